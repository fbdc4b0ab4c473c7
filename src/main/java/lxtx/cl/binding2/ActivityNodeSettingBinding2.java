/*
 * Binds the node settings screen. Six views get click handlers taken from the activity. The avatar
 * image is loaded with the activity's corner shape and resize. Four texts and the subtitle's
 * visibility follow LiveData held by the view model. Setters and LiveData change callbacks only
 * set bits in mDirtyFlags under the object's lock and ask for a rebind. executeBindings then takes
 * a snapshot of the bits, clears them, and refreshes only the views whose mask overlaps that
 * snapshot. Bits 1, 2, 4, 8 and 16 stand for the LiveData registered under local ids 0 to 4, bit
 * 32 for the activity, 64 for the view model and 128 for a full invalidation.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import live.LiveString;
import live.LiveBool;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.node.NodeSettingActivity;
import app.node.manage.NodeSettingViewModel2;

import vector.text.ImageBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;
import vector.network.image.CornerShaper;
import vector.network.image.NImageView;
import vector.util.Size;

public class ActivityNodeSettingBinding2 extends ActivityNodeSettingBinding {

    /**
     * The layout has no included layouts and no id-only views, so mapBindings receives null for
     * both of these tables.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // one bit per observed field and variable, 128 invalidates everything
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final RelativeLayout changeAvatarLayout;

    @NonNull
    private final NImageView avatarView;

    @NonNull
    private final RelativeLayout changeNodeNameLayout;

    @NonNull
    private final TextView titleText;

    @NonNull
    private final TextView introductionText;

    @NonNull
    private final TextView announcementText;

    @NonNull
    private final TextView dividendRatioText;

    @NonNull
    private final TextView subtitleText;

    @NonNull
    private final TextView dissolutionText;

    /**
     * mapBindings collects the layout's tagged views into an array of 10. The private constructor
     * unpacks it by index 0 to 9, so the size must cover the highest index used.
     */
    public ActivityNodeSettingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityNodeSettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of observable local fields. These are ids 0 to 4, which
        // updateLiveDataRegistration uses in executeBindings and onFieldChange switches on.
        super(bindingComponent, root, 5);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from the array, because
        // mapBindings found the view by that tag.
        this.rootLayout.setTag(null);
        this.changeAvatarLayout = (RelativeLayout) bindings[1];
        this.changeAvatarLayout.setTag(null);
        this.avatarView = (NImageView) bindings[2];
        this.avatarView.setTag(null);
        this.changeNodeNameLayout = (RelativeLayout) bindings[3];
        this.changeNodeNameLayout.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.introductionText = (TextView) bindings[5];
        this.introductionText.setTag(null);
        this.announcementText = (TextView) bindings[6];
        this.announcementText.setTag(null);
        this.dividendRatioText = (TextView) bindings[7];
        this.dividendRatioText.setTag(null);
        this.subtitleText = (TextView) bindings[8];
        this.subtitleText.setTag(null);
        this.dissolutionText = (TextView) bindings[9];
        this.dissolutionText.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then replaces the initial
        // -1 flags with 128 and schedules the first full pass that fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still due, including the initial -1.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 alone is enough for a full pass. Every mask tested in executeBindings (0xe1,
            // 0xa0, 0xff, 0xc2, 0xc4, 0xc8, 0xd0) includes it, so every view is refreshed and
            // every LiveData re-registered.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration. Each handler reacts only to
        // fieldId 0 and returns true, which makes the base class request a rebind. Unknown ids
        // return false and cause nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((LiveString) object, fieldId);
            case 1:
                return onChangeViewModelDissolution((LiveString) object, fieldId);
            case 2:
                return onChangeViewModelSubtitle((LiveString) object, fieldId);
            case 3:
                return onChangeViewModelVisible((LiveBool) object, fieldId);
            case 4:
                return onChangeViewModelAnnouncement((LiveString) object, fieldId);
        }
        return false;
    }

    /**
     * Local field 0 is registered from viewModel.getAvatar(), so bit 1 drives only the avatar
     * image (mask 0xe1). The bit is set under the same lock executeBindings uses to take and clear
     * the flags, so no bit set in between is lost.
     */
    private boolean onChangeViewModelTitle(LiveString ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 is the view model's disband tip. Bit 2 refreshes the dissolution text (mask
     * 0xc2).
     */
    private boolean onChangeViewModelDissolution(LiveString ViewModelDissolution, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 is the view model's name. Bit 4 refreshes the title text (mask 0xc4).
     */
    private boolean onChangeViewModelSubtitle(LiveString ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 is the view model's deleted flag. Bit 8 refreshes the subtitle's visibility
     * (mask 0xc8).
     */
    private boolean onChangeViewModelVisible(LiveBool ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4 is the view model's disband time. Bit 16 refreshes the subtitle text (mask
     * 0xd0).
     */
    private boolean onChangeViewModelAnnouncement(LiveString ViewModelAnnouncement, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable NodeSettingActivity Activity) {
        // The activity is stored before the flag is set, so the next executeBindings sees it. Bit
        // 32 makes that pass re-read every click handler and the avatar's corner shape and resize.
        // Property id 1 is the id setVariable routes here.
        this.mActivity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable NodeSettingViewModel2 ViewModel) {
        // Bit 64 is in every view-model mask (0xe1, 0xc2, 0xc4, 0xc8, 0xd0). A new view model
        // therefore re-registers all five LiveData and rewrites the avatar, every bound text and
        // the visibility. Property id 82 is the id setVariable routes here.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one locked step. Bits set after this point belong
            // to the next pass, not this one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        NodeSettingActivity activity = mActivity;
        NodeSettingViewModel2 viewModel = mViewModel;
        // 0xe1 is 128, 64, 32 and 1. A full invalidation, a new view model, a new activity or an
        // avatar change each mean the avatar must be reloaded. The URL comes from the view model,
        // and the shape and size come from the activity.
        long avatarDirtyFlags = dirtyFlags & 0xe1L;
        OnClickBinding activityChangeNodeName;
        OnClickBinding activityDissolutionNode;
        OnClickBinding activityChangeAvatar;
        Size activityAvatarResize;
        OnClickBinding activityDividendRatio;
        OnClickBinding activityAnnouncement;
        OnClickBinding activityIntroduction;
        CornerShaper shaperCornerShape;

        if (avatarDirtyFlags != 0L) {
            // 0xa0 is 128 or 32, so handlers are read only when the activity changed or everything
            // is invalidated. Example: with only bit 1 set, this test fails and the handlers stay
            // null. They are not applied either, because the click block below uses the same mask.
            if ((dirtyFlags & 0xa0L) != 0L && activity != null) {
                // read activity::changeNodeName
                activityChangeNodeName = activity.getChangeNodeName();
                // read activity::dissolutionNode
                activityDissolutionNode = activity.getDissolutionNode();
                // read activity::changeAvatar
                activityChangeAvatar = activity.getChangeAvatar();
                // read activity::dividendRatio
                activityDividendRatio = activity.getDividendRatio();
                // read activity::announcement
                activityAnnouncement = activity.getAnnouncement();
                // read activity::introduction
                activityIntroduction = activity.getIntroduction();
            } else {
                activityChangeNodeName = null;
                activityDissolutionNode = null;
                activityChangeAvatar = null;
                activityDividendRatio = null;
                activityAnnouncement = null;
                activityIntroduction = null;
            }
            // Shape and size are read on every avatar reload, not only on an activity change,
            // because loadImage takes them on every call.
            if (activity != null) {
                // read activity.cornerShape
                shaperCornerShape = activity.getCornerShape();
                // read activity.avatarResize
                activityAvatarResize = activity.getAvatarResize();
            } else {
                shaperCornerShape = null;
                activityAvatarResize = null;
            }
        } else {
            // These nulls are never applied. Each later block that uses these values is guarded by
            // a mask that must have failed for control to reach this branch.
            activityDividendRatio = null;
            activityIntroduction = null;
            activityChangeNodeName = null;
            activityDissolutionNode = null;
            activityAnnouncement = null;
            activityChangeAvatar = null;
            shaperCornerShape = null;
            activityAvatarResize = null;
        }

        String viewModelAvatar;
        String viewModelDisbandTip;
        String viewModelName;
        String viewModelDisbandTime;
        int viewModelVisibleViewVISIBLEViewGONE;
        // 0xff covers every bit below 256. Each LiveData below is read only when its own bit, the
        // view model bit or the full bit is set.
        if ((dirtyFlags & 0xffL) != 0L) {
            if (avatarDirtyFlags != 0L) {
                LiveData viewModelAvatar1 = null;
                if (viewModel != null) {
                    viewModelAvatar1 = viewModel.getAvatar();
                }
                // Registering under id 0 moves the observer to the current avatar LiveData, so
                // later changes come back through onFieldChange as bit 1. A null view model yields
                // a null URL.
                updateLiveDataRegistration(0, viewModelAvatar1);
                if (viewModelAvatar1 != null) {
                    viewModelAvatar = (String) viewModelAvatar1.getValue();
                } else {
                    viewModelAvatar = null;
                }
            } else {
                viewModelAvatar = null;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                LiveData viewModelDisbandTip1 = null;
                if (viewModel != null) {
                    viewModelDisbandTip1 = viewModel.getDisbandTip();
                }
                updateLiveDataRegistration(1, viewModelDisbandTip1);
                if (viewModelDisbandTip1 != null) {
                    viewModelDisbandTip = (String) viewModelDisbandTip1.getValue();
                } else {
                    viewModelDisbandTip = null;
                }
            } else {
                viewModelDisbandTip = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                LiveData viewModelName1 = null;
                if (viewModel != null) {
                    viewModelName1 = viewModel.getName();
                }
                updateLiveDataRegistration(2, viewModelName1);
                if (viewModelName1 != null) {
                    viewModelName = (String) viewModelName1.getValue();
                } else {
                    viewModelName = null;
                }
            } else {
                viewModelName = null;
            }
            long deletedDirtyFlags = dirtyFlags & 0xc8L;
            if (deletedDirtyFlags != 0L) {
                LiveData viewModelDeleted = null;
                if (viewModel != null) {
                    viewModelDeleted = viewModel.getDeleted();
                }
                updateLiveDataRegistration(3, viewModelDeleted);
                // safeUnbox turns a missing LiveData or a null value into false.
                boolean viewModelDeletedValue = ViewDataBinding.safeUnbox(viewModelDeleted != null ? (Boolean) viewModelDeleted.getValue() : null);
                if (deletedDirtyFlags != 0L) {
                    dirtyFlags |= viewModelDeletedValue ? 512L : 256L;
                }
                // When deleted is true the subtitle is shown. When it is false or null the
                // subtitle is hidden with GONE, which also frees its space in the layout.
                if (!viewModelDeletedValue) {
                    viewModelVisibleViewVISIBLEViewGONE = View.GONE;
                } else {
                    viewModelVisibleViewVISIBLEViewGONE = View.VISIBLE;
                }
            } else {
                viewModelVisibleViewVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                LiveData viewModelDisbandTime1 = null;
                if (viewModel != null) {
                    viewModelDisbandTime1 = viewModel.getDisbandTime();
                }
                updateLiveDataRegistration(4, viewModelDisbandTime1);
                if (viewModelDisbandTime1 != null) {
                    viewModelDisbandTime = (String) viewModelDisbandTime1.getValue();
                } else {
                    viewModelDisbandTime = null;
                }
            } else {
                viewModelDisbandTime = null;
            }
        } else {
            viewModelDisbandTime = null;
            viewModelVisibleViewVISIBLEViewGONE = 0;
            viewModelDisbandTip = null;
            viewModelName = null;
            viewModelAvatar = null;
        }

        // The six click handlers are reattached only for a new activity or a full invalidation. A
        // null activity passes null to each of them.
        if ((dirtyFlags & 0xa0L) != 0L) {
            vector.text.ViewBindingAdapter.setOnClick(this.changeAvatarLayout, activityChangeAvatar);
            vector.text.ViewBindingAdapter.setOnClick(this.changeNodeNameLayout, activityChangeNodeName);
            vector.text.ViewBindingAdapter.setOnClick(this.introductionText, activityIntroduction);
            vector.text.ViewBindingAdapter.setOnClick(this.announcementText, activityAnnouncement);
            vector.text.ViewBindingAdapter.setOnClick(this.dividendRatioText, activityDividendRatio);
            vector.text.ViewBindingAdapter.setOnClick(this.dissolutionText, activityDissolutionNode);
        }
        if ((0xe1L & dirtyFlags) != 0L) {
            // The URL, placeholder drawable, corner shape and resize go into one call. A change to
            // any of them therefore reloads the whole image.
            vector.text.ImageBindingAdapter.loadImage(this.avatarView, viewModelAvatar, null, null, ViewDataBinding.getDrawableFromResource(this.avatarView, R.drawable.default_ic_square_recommend_attention), null, null, null, null, shaperCornerShape, activityAvatarResize, null);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelName);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelDisbandTime);
        }
        // The subtitle's text and visibility use separate masks. A deleted change does not rewrite
        // the disband time, and a disband time change does not touch visibility.
        if ((dirtyFlags & 0xc8L) != 0L) {
            this.subtitleText.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.dissolutionText, viewModelDisbandTip);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Ids 1 and 82 are the ones the setters pass to notifyPropertyChanged. Any other id
            // returns false, telling the caller the variable is not part of this layout.
            if (1 == variableId) {
                setActivity((NodeSettingActivity) variable);
            }
            else if (82 == variableId) {
                setViewModel((NodeSettingViewModel2) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

}
