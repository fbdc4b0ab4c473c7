/*
 * Binds one row of the user's own post list: avatar, secondary image, nickname, creation text, and
 * a button whose text, background, colour and visibility come from a MyPostModel. A
 * MyPostPresenter bound as the header item supplies the avatar shape and size. It also supplies
 * two ViewActionHolder actions, which ItemViewBinding.setOnSingleClick wires to the avatar,
 * nickname and button together with the current model. Setters and property callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock and updates only the views whose bits are set; slot 0 observes the model and slot 1
 * observes its nested PostUsers.
 */
package lxtx.cl.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import lxtx.cl.ui.binding.ViewActionHolder;
import lxtx.cl.app.R;
import lxtx.cl.binding.ItemViewBinding;
import lxtx.cl.design.ui.adapter.me.MyPostPresenter;
import lxtx.cl.model.PostUsers;
import lxtx.cl.model.me.MyPostModel;

import vector.text.ImageBindingAdapter;
import vector.text.TextBindingAdapter;
import vector.network.image.CircleShaper;
import vector.network.image.NImageView;
import vector.util.Size;

public class MyPostItemBinding2 extends ItemMyPostHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final NImageView mAvatar;
    @NonNull
    private final NImageView mPictureDv;
    @NonNull
    private final TextView mNickname;
    @NonNull
    private final TextView mCreatedDesc;
    @NonNull
    private final TextView mDeleteButton;

    /**
     * Bits: 0x1 model, 0x2 users object, 0x4 header item, 0x8, 0x10 and 0x20 users properties 54,
     * 13 and 41, and 0x40 full refresh. Bits 0x80 to 0x1000 are branch markers set only inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MyPostItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of views collected, which are read below from indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MyPostItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the model and 1 for its users object.
        super(bindingComponent, root, 2);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mAvatar = (NImageView) bindings[1];
        this.mAvatar.setTag(null);
        this.mPictureDv = (NImageView) bindings[2];
        this.mPictureDv.setTag(null);
        this.mNickname = (TextView) bindings[3];
        this.mNickname.setTag(null);
        this.mCreatedDesc = (TextView) bindings[4];
        this.mCreatedDesc.setTag(null);
        this.mDeleteButton = (TextView) bindings[5];
        this.mDeleteButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x40, so a full refresh updates every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (2 == variableId) {
            setMyPostModel((MyPostModel) variable);
        }
        else if (28 == variableId) {
            setPostHeaderItem((MyPostPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setMyPostModel(@Nullable MyPostModel MyPostModel) {
        // Moves the slot-0 listener to the new model, so a replaced model's events no longer dirty
        // this binding.
        updateRegistration(0, MyPostModel);
        this.myPostModel = MyPostModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPostHeaderItem(@Nullable MyPostPresenter PostHeaderItem) {
        // The presenter is not observed. New actions or avatar settings from it apply only after
        // this setter or a full refresh.
        this.postHeaderItem = PostHeaderItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((MyPostModel) object, fieldId);
            case 1:
                return onChangeUsers((PostUsers) object, fieldId);
        }
        return false;
    }

    // field ids are the generated binding property ids; 0 means all properties
    private boolean onChangeModel(MyPostModel Model, int fieldId) {
        // Only the all-properties event is handled here. A change reported for one named model
        // property returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUsers(PostUsers Users, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 41) {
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
            // Snapshot-and-clear under the lock keeps any change that arrives during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPostModel myPostModel = this.myPostModel;
        MyPostPresenter postHeaderItem = this.postHeaderItem;
        java.lang.String myPostModelHeaderText = null;
        java.lang.String myPostModelCreatedDesc = null;
        Drawable mDeleteButtonBackground = null;
        int mDeleteButtonTextColor = 0;
        int myPostModelShowDeleteOrCancelCollectionBtnVisibility = 0;
        java.lang.String usersNickname = null;
        java.lang.String usersDvPicture = null;
        java.lang.String usersPicture = null;
        ViewActionHolder userAction = null;
        ViewActionHolder buttonAction = null;
        CircleShaper postHeaderItemAvatarShaper = null;
        Size postHeaderItemAvatarSize = null;

        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x41L) != 0) {
                boolean myPostModelIsPost = false;
                boolean myPostModelShowDeleteOrCancelCollectionBtn = false;
                if (myPostModel != null) {
                    // read myPostModel.isPost
                    myPostModelIsPost = myPostModel.isPost();
                    // read myPostModel.headerText
                    myPostModelHeaderText = myPostModel.getHeaderText();
                    // read myPostModel.showDeleteOrCancelCollectionBtn
                    myPostModelShowDeleteOrCancelCollectionBtn = myPostModel.getShowDeleteOrCancelCollectionBtn();
                    // read myPostModel.created_desc
                    myPostModelCreatedDesc = myPostModel.getCreated_desc();
                }
                // isPost picks one of two drawable resources and one of two colour resources for
                // the button. A null model counts as not a post.
                if (myPostModelIsPost) {
                    dirtyFlags |= 0x100L | 0x1000L;
                }
                else {
                    dirtyFlags |= 0x80L | 0x800L;
                }

                mDeleteButtonBackground = ViewDataBinding.getDrawableFromResource(mDeleteButton,
                        myPostModelIsPost ? R.drawable.shape_my_post_bidding_bg : R.drawable.shape_my_post_del_btn_bg);
                mDeleteButtonTextColor = ViewDataBinding.getColorFromResource(mDeleteButton,
                        myPostModelIsPost ? R.color.color_3b55e7 : R.color.white);
                dirtyFlags |= myPostModelShowDeleteOrCancelCollectionBtn ? 0x400L : 0x200L;
                // read myPostModel.showDeleteOrCancelCollectionBtn ? View.VISIBLE : View.GONE
                myPostModelShowDeleteOrCancelCollectionBtnVisibility = myPostModelShowDeleteOrCancelCollectionBtn ? View.VISIBLE : View.GONE;
            }

            // The users object is fetched and re-registered on every non-empty pass, even when
            // only the header item changed, unlike the per-view reads below.
            PostUsers myPostModelUsers = null;
            if (myPostModel != null) {
                // read myPostModel.users
                myPostModelUsers = myPostModel.getUsers();
            }
            // A null users object clears slot 1, so the previous users object stops triggering
            // rebinds.
            updateRegistration(1, myPostModelUsers);

            if ((dirtyFlags & 0x4fL) != 0 && myPostModelUsers != null) {
                // read myPostModel.users.picture
                usersPicture = myPostModelUsers.getPicture();
            }
            if ((dirtyFlags & 0x53L) != 0 && myPostModelUsers != null) {
                // read myPostModel.users.dv_picture
                usersDvPicture = myPostModelUsers.getDv_picture();
            }
            if ((dirtyFlags & 0x63L) != 0 && myPostModelUsers != null) {
                // read myPostModel.users.nickname
                usersNickname = myPostModelUsers.getNickname();
            }
        }
        if ((dirtyFlags & 0x4fL) != 0) {
            // The click actions depend on the presenter and the model (mask 0x45). The avatar
            // shaper and size are read for any avatar refresh (mask 0x4f).
            if (((dirtyFlags & 0x45L) != 0) && (postHeaderItem != null)) {
                // read postHeaderItem.userAction
                userAction = postHeaderItem.getUserAction();
                // read postHeaderItem.buttonAction
                buttonAction = postHeaderItem.getButtonAction();
            }
            if (postHeaderItem != null) {
                postHeaderItemAvatarShaper = postHeaderItem.getAvatarShaper();
                postHeaderItemAvatarSize = postHeaderItem.getAvatarSize();
            }
        }
        if ((dirtyFlags & 0x4fL) != 0) {
            // The avatar falls back to the default user drawable and uses the presenter's shaper
            // and size, which are null when no presenter is bound.
            vector.text.ImageBindingAdapter.loadImage(this.mAvatar, usersPicture, null, null,
                    ViewDataBinding.getDrawableFromResource(mAvatar, R.drawable.default_ic_user_normal),
                    null, null, null, null, postHeaderItemAvatarShaper, postHeaderItemAvatarSize, null);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // The same userAction goes to the avatar and the nickname, and buttonAction goes to
            // the button, each paired with the current model. A null presenter passes null
            // actions.
            ItemViewBinding.setOnSingleClick(this.mAvatar, userAction, myPostModel);
            ItemViewBinding.setOnSingleClick(this.mNickname, userAction, myPostModel);
            ItemViewBinding.setOnSingleClick(this.mDeleteButton, buttonAction, myPostModel);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            // The secondary picture is loaded with no placeholder, shaper or size.
            vector.text.ImageBindingAdapter.loadImage(this.mPictureDv, usersDvPicture, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            TextViewBindingAdapter.setText(this.mNickname, usersNickname);
        }
        // The button's text, background, colour and visibility all come from the 0x41 pass, so
        // they always change together with the creation text.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.mCreatedDesc, myPostModelCreatedDesc);
            ViewBindingAdapter.setBackground(this.mDeleteButton, mDeleteButtonBackground);
            TextViewBindingAdapter.setText(this.mDeleteButton, myPostModelHeaderText);
            TextBindingAdapter.setTextColor(this.mDeleteButton, mDeleteButtonTextColor);
            // With a null model the button is GONE, and both its text and the creation text are
            // null.
            this.mDeleteButton.setVisibility(myPostModelShowDeleteOrCancelCollectionBtnVisibility);
        }
    }
}
