/*
 * Binds a profile homepage screen layout to two variables. An activity supplies click handlers,
 * the pager, the indicator titles, image shapers and two LiveData values (header alpha and current
 * page). A view model supplies the header text, visibility, count and color LiveData, plus a
 * LiveData holding the HomepageModel. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits, then
 * recomputes and writes only the views whose masks match. The pager's current item is bound both
 * ways: the activity's page value drives setCurrentItem, and mPageChangeCallback writes the
 * pager's own page changes back.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

import live.LiveInt;
import live.Live;
import live.LiveString;
import live.LiveBool;
import live.LiveFloat;
import lxtx.cl.binding.SlideIndicatorBindingAdapter;
import lxtx.cl.design.ui.activity.personal.HomepageActivity;
import lxtx.cl.model.HomepageModel;
import app.profile.edit.PersonalInfoViewModel;
import lxtx.cl.view.SlideIndicatorView;

import vector.text.ImageBindingAdapter;
import vector.text.OffsetBindingAdapter;
import vector.text.TextBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.text.ViewBindingAdapter2;
import vector.callback.OffsetChangedListener;
import vector.callback.OnClickBinding;
import vector.network.image.CircleShaper;
import vector.network.image.CornerShaper;
import vector.network.image.NImageView;
import vector.network.image.transform.BitmapTransform;
import vector.view.pager.adapter.Pager;
import vector.view.pager.ViewPager;

@SuppressWarnings("unchecked")
public class HomepageBinding3 extends HomepageBinding2 {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Three view ids are mapped to slots 19, 20 and 21 of the bindings array so mapBindings
        // places those views there and the private constructor can hand them to the superclass by
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(lxtx.cl.app.R.id.collapsing_toolbar, 19);
        sViewsWithIds.put(lxtx.cl.app.R.id.personal_info_avatar_layout, 20);
        sViewsWithIds.put(lxtx.cl.app.R.id.line, 21);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mRoot;
    @NonNull
    private final android.widget.RelativeLayout mHeaderLayout2;
    @NonNull
    private final android.widget.TextView mTitleView;
    @NonNull
    private final lxtx.cl.view.SlideIndicatorView mIndicatorView;
    @NonNull
    private final android.widget.RelativeLayout mInfoLayout;
    @NonNull
    private final vector.network.image.NImageView mBackgroundImage;
    // writes the pager's selected item back into the activity's current page
    private InverseBindingListener mPageChangeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the item the pager now shows; if the activity or its page LiveData is null the
            // change is dropped, so pager moves before setActivity are not recorded.
            final int currentIndex = ViewBindingAdapter2.getCurrentItem(mPager);
            if (mActivity != null) {
                MutableLiveData<Integer> page = mActivity.getCurrentPage();
                if (page != null) {
                    // Once the page LiveData is registered in slot 3, this write comes back as bit
                    // 0x8 and schedules a pass that pushes the same index to the pager through
                    // setCurrentItem.
                    page.setValue(currentIndex);
                }
            }
        }
    };
    // bit set of pending binding updates
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 22-slot array with the views found by tag plus the three
     * id-mapped views, which the private constructor then unpacks by slot.
     */
    public HomepageBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private HomepageBinding3(androidx.databinding.DataBindingComponent bindingComponent,
                             View root, Object[] bindings) {
        // The 8 passed up is the number of observable slots, matching local field ids 0 through 7
        // handled in onFieldChange; the views follow in the superclass's parameter order.
        super(bindingComponent, root, 8
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[19]
                , (vector.view.pager.ViewPager) bindings[17]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (vector.network.image.NImageView) bindings[5]
                , (vector.network.image.NImageView) bindings[2]
                , (vector.network.image.NImageView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[21]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[14]
        );
        // Clearing each tag removes the marker mapBindings used to locate the view, leaving the
        // view's tag free.
        this.mPager.setTag(null);
        this.mAppBar.setTag(null);
        this.mAvatarImage.setTag(null);
        this.mLevelImage.setTag(null);
        this.mCoverImage.setTag(null);
        this.mStatusText.setTag(null);
        this.mRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mHeaderLayout2 = (android.widget.RelativeLayout) bindings[15];
        this.mHeaderLayout2.setTag(null);
        this.mTitleView = (android.widget.TextView) bindings[16];
        this.mTitleView.setTag(null);
        this.mIndicatorView = (lxtx.cl.view.SlideIndicatorView) bindings[18];
        this.mIndicatorView.setTag(null);
        this.mInfoLayout = (android.widget.RelativeLayout) bindings[4];
        this.mInfoLayout.setTag(null);
        this.mBackgroundImage = (vector.network.image.NImageView) bindings[6];
        this.mBackgroundImage.setTag(null);
        this.mSubtitleText.setTag(null);
        this.mFollowCountText.setTag(null);
        this.mDvContentText.setTag(null);
        this.mTitleText.setTag(null);
        this.mFansCountText.setTag(null);
        this.mNicknameText.setTag(null);
        this.mProfilesText.setTag(null);

        // setRootTag links root back to this binding; invalidateAll then replaces the initial
        // all-ones flag value with bit 0x2000 so the first pass writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable HomepageActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Bit 0x100 marks every activity-derived value; it appears in masks 0x2100, 0x23c0,
            // 0x2104 and 0x2108, so a new activity re-reads handlers, shapers, alpha and current
            // page.
            mDirtyFlags |= 0x100L;
        }
        // Notifies property observers under variable id 1, the same id setVariable routes to this
        // setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PersonalInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x200 appears in every mask of the view-model block, so a new view model
            // refreshes header text, visibility, images, counts and the attention button together.
            mDirtyFlags |= 0x200L;
        }
        // Notifies under variable id 82, the id setVariable routes to setViewModel.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((HomepageActivity) variable);
        } else if (82 == variableId) {
            setViewModel((PersonalInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, including right after construction, since
        // invalidateAll leaves 0x2000 set.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x2000 is part of every mask in executeBindings, so it
            // alone forces a full pass, and it is the only bit that attaches mPageChangeCallback.
            mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderInfo((LiveString) object, fieldId);
            case 1:
                return onChangeAttentionCount((LiveBool) object, fieldId);
            case 2:
                return onChangeAvatarState((LiveFloat) object, fieldId);
            case 3:
                return onChangeStatsState((LiveInt) object, fieldId);
            case 4:
                return onChangeFansState((LiveInt) object, fieldId);
            case 5:
                return onChangeFollowState((LiveInt) object, fieldId);
            case 6:
                return onChangeModel((HomepageModel) object, fieldId);
            case 7:
                return onChangeModelLiveData((Live<HomepageModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderInfo(LiveString objectObservable, int fieldId) {
        // Field id 0 means the whole value changed; bit 0x1 is picked up among the view masks only
        // by 0x2201, the title text. Returning true tells the caller a rebind is due.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAttentionCount(LiveBool objectObservable, int fieldId) {
        // Bit 0x2 is read only by mask 0x2202, which sets the visibility of mHeaderLayout2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAvatarState(LiveFloat objectObservable, int fieldId) {
        // Bit 0x4 feeds mask 0x2104, which recomputes and applies the alpha of mInfoLayout.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatsState(LiveInt objectObservable, int fieldId) {
        // Bit 0x8 feeds mask 0x2108, which re-reads the current page and moves the pager.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFansState(LiveInt objectObservable, int fieldId) {
        // Bit 0x10 feeds mask 0x2210, which sets the image resource of mLevelImage and
        // mCoverImage.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFollowState(LiveInt objectObservable, int fieldId) {
        // Bit 0x20 feeds mask 0x2220, which sets the text color of mTitleView.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(HomepageModel object, int fieldId) {
        // Maps model property changes to narrow bits. Field 0 (whole object) sets 0x40, which
        // every model-derived mask includes. Ids 43, 35 and 114 set 0x400, 0x800 and 0x1000, which
        // only the attention button (0x26c0), follow count (0x2ac0) and fans count (0x32c0)
        // include. For example, id 35 re-runs only the follow count text. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 114) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLiveData(Live<HomepageModel> object, int fieldId) {
        // Field 0 on the holder sets 0x80, re-reading the model and everything derived from it; id
        // 43 is shared with onChangeModel and sets 0x400, the attention button bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are snapshotted and cleared under the lock, so a change arriving mid-pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomepageActivity activity = mActivity;
        PersonalInfoViewModel viewModel = mViewModel;
        OffsetChangedListener onOffsetChanged;
        OnClickBinding onClickFans;
        int userInfoAlphaNull;
        int currentPageIndex;
        Float userInfoAlpha;
        OnClickBinding onClickAttention;
        Pager pager;
        List<Integer> titles;
        OnClickBinding onClickAvatar;
        OnClickBinding ownNodeClick;
        CornerShaper avatarBgShaper;
        CircleShaper avatarShaper;
        List<BitmapTransform> avatarBgInterceptor;
        OnClickBinding onClickAttentions;
        // The activity block runs sub-blocks only when their masks match and otherwise zeroes the
        // locals; those defaults are never written because each view write below tests the same
        // mask. For example, setActivity alone (0x100) matches 0x2100, 0x23c0, 0x2104 and 0x2108,
        // so all four sub-blocks run.
        if ((0x23ccL & dirtyFlags) != 0L) {
            // Handlers, pager and titles come only from the activity, so their mask is the
            // activity bit plus the full-pass bit; a null activity clears them all.
            if ((dirtyFlags & 0x2100L) != 0L && activity != null) {
                onOffsetChanged = activity.getOnOffsetChanged();
                onClickFans = activity.getOnClickFans();
                onClickAttention = activity.getOnClickAttention();
                pager = activity.getPager();
                onClickAttentions = activity.getOnClickAttentions();
                titles = activity.getTitles();
                onClickAvatar = activity.getOnClickAvatar();
                ownNodeClick = activity.getOwnNodeClick();
            } else {
                onOffsetChanged = null;
                onClickFans = null;
                onClickAttention = null;
                pager = null;
                onClickAttentions = null;
                titles = null;
                onClickAvatar = null;
                ownNodeClick = null;
            }
            // Shapers use the wider mask 0x23c0 so they are ready whenever the avatar images
            // reload, which also happens on model or view model changes.
            if ((dirtyFlags & 0x23c0L) != 0L && activity != null) {
                avatarBgShaper = activity.getAvatarBgShaper();
                avatarShaper = activity.getAvatarShaper();
                avatarBgInterceptor = activity.getAvatarBgInterceptor();
            } else {
                avatarBgShaper = null;
                avatarShaper = null;
                avatarBgInterceptor = null;
            }
            long userInfoAlphaFlags = dirtyFlags & 0x2104L;
            if (userInfoAlphaFlags != 0L) {
                LiveData liveUserInfoAlpha;
                if (activity != null) {
                    liveUserInfoAlpha = activity.getLiveUserInfoAlpha();
                } else {
                    liveUserInfoAlpha = null;
                }
                // Re-registering slot 2 moves observation to the activity's current alpha
                // LiveData, or drops it when there is none, so later alpha changes arrive as bit
                // 0x4.
                updateLiveDataRegistration(2, liveUserInfoAlpha);
                if (liveUserInfoAlpha != null) {
                    userInfoAlpha = (Float) liveUserInfoAlpha.getValue();
                } else {
                    userInfoAlpha = null;
                }
                // Nullness is recorded separately so the later float conversion can pick 1.0
                // without unboxing a null Float.
                if (userInfoAlpha == null) {
                    userInfoAlphaNull = 1;
                } else {
                    userInfoAlphaNull = 0;
                }
                if (userInfoAlphaFlags != 0L) {
                    dirtyFlags |= userInfoAlphaNull != 0 ? 32768L : 16384L;
                }
            } else {
                userInfoAlpha = null;
                userInfoAlphaNull = 0;
            }
            if ((dirtyFlags & 0x2108L) != 0L) {
                LiveData currentPage;
                if (activity != null) {
                    currentPage = activity.getCurrentPage();
                } else {
                    currentPage = null;
                }
                // Slot 3 tracks the page LiveData; safeUnbox turns a null value into 0, selecting
                // the first item.
                updateLiveDataRegistration(3, currentPage);
                currentPageIndex = ViewDataBinding.safeUnbox(currentPage != null ? (Integer) currentPage.getValue() : null);
            } else {
                currentPageIndex = 0;
            }
        } else {
            currentPageIndex = 0;
            onClickAttention = null;
            onOffsetChanged = null;
            onClickFans = null;
            userInfoAlpha = null;
            userInfoAlphaNull = 0;
            avatarBgInterceptor = null;
            avatarBgShaper = null;
            avatarShaper = null;
            pager = null;
            onClickAttentions = null;
            titles = null;
            onClickAvatar = null;
            ownNodeClick = null;
        }
        int headerImage;
        int headerTextColor;
        String picture;
        String dv_picture;
        int attentionText;
        String followCountText;
        String fansCountText;
        int attentionBackground;
        String headerText;
        boolean ownNodeVisible;
        String profilesText;
        String nickname;
        String dvContentText;
        // The view-model block follows the same pattern; 0x3ff3 is the union of its sub-masks and
        // leaves out 0x4 and 0x8, which touch only activity values.
        if ((dirtyFlags & 0x3ff3L) != 0L) {
            if ((dirtyFlags & 0x2201L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getNameText();
                } else {
                    data = null;
                }
                // Slot 0 tracks the name text LiveData; its value becomes the mTitleView text.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    headerText = (String) data.getValue();
                } else {
                    headerText = null;
                }
            } else {
                headerText = null;
            }
            if ((dirtyFlags & 0x2202L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                // safeUnbox maps a missing Boolean to false before it reaches setVisible.
                ownNodeVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                ownNodeVisible = false;
            }
            if ((dirtyFlags & 0x2210L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getCount();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                // The integer is applied later as an image resource for mLevelImage and
                // mCoverImage; a missing value gives 0.
                headerImage = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                headerImage = 0;
            }
            if ((dirtyFlags & 0x2220L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getColor();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                // The integer is applied as mTitleView's text color; a missing value gives 0.
                headerTextColor = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                headerTextColor = 0;
            }
            // The homepage LiveData is re-registered in slot 7 and the model it holds in slot 6,
            // so replacing the model moves the property observer from the old object to the new
            // one.
            if ((0x3fc0L & dirtyFlags) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getHomepage();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                HomepageModel model;
                if (data != null) {
                    model = (HomepageModel) data.getValue();
                } else {
                    model = null;
                }
                updateRegistration(6, model);
                // The picture depends on model, activity and view model bits but not on 0x400 to
                // 0x1000, so a count-only or relation-only change skips image reloads.
                if ((dirtyFlags & 0x23c0L) != 0L && model != null) {
                    picture = model.getPicture();
                } else {
                    picture = null;
                }
                if ((0x22c0L & dirtyFlags) != 0L) {
                    String profiles;
                    String dv_content;
                    if (model != null) {
                        dv_picture = model.getDv_picture();
                        nickname = model.getNickname();
                        dv_content = model.getDv_content();
                        profiles = model.getProfiles();
                    } else {
                        profiles = null;
                        dv_content = null;
                        dv_picture = null;
                        nickname = null;
                    }
                    // Formatting needs the view model; without one these texts stay null even when
                    // the model has values.
                    if (viewModel != null) {
                        dvContentText = viewModel.textOrCertification(dv_content);
                        profilesText = viewModel.formatIntro(profiles);
                    } else {
                        profilesText = null;
                        dvContentText = null;
                    }
                } else {
                    profilesText = null;
                    dvContentText = null;
                    dv_picture = null;
                    nickname = null;
                }
                if ((dirtyFlags & 0x32c0L) != 0L) {
                    long fans_count;
                    // A null model counts as 0 fans, which the view model still formats into text.
                    if (model != null) {
                        fans_count = model.getFans_count();
                    } else {
                        fans_count = 0L;
                    }
                    if (viewModel != null) {
                        fansCountText = viewModel.formatCount(fans_count);
                    } else {
                        fansCountText = null;
                    }
                } else {
                    fansCountText = null;
                }
                if ((dirtyFlags & 0x26c0L) != 0L) {
                    int has_mutual;
                    // has_mutual defaults to 0; the view model turns it into a background resource
                    // and a label resource id.
                    if (model != null) {
                        has_mutual = model.getHas_mutual();
                    } else {
                        has_mutual = 0;
                    }
                    if (viewModel != null) {
                        attentionBackground = viewModel.getAttentionBackground(has_mutual);
                        attentionText = viewModel.getAttentionLabel(has_mutual);
                    } else {
                        attentionText = 0;
                        attentionBackground = 0;
                    }
                } else {
                    attentionText = 0;
                    attentionBackground = 0;
                }
                if ((dirtyFlags & 0x2ac0L) != 0L) {
                    long follow_count;
                    if (model != null) {
                        // A null model counts as 0 follows before formatting.
                        follow_count = model.getFollow_count();
                    } else {
                        follow_count = 0L;
                    }
                    if (viewModel != null) {
                        followCountText = viewModel.formatCount(follow_count);
                    } else {
                        followCountText = null;
                    }
                } else {
                    followCountText = null;
                }
            } else {
                attentionBackground = 0;
                nickname = null;
                attentionText = 0;
                dvContentText = null;
                picture = null;
                profilesText = null;
                dv_picture = null;
                followCountText = null;
                fansCountText = null;
            }
        } else {
            attentionBackground = 0;
            ownNodeVisible = false;
            headerText = null;
            nickname = null;
            attentionText = 0;
            headerImage = 0;
            headerTextColor = 0;
            dvContentText = null;
            picture = null;
            profilesText = null;
            dv_picture = null;
            followCountText = null;
            fansCountText = null;
        }
        long userInfoAlphaFlags = dirtyFlags & 0x2104L;
        // a missing alpha value falls back to fully opaque
        float userInfoAlphaValue = userInfoAlphaFlags != 0L ? userInfoAlphaNull != 0 ? 1.0F : userInfoAlpha.floatValue() : 0.0F;
        // Pushes the activity's page index into the pager whenever the page value, the activity or
        // a full pass is dirty.
        if ((dirtyFlags & 0x2108L) != 0L) {
            ViewBindingAdapter2.setCurrentItem(mPager, currentPageIndex, Boolean.valueOf(true));
        }
        if ((dirtyFlags & 0x2100L) != 0L) {
            // Handlers, pager contents and the indicator are rebound only on a new activity or a
            // full pass.
            ViewBindingAdapter2.setPager(mPager, null, pager, null, null);
            OffsetBindingAdapter.setOnOffsetChanged(mAppBar, onOffsetChanged);
            ViewBindingAdapter.setOnClick(mAvatarImage, onClickAvatar);
            ViewBindingAdapter.setOnClick(mStatusText, onClickAttention);
            ViewBindingAdapter.setOnClick(mHeaderLayout2, ownNodeClick);
            // The indicator is tied to the view with id home_pager_view_pager and to the
            // activity's titles; its numbers and colors are fixed values from resources.
            SlideIndicatorBindingAdapter.bindIndicator(mIndicatorView, titles, lxtx.cl.app.R.id.home_pager_view_pager,
                    Integer.valueOf(20), Integer.valueOf(2), null, null,
                    Integer.valueOf(ViewDataBinding.getColorFromResource(mIndicatorView, lxtx.cl.app.R.color.color_3b55e7)),
                    null, null,
                    Integer.valueOf(ViewDataBinding.getColorFromResource(mIndicatorView, lxtx.cl.app.R.color.text_898b9b)),
                    Integer.valueOf(ViewDataBinding.getColorFromResource(mIndicatorView, lxtx.cl.app.R.color.color_3b55e7)),
                    null, null, null, null);
            ViewBindingAdapter.setOnClick(mSubtitleText, onClickAttentions);
            ViewBindingAdapter.setOnClick(mFollowCountText, onClickAttentions);
            ViewBindingAdapter.setOnClick(mTitleText, onClickFans);
            ViewBindingAdapter.setOnClick(mFansCountText, onClickFans);
        }
        if ((0x2000L & dirtyFlags) != 0L) {
            // Attaches mPageChangeCallback only on a full pass (bit 0x2000), so pager page changes
            // flow back into the activity's page LiveData.
            ViewBindingAdapter2.setPager(mPager, null, null, null, mPageChangeCallback);
        }
        if ((dirtyFlags & 0x23c0L) != 0L) {
            // The avatar loads the picture with a default drawable and the circle shaper; the
            // level image loads the same picture with the background interceptor and the corner
            // shaper.
            NImageView view = mAvatarImage;
            vector.text.ImageBindingAdapter.loadImage(view, picture, null, null,
                    ViewDataBinding.getDrawableFromResource(view, lxtx.cl.app.R.drawable.default_ic_personal_info),
                    null, null, null, null, avatarShaper, null, null);
            vector.text.ImageBindingAdapter.loadImage(mLevelImage, picture, null, null, null, null, null, null, avatarBgInterceptor,
                    avatarBgShaper, null, null);
        }
        if ((dirtyFlags & 0x2210L) != 0L) {
            // This write runs after the picture load above in the same pass, so when both masks
            // match mLevelImage ends with both calls applied in that order.
            vector.text.ImageBindingAdapter.setImageResource(mLevelImage, headerImage);
            vector.text.ImageBindingAdapter.setImageResource(mCoverImage, headerImage);
        }
        if ((dirtyFlags & 0x26c0L) != 0L) {
            ViewBindingAdapter.setBackgroundRes(mStatusText, attentionBackground);
            // A label id of 0 means no resource, so the text is cleared instead of calling
            // setText(0), which would throw Resources.NotFoundException.
            if (attentionText != 0) {
                mStatusText.setText(attentionText);
            } else {
                mStatusText.setText(null);
            }
        }
        if ((dirtyFlags & 0x2202L) != 0L) {
            ViewBindingAdapter.setVisible(mHeaderLayout2, ownNodeVisible);
        }
        if ((dirtyFlags & 0x2220L) != 0L) {
            TextBindingAdapter.setTextColor(mTitleView, headerTextColor);
        }
        if ((dirtyFlags & 0x2201L) != 0L) {
            TextViewBindingAdapter.setText(mTitleView, headerText);
        }
        // When the alpha bits are clear userInfoAlphaValue is 0.0, but it is never applied because
        // this test fails; View.setAlpha requires API level 11.
        if (userInfoAlphaFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            mInfoLayout.setAlpha(userInfoAlphaValue);
        }
        // Background image, certification text, nickname and intro share mask 0x22c0 because they
        // are read together from the model.
        if ((0x22c0L & dirtyFlags) != 0L) {
            vector.text.ImageBindingAdapter.loadImage(mBackgroundImage, dv_picture, null, null, null, null, null, null, null, null, null,
                    null);
            TextViewBindingAdapter.setText(mDvContentText, dvContentText);
            TextViewBindingAdapter.setText(mNicknameText, nickname);
            TextViewBindingAdapter.setText(mProfilesText, profilesText);
        }
        if ((0x2ac0L & dirtyFlags) != 0L) {
            // Follow count text also refreshes on model id 35 (bit 0x800).
            TextViewBindingAdapter.setText(mFollowCountText, followCountText);
        }
        if ((dirtyFlags & 0x32c0L) != 0L) {
            // Fans count text also refreshes on model id 114 (bit 0x1000).
            TextViewBindingAdapter.setText(mFansCountText, fansCountText);
        }
    }
}
