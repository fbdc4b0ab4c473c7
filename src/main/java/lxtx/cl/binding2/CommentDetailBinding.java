/*
 * Shows one comment's author row. The avatar, nickname, verified icon, time, picture and text
 * fields are read from the comment's post detail and its users object. A CommentPresenter handler
 * supplies the visibility state and the click actions. The comment, the users object and the post
 * detail sit in observed slots 0, 1 and 2. Changes to them, and calls to the setters, only set
 * bits in mDirtyFlags and request a rebind; executeBindings then re-reads only the values whose
 * masks match and writes only the affected views. Clicks on four views go through
 * PositionClickListener instances into onItemClick, which forwards them to the handler with the
 * current comment.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.listener.PositionClickListener;

import vector.network.image.NImageView;

public class CommentDetailBinding extends PostDetailUserBinding implements PositionClickListener.ItemClickCallback {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // bits of pending variable and field changes
    private long mDirtyFlags = -1;
    @androidx.annotation.NonNull
    private final ConstraintLayout mRootLayout;
    @androidx.annotation.NonNull
    private final Group mMutualGroup;
    @androidx.annotation.NonNull
    private final NImageView mAvatarView;
    @androidx.annotation.NonNull
    private final Group mOwnerGroup;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback4;
    public CommentDetailBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The layout has eleven tagged views, and their indexes match the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CommentDetailBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Three observed slots: 0 for the comment, 1 for the users object and 2 for the post
        // detail.
        super(bindingComponent, root, 3
            , (vector.network.image.NImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (vector.network.image.NImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (vector.network.image.NImageView) bindings[5]
            );
        this.avatar.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mMutualGroup = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mMutualGroup.setTag(null);
        this.mAvatarView = (vector.network.image.NImageView) bindings[2];
        this.mAvatarView.setTag(null);
        this.mOwnerGroup = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mOwnerGroup.setTag(null);
        this.nickname.setTag(null);
        this.verifiedIcon.setTag(null);
        this.timeText.setTag(null);
        this.likeCount.setTag(null);
        this.commentCount.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
            // Each listener gets this binding and an id; ids 1 to 4 are exactly the cases handled
            // in onItemClick.
            this.mCallback1 = new lxtx.cl.listener.PositionClickListener(this, 3);
            this.mCallback2 = new lxtx.cl.listener.PositionClickListener(this, 1);
            this.mCallback3 = new lxtx.cl.listener.PositionClickListener(this, 4);
            this.mCallback4 = new lxtx.cl.listener.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the comment and id 1 is the handler; other ids return false.
        if (2 == variableId) {
            setComment((lxtx.cl.model.CommentModel) variable);
        }
        else if (1 == variableId) {
            setHandler((lxtx.cl.adapter.CommentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x100 still triggers every block, because each mask in
                // executeBindings contains it; the click listeners are attached only on this bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public void setComment(@androidx.annotation.Nullable lxtx.cl.model.CommentModel comment) {
        // Registers the new comment in slot 0 before storing it, so its property changes reach
        // onChangeComment.
        updateRegistration(0, comment);
        this.comment = comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setHandler(@androidx.annotation.Nullable lxtx.cl.adapter.CommentPresenter handler) {
        // The handler is not observed, so only this setter marks its bit.
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComment((lxtx.cl.model.CommentModel) object, fieldId);
            case 1 :
                return onChangeUsers((lxtx.cl.model.PostUsers) object, fieldId);
            case 2 :
                return onChangePostDetail((lxtx.cl.model.PostDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(lxtx.cl.model.CommentModel OldComment, int fieldId) {
        // Field 0 marks the whole comment and field 29 the post detail behind it; any other id
        // returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUsers(lxtx.cl.model.PostUsers OldUsers, int fieldId) {
        // Each recognised id maps to one bit, so executeBindings can refresh just the views that
        // use that field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePostDetail(lxtx.cl.model.PostDetailModel OldPostDetail, int fieldId) {
        // Field 78 reuses bit 0x2, the same bit as a users change, because the users object is
        // read through the post detail.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass uses one consistent comment and
        // handler.
        lxtx.cl.model.CommentModel comment = this.comment;
        lxtx.cl.adapter.CommentPresenter handler = this.handler;
        boolean handlerIsLoginUser = false;
        java.lang.String handlerMutual = null;
        lxtx.cl.model.PostUsers postUsersGetUsers = null;
        int mutualGroupVisibility = 0;
        java.lang.String createdDesc = null;
        int commentGetHas_mutual = 0;
        lxtx.cl.model.PostDetailModel commentGetPostDetailModel = null;
        java.lang.String userModelGetDv_picture = null;
        vector.util.Size handlerSize = null;
        java.lang.String userModelPicture = null;
        java.lang.String userModelNickname = null;
        boolean postDetailHasMutual = false;
        vector.network.image.ScaleType handlerScaleType = null;
        int ownerGroupVisibility = 0;
        vector.network.image.CircleShaper handlerShaper = null;


        // 0x1ff covers every bit set outside this method, so any change re-reads the post detail.
        if ((dirtyFlags & 0x1ffL) != 0) {



                if (comment != null) {
                    // read comment.postDetailModel
                    commentGetPostDetailModel = comment.getPostDetailModel();
                }


                // Re-registers slot 2 on each pass so observation follows whichever post detail
                // the comment now holds; a null comment or post detail registers null.
                updateRegistration(2, commentGetPostDetailModel);


                if ((dirtyFlags & 0x18dL) != 0) {
                    if (commentGetPostDetailModel != null) {
                        // read postDetailModel.has_mutual
                        commentGetHas_mutual = commentGetPostDetailModel.getHas_mutual();
                    }
                    // The selected state is computed only when its own mask 0x185 is dirty. A
                    // handler-only change (0x8) leaves it false, but setSelected is skipped in
                    // that case as well.
                    postDetailHasMutual = (dirtyFlags & 0x185L) != 0 && commentGetHas_mutual != 0;
                }
                if ((dirtyFlags & 0x17fL) != 0) {

                        if (commentGetPostDetailModel != null) {
                            // read postDetailModel.users
                            postUsersGetUsers = commentGetPostDetailModel.getUsers();
                        }


                        // Slot 1 likewise follows the users object the current post detail holds.
                        updateRegistration(1, postUsersGetUsers);


                        // Example: users field 13 sets 0x20; 0x20 is in 0x127 but not in 0x147 or
                        // 0x11f, so only the dv_picture images reload.
                        if ((dirtyFlags & 0x127L) != 0 && postUsersGetUsers != null) {
                            // read users.dv_picture
                            userModelGetDv_picture = postUsersGetUsers.getDv_picture();
                        }
                        if ((dirtyFlags & 0x147L) != 0 && postUsersGetUsers != null) {
                            // read users.nickname
                            userModelNickname = postUsersGetUsers.getNickname();
                        }
                        if ((dirtyFlags & 0x11fL) != 0 && postUsersGetUsers != null) {
                            // read users.picture
                            userModelPicture = postUsersGetUsers.getPicture();
                        }
                }
                if ((dirtyFlags & 0x105L) != 0) {
                    // read postDetailModel.created_desc
                    createdDesc = (commentGetPostDetailModel != null) ? (commentGetPostDetailModel.getCreated_desc()) : null;
                }
        }

        // Example: setHandler alone sets 0x8, which passes 0x19f, 0x11f, 0x18d and 0x108 but not
        // 0x127, 0x147 or 0x105. The avatar, the mutual text and the group visibility refresh,
        // while the nickname texts and dv_picture images stay as they are.
        if ((dirtyFlags & 0x19fL) != 0) {

                // Scale type, shaper and size come from the handler and feed only the avatar load,
                // hence mask 0x11f.
                if ((dirtyFlags & 0x11fL) != 0) {
                    if (handler != null) {
                        handlerScaleType = handler.getScaleType();
                        handlerShaper = handler.getShaper();
                        handlerSize = handler.getSize();
                    }
                }
                if ((dirtyFlags & 0x18dL) != 0) {
                    if (handler != null) {
                        // getMutualText receives the raw has_mutual value, which stays 0 when no
                        // post detail is present.
                        handlerMutual = handler.getMutualText(commentGetHas_mutual);
                    }
                }


                if((dirtyFlags & 0x108L) != 0) {
                    if(handler != null) {
                        handlerIsLoginUser = handler.isLoginUser();
                    }
                    if((dirtyFlags & 0x108L) != 0) {
                        if(handlerIsLoginUser) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // A logged-in user sees the owner group and not the mutual group, and
                    // otherwise the reverse; with no handler, isLoginUser stays false.
                    mutualGroupVisibility = handlerIsLoginUser ? android.view.View.GONE : android.view.View.VISIBLE;
                    ownerGroupVisibility = (handlerIsLoginUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
        }
        // The listeners never change, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {

            this.avatar.setOnClickListener(mCallback2);
            this.nickname.setOnClickListener(mCallback3);
            this.timeText.setOnClickListener(mCallback4);
            this.likeCount.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x11fL) != 0) {

            // Passes the default_ic_user_normal drawable along with the handler's scale type,
            // shaper and size, all null when there is no handler.
            vector.text.ImageBindingAdapter.loadImage(this.avatar, userModelPicture, null, null, getDrawableFromResource(this.avatar, lxtx.cl.app.R.drawable.default_ic_user_normal), null, null, handlerScaleType, null, handlerShaper, handlerSize, null);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.mMutualGroup.setVisibility(mutualGroupVisibility);
            this.mOwnerGroup.setVisibility(ownerGroupVisibility);
        }
        if ((dirtyFlags & 0x127L) != 0) {

            // The same dv_picture value is loaded into three image views.
            vector.text.ImageBindingAdapter.loadImage(this.mAvatarView, userModelGetDv_picture, null, null, null, null, null, null, null, null, null, null);
            vector.text.ImageBindingAdapter.loadImage(this.verifiedIcon, userModelGetDv_picture, null, null, null, null, null, null, null, null, null, null);
            vector.text.ImageBindingAdapter.loadImage(this.image, userModelGetDv_picture, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x147L) != 0) {

            // The nickname is written to both the nickname and likeCount views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, userModelNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, userModelNickname);
        }
        if ((dirtyFlags & 0x18dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, handlerMutual);
        }
        // The selected state depends only on post detail values and not on the handler, so it uses
        // 0x185 rather than 0x18d.
        if ((dirtyFlags & 0x185L) != 0) {

            vector.text.ViewBindingAdapter.setSelected(this.timeText, postDetailHasMutual);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, createdDesc);
        }
    }

    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Fields are read at click time, so the handler and comment used are whatever was last
        // set, not the ones from the last binding pass.
        lxtx.cl.model.CommentModel comment = this.comment;
        boolean handlerJavaLangObjectNull = false;
        lxtx.cl.adapter.CommentPresenter handler = this.handler;


        // Ids 1, 3 and 4 (avatar, likeCount, nickname) call onUserClick, and id 2 (timeText) calls
        // onMutualClick; a null handler or an unknown id does nothing.
        switch(callbackArg_0) {
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onUserClick(comment);
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onMutualClick(comment);
                }
                break;
            }
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onUserClick(comment);
                }
                break;
            }
            case 4: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onUserClick(comment);
                }
                break;
            }
        }
    }
}
