/*
 * Binds a profile screen's views to a MyInfoFrag presenter and a MyInfoViewModel, using a long bit
 * mask of dirty flags to decide what to refresh. Setters and LiveData change callbacks only set
 * bits and request a rebind. executeBindings later takes a snapshot of the mask and clears it,
 * re-reads only the LiveData whose bits are set, re-registers observers on them, and then writes
 * text, images, visibility and click listeners. Bits 0x1 through 0x400 stand for the eleven
 * observed LiveData slots, 0x800 for the presenter, 0x2000 for the view model and 0x4000 for a
 * full invalidation. Each view-model refresh mask pairs one slot bit with 0x6000, so a new view
 * model or a full invalidation refreshes everything.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import lxtx.cl.design.ui.frag.me.MyInfoFrag;
import lxtx.cl.design.viewModel.me.MyInfoViewModel;
import vector.text.ImageBindingAdapter;
import vector.text.TextBindingAdapter;
import vector.callback.OnClickBinding;
import vector.network.image.CircleShaper;
import vector.network.image.CornerShaper;
import vector.network.image.NImageView;
import vector.network.image.transform.BitmapTransform;
import vector.util.Size;

public class MeProfileBinding extends FragMyInfoBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps two view ids to binding-array slots 23 and
     * 24, so mapBindings finds those two views by id rather than by binding tag; they are the
     * slot-23 and slot-24 views handed to the superclass constructor.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(lxtx.cl.app.R.id.info_layout, 23);
        sViewsWithIds.put(lxtx.cl.app.R.id.my_integration_avatar_layout, 24);
    }
    /**
     * These views are found in the inflated layout once, in the constructor, and are only read
     * afterwards, when executeBindings writes visibility, text and listeners to them.
     */
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout statusLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView nameText2;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout genderLayout;
    @androidx.annotation.NonNull
    private final android.view.View divider1;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout followLayout;
    @androidx.annotation.NonNull
    private final android.view.View divider2;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout fansLayout;
    @androidx.annotation.NonNull
    private final android.view.View divider3;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout likeLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout shareLayout;
    @androidx.annotation.NonNull
    private final android.widget.ImageView avatarImage;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout tagLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout levelLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout badgeLayout;
    @androidx.annotation.NonNull
    private final vector.network.image.NImageView headerImage;
    @androidx.annotation.NonNull
    private final vector.network.image.NImageView backgroundImage;
    @androidx.annotation.NonNull
    private final android.widget.TextView followerCountText;
    @androidx.annotation.NonNull
    private final android.widget.TextView bioText;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout contactLayout;

    /**
     * mapBindings walks the view tree under root into a 25-slot array: indices 0 to 22 come from
     * the layout's binding tags and 23 to 24 come from sViewsWithIds. The array is then handed to
     * the private constructor, which casts each slot to its view type.
     */
    public MeProfileBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MeProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 tells the superclass how many LiveData slots this binding observes, matching
        // local ids 0 to 10 in onFieldChange. The five views listed become fields held by the
        // superclass.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (vector.network.image.NImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[24]
            );
        // Clearing each mapped view's tag removes the binding tag once the view has been located,
        // as the data binding library expects, so tags are not left on the views.
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusLayout = (android.widget.LinearLayout) bindings[10];
        this.statusLayout.setTag(null);
        this.nameText2 = (android.widget.TextView) bindings[11];
        this.nameText2.setTag(null);
        this.genderLayout = (android.widget.LinearLayout) bindings[12];
        this.genderLayout.setTag(null);
        this.divider1 = (android.view.View) bindings[13];
        this.divider1.setTag(null);
        this.followLayout = (android.widget.LinearLayout) bindings[14];
        this.followLayout.setTag(null);
        this.divider2 = (android.view.View) bindings[15];
        this.divider2.setTag(null);
        this.fansLayout = (android.widget.LinearLayout) bindings[16];
        this.fansLayout.setTag(null);
        this.divider3 = (android.view.View) bindings[17];
        this.divider3.setTag(null);
        this.likeLayout = (android.widget.LinearLayout) bindings[18];
        this.likeLayout.setTag(null);
        this.shareLayout = (android.widget.LinearLayout) bindings[19];
        this.shareLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.tagLayout = (android.widget.LinearLayout) bindings[20];
        this.tagLayout.setTag(null);
        this.levelLayout = (android.widget.LinearLayout) bindings[21];
        this.levelLayout.setTag(null);
        this.badgeLayout = (android.widget.LinearLayout) bindings[22];
        this.badgeLayout.setTag(null);
        this.headerImage = (vector.network.image.NImageView) bindings[3];
        this.headerImage.setTag(null);
        this.backgroundImage = (vector.network.image.NImageView) bindings[5];
        this.backgroundImage.setTag(null);
        this.followerCountText = (android.widget.TextView) bindings[6];
        this.followerCountText.setTag(null);
        this.bioText = (android.widget.TextView) bindings[8];
        this.bioText.setTag(null);
        this.contactLayout = (android.widget.LinearLayout) bindings[9];
        this.contactLayout.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        // setRootTag links this binding to its root view so the data binding library can find the
        // binding again from that view.
        setRootTag(root);
        // The initial mask is all ones. invalidateAll replaces it with just 0x4000 and schedules
        // the first pass, which runs every block because every apply mask includes 0x4000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this same lock, so a bit set here can't be
        // lost against the snapshot-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one for a presenter or view model not yet bound, means a bind
        // pass is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Ids 1, 65 and 82 are the only variable ids accepted. Any other id returns false, so the
        // caller can tell that the variable does not belong to this binding.
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((lxtx.cl.design.ui.frag.me.MyInfoFrag) variable);
        }
        else if (65 == variableId) {
            setRootView((android.view.View) variable);
        }
        else if (82 == variableId) {
            setViewModel((lxtx.cl.design.viewModel.me.MyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable lxtx.cl.design.ui.frag.me.MyInfoFrag Presenter) {
        // Example: setting a presenter marks 0x800. On the next pass (0x800 & 0x4800) != 0, so all
        // fourteen listeners are re-read from the presenter and applied again.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // notifyPropertyChanged(1) informs observers of this binding that the variable changed.
        // requestRebind schedules executeBindings instead of binding immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRootView(@androidx.annotation.Nullable android.view.View rootView) {
        // Unlike the other two setters, this one sets no dirty bit and requests no rebind, so
        // storing the view does not by itself trigger any refresh.
        this.mRootView = rootView;
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable lxtx.cl.design.viewModel.me.MyInfoViewModel ViewModel) {
        // Bit 0x2000 is part of every 0x6xxx mask, so the next pass re-reads every LiveData from
        // the new view model and moves all eleven observers onto it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a LiveData registered under localFieldId changes. The slot picks a handler,
        // and slot n's handler sets bit 1 << n (for example, slot 4 sets 0x10). Returning true
        // asks for a rebind; an unknown slot returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onUserChanged((live.LiveInt) object, fieldId);
            case 1 :
                return onTitleChanged((live.LiveBool) object, fieldId);
            case 2 :
                return onAgeChanged((live.LiveString) object, fieldId);
            case 3 :
                return onNameChanged((live.LiveString) object, fieldId);
            case 4 :
                return onBioChanged((live.LiveString) object, fieldId);
            case 5 :
                return onPhotoChanged((live.LiveString) object, fieldId);
            case 6 :
                return onAvatarChanged((live.LiveString) object, fieldId);
            case 7 :
                return onGenderChanged((live.LiveBool) object, fieldId);
            case 8 :
                return onLikeCountChanged((live.LiveString) object, fieldId);
            case 9 :
                return onCountChanged((live.LiveBool) object, fieldId);
            case 10 :
                return onFollowChanged((live.LiveString) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 sets bit 0x1, which is tested by the block guarded with mask 0x6001. Only fieldId 0,
     * meaning the whole value changed, sets the bit; any other fieldId is ignored and returns
     * false.
     */
    private boolean onUserChanged(live.LiveInt ViewModelLiveUser, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which refreshes followLayout and divider2 visibility from loginState().
     */
    private boolean onTitleChanged(live.LiveBool ViewModelIsVerified, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which refreshes followerCountText from getFans().
     */
    private boolean onAgeChanged(live.LiveString ViewModelPhoto, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which refreshes nameText2 from getNicknameLive().
     */
    private boolean onNameChanged(live.LiveString ViewModelData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which reloads the avatar view from getAvatarLive().
     */
    private boolean onBioChanged(live.LiveString ViewModelLike, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which reloads headerImage, also from getAvatarLive().
     */
    private boolean onPhotoChanged(live.LiveString ViewModelAge, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which reloads backgroundImage.
     */
    private boolean onAvatarChanged(live.LiveString ViewModelAvatar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, which refreshes the visibility of the seven login-dependent views from
     * loginState().
     */
    private boolean onGenderChanged(live.LiveBool ViewModelVerified, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, which refreshes bioText from getIntroLive().
     */
    private boolean onLikeCountChanged(live.LiveString ViewModelBio, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200, which refreshes fansLayout and divider3 visibility.
     */
    private boolean onCountChanged(live.LiveBool ViewModelIsFollowed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400, which refreshes nameText from getNicknameLive().
     */
    private boolean onFollowChanged(live.LiveString ViewModelFollow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the mask under one lock means a bit set during this
        // pass stays in mDirtyFlags and triggers another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works against the same
        // presenter and view model even if a setter runs meanwhile.
        MyInfoFrag presenter = mPresenter;
        MyInfoViewModel viewModel = mViewModel;
        // Listeners come from the presenter only when bit 0x800 or 0x4000 is set and a presenter
        // exists. If those bits are set but the presenter is null, every listener is null, and the
        // apply step then removes the old listeners from the views.
        OnClickBinding contactClick;
        OnClickBinding likeClick;
        OnClickBinding levelClick;
        OnClickBinding nameClick;
        OnClickBinding statusClick;
        OnClickBinding titleClick;
        OnClickBinding fansClick;
        OnClickBinding followClick;
        OnClickBinding headerImageClick;
        OnClickBinding avatarImageClick;
        OnClickBinding genderClick;
        OnClickBinding badgeClick;
        OnClickBinding shareLongClick;
        OnClickBinding tagClick;
        // presenter
        if ((dirtyFlags & 0x4800L) != 0 && presenter != null) {
            contactClick = presenter.getOnClickContactUs();
            likeClick = presenter.getOnClickCommentApp();
            levelClick = presenter.getOnClickCommunityNorms();
            nameClick = presenter.getOnClickNickname();
            statusClick = presenter.getOnClickVerified();
            titleClick = presenter.getOnClickSwitch();
            followClick = presenter.getOnClickApplyCertification();
            headerImageClick = presenter.getOnClickAvatar();
            avatarImageClick = presenter.getOnClickPlaceHolderAvatar();
            genderClick = presenter.getOnClickPersonalData();
            badgeClick = presenter.getOnClickSecuritySetting();
            shareLongClick = presenter.getOnClickMyCandy();
            tagClick = presenter.getOnClickCommonProblem();
            fansClick = presenter.getOnClickChangeCertification();
        } else {
            followClick = null;
            contactClick = null;
            likeClick = null;
            headerImageClick = null;
            levelClick = null;
            nameClick = null;
            statusClick = null;
            titleClick = null;
            avatarImageClick = null;
            genderClick = null;
            badgeClick = null;
            shareLongClick = null;
            tagClick = null;
            fansClick = null;
        }
        // Each value keeps its default (null or 0) unless its block runs. A value is written to a
        // view only under the same mask it was computed under, so the defaults never reach a view.
        int bioVisibility;
        String displayName;
        String bio;
        CornerShaper avatarShaper;
        List<BitmapTransform> avatarTransforms;
        int infoVisibility;
        String followerCount;
        String name;
        String headerUrl;
        String backgroundUrl;
        String avatarUrl;
        int avatarImageVisibility;
        CircleShaper headerShaper;
        Size headerSize;
        int nameTextColor;
        int followVisibility;
        int fansVisibility;
        // viewModel
        if ((dirtyFlags & 0x67ffL) != 0) {
            if ((dirtyFlags & 0x6010L) != 0) {
                LiveData avatarUrlData;
                if (viewModel != null) {
                    avatarShaper = null;
                    avatarTransforms = null;
                    avatarUrlData = viewModel.getAvatarLive();
                } else {
                    avatarUrlData = null;
                    avatarShaper = null;
                    avatarTransforms = null;
                }
                // Re-registering slot 4 on each pass moves its observer to the current LiveData,
                // and passing null drops any earlier observer in that slot. With no LiveData,
                // avatarUrl stays null and loadImage receives a null url.
                updateLiveDataRegistration(4, avatarUrlData);
                if (avatarUrlData != null) {
                    avatarUrl = (String) avatarUrlData.getValue();
                } else {
                    avatarUrl = null;
                }
            } else {
                avatarUrl = null;
                avatarShaper = null;
                avatarTransforms = null;
            }
            if ((dirtyFlags & 0x6001L) != 0) {
                LiveData nameTextColorData;
                if (viewModel != null) {
                    nameTextColorData = null;
                } else {
                    nameTextColorData = null;
                }
                updateLiveDataRegistration(0, nameTextColorData);
                // safeUnbox turns a null Integer into 0, so a missing LiveData or value gives
                // nameTextColor 0.
                nameTextColor = safeUnbox(nameTextColorData != null ? (Integer) nameTextColorData.getValue() : null);
            } else {
                nameTextColor = 0;
            }
            long followDirty = dirtyFlags & 0x6002L;
            if (followDirty != 0) {
                LiveData followVisibleData;
                if (viewModel != null) {
                    // loginState() is also read for slot 7 further down. Each slot keeps its own
                    // observer and bit, so the follow views and the info views refresh
                    // independently.
                    followVisibleData = viewModel.loginState();
                } else {
                    followVisibleData = null;
                }
                updateLiveDataRegistration(1, followVisibleData);
                // safeUnbox yields false for a null value. Example: with no view model,
                // followVisible is false, so followLayout and divider2 become GONE; with true they
                // are VISIBLE.
                boolean followVisible = safeUnbox(followVisibleData != null ? (Boolean) followVisibleData.getValue() : null);
                if (followDirty != 0) {
                    dirtyFlags |= followVisible ? 0x400000L : 0x200000L;
                }
                followVisibility = followVisible ? View.VISIBLE : View.GONE;
            } else {
                followVisibility = 0;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData followerCountData;
                if (viewModel != null) {
                    followerCountData = viewModel.getFans();
                } else {
                    followerCountData = null;
                }
                updateLiveDataRegistration(2, followerCountData);
                if (followerCountData != null) {
                    followerCount = (String) followerCountData.getValue();
                } else {
                    followerCount = null;
                }
            } else {
                followerCount = null;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                LiveData nameData;
                if (viewModel != null) {
                    nameData = viewModel.getNicknameLive();
                } else {
                    nameData = null;
                }
                updateLiveDataRegistration(3, nameData);
                if (nameData != null) {
                    name = (String) nameData.getValue();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                LiveData headerUrlData;
                if (viewModel != null) {
                    // headerImage and the avatar view both load from getAvatarLive() but sit in
                    // separate slots, 5 and 4. Each therefore has its own observer and dirty bit.
                    headerUrlData = viewModel.getAvatarLive();
                    headerShaper = null;
                    headerSize = null;
                } else {
                    headerUrlData = null;
                    headerShaper = null;
                    headerSize = null;
                }
                updateLiveDataRegistration(5, headerUrlData);
                if (headerUrlData != null) {
                    headerUrl = (String) headerUrlData.getValue();
                } else {
                    headerUrl = null;
                }
            } else {
                headerUrl = null;
                headerShaper = null;
                headerSize = null;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                LiveData backgroundUrlData;
                if (viewModel != null) {
                    backgroundUrlData = null;
                } else {
                    backgroundUrlData = null;
                }
                // With a null LiveData, this call unregisters slot 6 and backgroundUrl stays null.
                updateLiveDataRegistration(6, backgroundUrlData);
                if (backgroundUrlData != null) {
                    backgroundUrl = (String) backgroundUrlData.getValue();
                } else {
                    backgroundUrl = null;
                }
            } else {
                backgroundUrl = null;
            }
            long infoDirty = dirtyFlags & 0x6080L;
            if (infoDirty != 0) {
                LiveData infoVisibleData;
                if (viewModel != null) {
                    infoVisibleData = viewModel.loginState();
                } else {
                    infoVisibleData = null;
                }
                updateLiveDataRegistration(7, infoVisibleData);
                // Example: loginState true makes statusLayout, divider1, headerImage,
                // contactLayout, avatar and bioText VISIBLE and avatarImage GONE. False, or a null
                // value through safeUnbox, makes the first five GONE, avatarImage VISIBLE and
                // bioText INVISIBLE.
                boolean infoVisible = safeUnbox(infoVisibleData != null ? (Boolean) infoVisibleData.getValue() : null);
                boolean infoHidden = !infoVisible;
                if (infoDirty != 0) {
                    dirtyFlags |= infoHidden ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                    if (infoVisible) {
                        dirtyFlags |= 0x10000L | 0x1000000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x800000L;
                    }
                }
                avatarImageVisibility = infoHidden ? View.VISIBLE : View.GONE;
                // INVISIBLE rather than GONE keeps bioText's layout space while it is hidden,
                // unlike the other info views.
                bioVisibility = infoVisible ? View.VISIBLE : View.INVISIBLE;
                infoVisibility = infoVisible ? View.VISIBLE : View.GONE;
            } else {
                infoVisibility = 0;
                avatarImageVisibility = 0;
                bioVisibility = 0;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                LiveData bioData;
                if (viewModel != null) {
                    bioData = viewModel.getIntroLive();
                } else {
                    bioData = null;
                }
                updateLiveDataRegistration(8, bioData);
                if (bioData != null) {
                    bio = (String) bioData.getValue();
                } else {
                    bio = null;
                }
            } else {
                bio = null;
            }
            long fansDirty = dirtyFlags & 0x6200L;
            if (fansDirty != 0) {
                LiveData hideFansData;
                if (viewModel != null) {
                    hideFansData = null;
                } else {
                    hideFansData = null;
                }
                updateLiveDataRegistration(9, hideFansData);
                // With no LiveData or a null value, safeUnbox gives false, so fansLayout and
                // divider3 stay VISIBLE; only true hides them.
                boolean hideFans = safeUnbox(hideFansData != null ? (Boolean) hideFansData.getValue() : null);
                if (fansDirty != 0) {
                    dirtyFlags |= hideFans ? 0x100000L : 0x80000L;
                }
                fansVisibility = hideFans ? View.GONE : View.VISIBLE;
            } else {
                fansVisibility = 0;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                LiveData displayNameData;
                if (viewModel != null) {
                    // nameText is fed from slot 10 by the same getter that slot 3 uses for
                    // nameText2.
                    displayNameData = viewModel.getNicknameLive();
                } else {
                    displayNameData = null;
                }
                updateLiveDataRegistration(10, displayNameData);
                if (displayNameData != null) {
                    displayName = (String) displayNameData.getValue();
                } else {
                    displayName = null;
                }
            } else {
                displayName = null;
            }
        } else {
            infoVisibility = 0;
            avatarImageVisibility = 0;
            name = null;
            bioVisibility = 0;
            nameTextColor = 0;
            headerUrl = null;
            headerShaper = null;
            headerSize = null;
            followVisibility = 0;
            fansVisibility = 0;
            backgroundUrl = null;
            followerCount = null;
            bio = null;
            avatarUrl = null;
            avatarTransforms = null;
            avatarShaper = null;
            displayName = null;
        }
        // Listeners are applied whenever 0x800 or 0x4000 is set. shareLayout gets a long-click
        // listener, while the other thirteen views get plain click listeners.
        if ((dirtyFlags & 0x4800L) != 0) {
            vector.text.ViewBindingAdapter.setOnClick(this.titleText, titleClick);
            vector.text.ViewBindingAdapter.setOnClick(this.statusLayout, statusClick);
            vector.text.ViewBindingAdapter.setOnClick(this.genderLayout, genderClick);
            vector.text.ViewBindingAdapter.setOnClick(this.followLayout, followClick);
            vector.text.ViewBindingAdapter.setOnClick(this.fansLayout, fansClick);
            vector.text.ViewBindingAdapter.setOnClick(this.likeLayout, likeClick);
            vector.text.ViewBindingAdapter.setOnLongClick(this.shareLayout, shareLongClick);
            vector.text.ViewBindingAdapter.setOnClick(this.avatarImage, avatarImageClick);
            vector.text.ViewBindingAdapter.setOnClick(this.tagLayout, tagClick);
            vector.text.ViewBindingAdapter.setOnClick(this.levelLayout, levelClick);
            vector.text.ViewBindingAdapter.setOnClick(this.badgeLayout, badgeClick);
            vector.text.ViewBindingAdapter.setOnClick(this.headerImage, headerImageClick);
            vector.text.ViewBindingAdapter.setOnClick(this.contactLayout, contactClick);
            vector.text.ViewBindingAdapter.setOnClick(this.nameText, nameClick);
        }
        // One loginState value drives seven views here. avatarImage and bioText take their own
        // values derived from it, and the rest share infoVisibility.
        if ((dirtyFlags & 0x6080L) != 0) {
            this.statusLayout.setVisibility(infoVisibility);
            this.divider1.setVisibility(infoVisibility);
            this.avatarImage.setVisibility(avatarImageVisibility);
            this.headerImage.setVisibility(infoVisibility);
            this.bioText.setVisibility(bioVisibility);
            this.contactLayout.setVisibility(infoVisibility);
            this.avatar.setVisibility(infoVisibility);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.nameText2, name);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.followLayout.setVisibility(followVisibility);
            this.divider2.setVisibility(followVisibility);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            this.fansLayout.setVisibility(fansVisibility);
            this.divider3.setVisibility(fansVisibility);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // The header load passes the default user-header drawable, taken from resources,
            // alongside the url. headerShaper and headerSize are null on every path through this
            // method.
            NImageView view = this.headerImage;
            vector.text.ImageBindingAdapter.loadImage(view, headerUrl, null, null,
                    getDrawableFromResource(view, lxtx.cl.app.R.drawable.default_ic_user_header), null, null, null, null,
                    headerShaper, headerSize, null);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // The background load passes only the url; every other argument is null.
            vector.text.ImageBindingAdapter.loadImage(this.backgroundImage, backgroundUrl, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.followerCountText, followerCount);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.bioText, bio);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // The avatar load passes avatarTransforms and avatarShaper, and both are null on every
            // path through this method.
            vector.text.ImageBindingAdapter.loadImage(this.avatar, avatarUrl, null, null, null, null, null, null, avatarTransforms, avatarShaper, null, null);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, displayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
