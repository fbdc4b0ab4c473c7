/*
 * Binds a PostUsers record, a NodePostFrag and a UserHomeViewModel onto header views inherited
 * from NodePostHeaderBinding, plus its own root layout and badge view. Setters and observer
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose masks overlap them. The PostUsers is
 * observed in local slot 0 and the presenter's attention LiveData in slot 1. Text flows from
 * PostUsers through presenter formatters into the views, and the fragment supplies click handlers
 * and avatar image settings.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.node.NodePostFrag;
import app.node.manage.UserHomeViewModel;
import lxtx.cl.model.PostUsers;

import live.LiveBool;

import vector.text.ImageBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;
import vector.network.image.CircleShaper;
import vector.network.image.NImageView;
import vector.network.image.ScaleType;
import vector.util.Size;

public class PostUsersItemBinding extends NodePostHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final View mBadgeView;
    /**
     * Bit meanings: 0x1 is the postUsers object, 0x2 the attention LiveData, 0x4 the fragment and
     * 0x8 the presenter. 0x10 through 0x200 are single PostUsers properties, and 0x400 is full
     * invalidation. The field starts at -1L, so every bit is set until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PostUsersItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-element array from the layout's views, and the private
        // constructor reads indexes 0 to 9 from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Routes the three variable ids to their typed setters and returns false for any other id.
     * Passing the wrong object type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean flag = true;
        if (24 == variableId) {
            setPostUsers((PostUsers) variable);
        } else if (1 == variableId) {
            setFragment((NodePostFrag) variable);
        } else if (82 == variableId) {
            setPresenter((UserHomeViewModel) variable);
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is part of every mask tested in executeBindings, so this one bit forces every
            // view to refresh. Overwriting the earlier bits loses nothing.
            mDirtyFlags = 1024;
        }
        requestRebind();
    }

    private PostUsersItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 for PostUsers and slot 1 for the attention
        // LiveData. The array indexes choose which views become the inherited fields, so
        // reordering them rewires the header.
        super(bindingComponent, root, 2
                , (NImageView) bindings[1]
                , (NImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[4]);
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag("dsaljhdkjah");
        mBadgeView = (View) bindings[9];
        mBadgeView.setTag(null);
        avatarView.setTag(null);
        bannerView.setTag(null);
        nicknameText.setTag(null);
        timeText.setTag(null);
        likeCountText.setTag(null);
        commentCountText.setTag(null);
        shareCountText.setTag(null);
        actionText.setTag(null);
        // setRootTag links root to this binding, then invalidateAll sets 0x400 and requests a
        // rebind, so the first executeBindings refreshes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPostUsers(@Nullable PostUsers postUsers) {
        // Slot 0 now observes the new PostUsers, so its later property changes arrive through
        // onFieldChange. The 0x1 bit then marks every user-derived view dirty, since each
        // PostUsers mask includes it.
        updateRegistration(0, postUsers);
        this.postUsers = postUsers;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable NodePostFrag fragment) {
        // The fragment is not registered for observation. Only replacing it sets 0x4, which
        // reaches the click handlers and the avatar image.
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable UserHomeViewModel presenter) {
        // Sets 0x8, which every presenter-formatted text mask and the badge mask 0x40a include.
        // The next pass therefore reformats those texts and re-registers the attention LiveData
        // from the new presenter.
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations: slot 0 comes from setPostUsers and slot 1 from the
        // LiveData registered in executeBindings. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeUsers((PostUsers) object, fieldId);
            case 1:
                return onChangeAttention((LiveBool) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUsers(PostUsers postUsers, int fieldId) {
        // fieldId 0 means the whole object changed, so it sets the same 0x1 as setPostUsers; each
        // named property sets only its own bit. Example: a nickname change sets 0x80. Of the value
        // masks, only 0x481 contains that bit, so only the nickname is re-read and written to
        // actionText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 54) {        // picture
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 13) {        // dv_picture
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 101) {       // hasMutual
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 41) {        // nickname
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 62) {        // fansCount
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 77) {        // profiles
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAttention(LiveBool observable, int fieldId) {
        // A LiveData value change arrives as fieldId 0 and sets 0x2. Among the value masks, only
        // the badge mask 0x40a and its enclosing 0x74b contain that bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a change during binding sets fresh bits
        // and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PostUsers postUsers = this.postUsers;
        NodePostFrag fragment = this.fragment;
        UserHomeViewModel presenter = this.presenter;
        String profiles;
        String dvContent;
        String fansCount;
        String followCount;
        String nickname;
        int hasMutual;
        String picture;
        String dv_picture;
        // 0x7fd is every bit except 0x2, so a change that comes only from the LiveData skips
        // reading PostUsers. Each getter runs only when its own mask overlaps the flags;
        // otherwise, or when postUsers is null, the value stays null or 0.
        if ((0x7fdL & dirtyFlags) != 0L) {
            profiles = (dirtyFlags & 0x609L) != 0L && postUsers != null ? postUsers.getProfiles() : null;
            if ((dirtyFlags & 0x409L) != 0L && postUsers != null) {
                dvContent = postUsers.getDvContent();
                followCount = postUsers.getFollowCount();
            } else {
                dvContent = null;
                followCount = null;
            }
            nickname = (dirtyFlags & 0x481L) != 0L && postUsers != null ? postUsers.getNickname() : null;
            dv_picture = (dirtyFlags & 0x421L) != 0L && postUsers != null ? postUsers.getDv_picture() : null;
            hasMutual = (dirtyFlags & 0x449L) != 0L && postUsers != null ? postUsers.getHasMutual() : 0;
            picture = (dirtyFlags & 0x415L) != 0L && postUsers != null ? postUsers.getPicture() : null;
            fansCount = (dirtyFlags & 0x509L) != 0L && postUsers != null ? postUsers.getFansCount() : null;
        } else {
            followCount = null;
            profiles = null;
            dvContent = null;
            fansCount = null;
            dv_picture = null;
            picture = null;
            nickname = null;
            hasMutual = 0;
        }

        // the avatar image depends on these bits, and they cover the click handlers' bits too
        long avatarFlags = 0x415L & dirtyFlags;
        OnClickBinding followClick;
        OnClickBinding userClick;
        ScaleType scaleType;
        CircleShaper shaper;
        Size size;
        // Within avatarFlags, the click handlers are read only when 0x404 overlaps. Scale type,
        // shaper and size are read from any non-null fragment; a null fragment leaves all five
        // values null.
        if (avatarFlags != 0L) {
            if ((dirtyFlags & 0x404L) != 0L && fragment != null) {
                followClick = fragment.getFollowClick();
                userClick = fragment.getUserClick();
            } else {
                followClick = null;
                userClick = null;
            }
            if (fragment != null) {
                scaleType = fragment.getScaleType();
                shaper = fragment.getShaper();
                size = fragment.getSize();
            } else {
                scaleType = null;
                shaper = null;
                size = null;
            }
        } else {
            followClick = null;
            userClick = null;
            scaleType = null;
            shaper = null;
            size = null;
        }

        String dvContentValue;
        int mutualTextRes;
        String fansCountValue;
        String profilesValue;
        String followCountValue;
        boolean visible;
        // 0x74b gathers the bits behind the presenter-formatted values and the badge. Each
        // formatter runs only when presenter is non-null and its own mask overlaps; otherwise the
        // value is null or 0.
        if ((dirtyFlags & 0x74bL) != 0L) {
            if ((dirtyFlags & 0x609L) != 0L && presenter != null) {
                profilesValue = presenter.formatIntro(profiles);
            } else {
                profilesValue = null;
            }
            if ((dirtyFlags & 0x409L) != 0L && presenter != null) {
                followCountValue = presenter.formatAttentionCount(followCount);
                dvContentValue = presenter.certificationHint(dvContent);
            } else {
                followCountValue = null;
                dvContentValue = null;
            }
            mutualTextRes = (dirtyFlags & 0x449L) != 0L && presenter != null ? presenter.attentionLabelRes(hasMutual) : 0;
            fansCountValue = (dirtyFlags & 0x509L) != 0L && presenter != null ? presenter.formatFansCount(fansCount) : null;
            // The attention LiveData is fetched from the presenter and registered in slot 1
            // whenever the presenter or that LiveData changes. safeUnbox turns a null LiveData or
            // a null value into false.
            if ((dirtyFlags & 0x40aL) != 0L) {
                LiveData badgeVisible;
                if (presenter != null) {
                    badgeVisible = presenter.getAttention();
                } else {
                    badgeVisible = null;
                }
                updateLiveDataRegistration(1, badgeVisible);
                visible = ViewDataBinding.safeUnbox(badgeVisible != null ? (Boolean) badgeVisible.getValue() : null);
            } else {
                visible = false;
            }
        } else {
            followCountValue = null;
            profilesValue = null;
            dvContentValue = null;
            fansCountValue = null;
            visible = false;
            mutualTextRes = 0;
        }

        if ((0x40aL & dirtyFlags) != 0) {
            ViewBindingAdapter.setVisible(mBadgeView, visible);
        }

        if ((0x404L & dirtyFlags) != 0) {
            ViewBindingAdapter.setOnClick(avatarView, userClick);
            ViewBindingAdapter.setOnClick(bannerView, userClick);
            ViewBindingAdapter.setOnClick(nicknameText, followClick);
            ViewBindingAdapter.setOnClick(actionText, userClick);
        }

        // Passes the picture URL with the default_ic_personal_info drawable, taken from
        // avatarView's resources, and the fragment's scale type, shaper and size.
        if (avatarFlags != 0L)
            ImageBindingAdapter.loadImage(avatarView, picture, null, null, ViewDataBinding.getDrawableFromResource(avatarView, R.drawable.default_ic_personal_info), null, null, scaleType, null, shaper, size, null);

        if ((0x421L & dirtyFlags) != 0)
            ImageBindingAdapter.loadImage(bannerView, dv_picture, null, null, null, null, null, null, null, null, null, null);

        if ((0x449L & dirtyFlags) != 0) {
            // A resource id of 0 means none was computed, so the text is cleared instead of
            // calling setText(int), which cannot resolve id 0.
            if (mutualTextRes != 0) {
                nicknameText.setText(mutualTextRes);
            } else {
                nicknameText.setText(null);
            }
        }

        if ((0x409L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(timeText, followCountValue);
            TextViewBindingAdapter.setText(likeCountText, dvContentValue);
        }

        if ((0x509L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(commentCountText, fansCountValue);
        }

        if ((0x609L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(shareCountText, profilesValue);
        }

        if ((0x481L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(actionText, nickname);
        }
    }
}
