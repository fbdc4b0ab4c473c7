/*
 * Fills a scrollable detail screen from a dynamic item view model. Six LiveData held in slots 0 to
 * 5 supply a translation-empty flag, the creation time, the logo URL, the content, the author name
 * and the translation text. The activity supplies the shaper used for the avatar image. Setters
 * and LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * re-registers and reads only those LiveData whose bits, or whose owners' bits, are set, and
 * updates each view whose mask matches.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import live.LiveString;
import live.LiveBool;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.news.DynamicDetailActivity;
import lxtx.cl.design.viewModel.news.DynamicItemViewModel;

import vector.text.ImageBindingAdapter;
import vector.network.image.CircleShaper;
import vector.network.image.NImageView;

public class DynamicDetailBinding2 extends DynamicDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final Group mboundView5;
    @NonNull
    private final TextView mboundView6;

    static {
        // These two views have no binding expressions, so they are found by id, at indexes 7 and
        // 8; the bound views take indexes 0 to 6.
        sViewsWithIds.put(R.id.split_line, 7);
        sViewsWithIds.put(R.id.translate_tv, 8);
    }

    public DynamicDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the total view count: seven bound views plus the two found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((DynamicDetailActivity) variable);
        }
        else if (82 == variableId) {
            setViewModel((DynamicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings, so this single bit forces all six
            // LiveData to be re-registered and every view to be set.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    private DynamicDetailBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // 6 is the number of observed slots, matching the six cases in onFieldChange. Each cast
        // must match the type of the view mapBindings found at that index.
        super(_bindingComponent, _root, 6
            , (TextView) bindings[4]
            , (NImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[7]
            , (TextView) bindings[8]
            );
        this.avatarView.setTag(null);
        this.contentView.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (Group) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable DynamicDetailActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // The activity bit 0x40 appears only in mask 0x1c4, so a new activity reloads the
            // avatar with its shaper and leaves the other views alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DynamicItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // The view model bit 0x80 is in every mask, so a new view model re-registers all six
            // LiveData and refreshes every view.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateLiveDataRegistration calls: 0 is getTranslationEmpty, 1
        // getCreatedAt, 2 getLogoUrl, 3 getContent, 4 getAuthorName and 5 getTranslation.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailState((LiveBool) object, fieldId);
            case 1 :
                return onChangeDetailTime((LiveString) object, fieldId);
            case 2 :
                return onChangeDetailAvatar((LiveString) object, fieldId);
            case 3 :
                return onChangeDetailContent((LiveString) object, fieldId);
            case 4 :
                return onChangeDetailTitle((LiveString) object, fieldId);
            case 5 :
                return onChangeDetailAuthor((LiveString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailState(LiveBool DetailState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailTime(LiveString DetailTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailAvatar(LiveString DetailAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailContent(LiveString DetailContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailTitle(LiveString DetailTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailAuthor(LiveString DetailAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a change that lands during this pass as a
            // new bit for the next pass.
            mDirtyFlags = 0;
        }
        int viewModelDetailStateVisibility = 0;
        DynamicDetailActivity activity = this.activity;
        String viewModelDetailAvatargetValue = null;
        String viewModelDetailTimegetValue = null;
        String viewModelDetailContentgetValue = null;
        DynamicItemViewModel viewModel = this.viewModel;
        CircleShaper activityLogoShaper = null;
        LiveData<?> viewModelDetailState = null;
        LiveData<?> viewModelDetailTime = null;
        boolean viewModelDetailStategetValue = false;
        LiveData<?> viewModelDetailAvatar = null;
        LiveData<?> viewModelDetailContent = null;
        LiveData<?> viewModelDetailTitle = null;
        String viewModelDetailAuthorgetValue = null;
        String viewModelDetailTitlegetValue = null;
        LiveData<?> viewModelDetailAuthor = null;

        // Mask 0x1c4 is the avatar, activity, view model and invalidateAll bits; the shaper is
        // read here so that loadImage below has it whenever the avatar is redrawn.
        if ((dirtyFlags & 0x1c4) != 0) {
                    if (activity != null) {
                        // read activity.LogoShaper
                        activityLogoShaper = activity.getLogoShaper();
                    }
        }

        if ((dirtyFlags & 0x1ff) != 0) {
            if ((dirtyFlags & 0x181) != 0) {
                    if (viewModel != null) {
                        // read viewModel.DetailState
                        viewModelDetailState = viewModel.getTranslationEmpty();
                    }
                    // Registering again moves the observer to the current LiveData, or drops it
                    // when there is no view model. safeUnbox then turns a null LiveData or a null
                    // value into false, which keeps the group visible.
                    updateLiveDataRegistration(0, viewModelDetailState);

                    // read ViewDataBinding.safeUnbox(viewModel.DetailState.getValue())
                    viewModelDetailStategetValue = ViewDataBinding.safeUnbox(viewModelDetailState != null ? (Boolean) viewModelDetailState.getValue() : null);
                if((dirtyFlags & 0x181) != 0) {
                    if(viewModelDetailStategetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // Visibility starts at 0, which is View.VISIBLE, and only a true value hides
                    // the group. Example: a translation-empty value of true gives GONE, and
                    // mboundView5 disappears.
                    if (viewModelDetailStategetValue) {
                        viewModelDetailStateVisibility = View.GONE;
                    }
            }
            if ((dirtyFlags & 0x182) != 0) {

                    if (viewModel != null) {
                        // read viewModel.DetailTime
                        viewModelDetailTime = viewModel.getCreatedAt();
                    }
                    updateLiveDataRegistration(1, viewModelDetailTime);

                    if (viewModelDetailTime != null) {
                        // read viewModel.DetailTime.getValue()
                        viewModelDetailTimegetValue = (String) viewModelDetailTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c4) != 0) {

                    if (viewModel != null) {
                        // read viewModel.DetailAvatar
                        viewModelDetailAvatar = viewModel.getLogoUrl();
                    }
                    updateLiveDataRegistration(2, viewModelDetailAvatar);

                    if (viewModelDetailAvatar != null) {
                        // read viewModel.DetailAvatar.getValue()
                        viewModelDetailAvatargetValue = (String) viewModelDetailAvatar.getValue();
                    }
            }
            if ((dirtyFlags & 0x188) != 0) {

                    if (viewModel != null) {
                        // read viewModel.DetailContent
                        viewModelDetailContent = viewModel.getContent();
                    }
                    updateLiveDataRegistration(3, viewModelDetailContent);

                    if (viewModelDetailContent != null) {
                        // read viewModel.DetailContent.getValue()
                        viewModelDetailContentgetValue = (String) viewModelDetailContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x190) != 0) {

                    // Slot 4 holds getAuthorName, and its value is what titleView shows below.
                    if (viewModel != null) {
                        // read viewModel.DetailTitle
                        viewModelDetailTitle = viewModel.getAuthorName();
                    }
                    updateLiveDataRegistration(4, viewModelDetailTitle);

                    if (viewModelDetailTitle != null) {
                        // read viewModel.DetailTitle.getValue()
                        viewModelDetailTitlegetValue = (String) viewModelDetailTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0) != 0) {

                    // Slot 5 holds getTranslation, and its text goes to mboundView6.
                    if (viewModel != null) {
                        // read viewModel.DetailAuthor
                        viewModelDetailAuthor = viewModel.getTranslation();
                    }
                    updateLiveDataRegistration(5, viewModelDetailAuthor);

                    if (viewModelDetailAuthor != null) {
                        // read viewModel.DetailAuthor.getValue()
                        viewModelDetailAuthorgetValue = (String) viewModelDetailAuthor.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x188) != 0) {
            // With no view model, or no value in the LiveData, null is passed to setText.
            TextViewBindingAdapter.setText(this.contentView, viewModelDetailContentgetValue);
        }
        if ((dirtyFlags & 0x1c4) != 0) {
                // The URL may be null, and the shaper is null when no activity is set; the default
                // user drawable is passed on every call.
                ImageBindingAdapter.loadImage(this.avatarView, viewModelDetailAvatargetValue, null, null
                , ViewDataBinding.getDrawableFromResource(avatarView, R.drawable.default_ic_user_normal)
                , null, null, null, null, activityLogoShaper, null, null);
        }
        if ((dirtyFlags & 0x190) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelDetailTitlegetValue);
        }
        if ((dirtyFlags & 0x182) != 0) {
            TextViewBindingAdapter.setText(this.timeView, viewModelDetailTimegetValue);
        }
        if ((dirtyFlags & 0x181) != 0) {
                // Visibility is set on each matching pass, so a later false value makes the group
                // visible again.
                this.mboundView5.setVisibility(viewModelDetailStateVisibility);
        }
        if ((dirtyFlags & 0x1a0) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelDetailAuthorgetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): viewModel.DetailState
            flag 1 (0x2L): viewModel.DetailTime
            flag 2 (0x4L): viewModel.DetailAvatar
            flag 3 (0x8L): viewModel.DetailContent
            flag 4 (0x10L): viewModel.DetailTitle
            flag 5 (0x20L): viewModel.DetailAuthor
            flag 6 (0x40L): activity
            flag 7 (0x80L): viewModel
            flag 8 (0x100L): invalidateAll
            flag 9 (0x200L): viewModel.DetailState.getValue() is false
            flag 10 (0x400L): viewModel.DetailState.getValue() is true
        flag mapping end*/
}
