/*
 * Binds one row of the user's own comment list from a MyCommentModel and its nested PostUsers:
 * avatar, secondary image, nickname, creation text, praise count and praised state, and a reply
 * toggle. A MyCommentAdapter bound as the header item supplies the avatar shape and size, decides
 * whether the reply view is activated, and receives clicks. Setters and property callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under
 * the lock and touches only the views whose bits are set. Clicks on four views go through
 * PositionClickListener instances back into onItemClick, which forwards them to the adapter with
 * the current model.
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

import lxtx.cl.app.R;
import lxtx.cl.design.ui.adapter.me.MyCommentAdapter;
import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.PostUsers;
import lxtx.cl.model.me.MyCommentModel;

import vector.text.ImageBindingAdapter;
import vector.network.image.CircleShaper;
import vector.network.image.NImageView;
import vector.util.Size;

public class MyCommentItemBinding2 extends ItemMyCommentHeaderBinding implements PositionClickListener.ItemClickCallback {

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
    private final LinearLayout mPraiseLayout;
    @NonNull
    private final TextView mPraiseText;
    @NonNull
    private final TextView mReplyText;
    @Nullable
    private final android.view.View.OnClickListener mPraiseClickListener;
    @Nullable
    private final android.view.View.OnClickListener mAvatarClickListener;
    @Nullable
    private final android.view.View.OnClickListener mReplyClickListener;
    @Nullable
    private final android.view.View.OnClickListener mNicknameClickListener;

    /**
     * Bit map: 0x1 model, 0x2 users object, 0x4 header item, 0x8 and 0x10 model properties 11 and
     * 113, 0x20, 0x40 and 0x80 users properties 54, 13 and 41, and 0x100 full refresh. Bits 0x200
     * to 0x1000 are set only inside executeBindings, as branch markers.
     */
    private long mDirtyFlags = -1L;

    public MyCommentItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of views collected, which are read below from indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MyCommentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mPraiseLayout = (LinearLayout) bindings[5];
        this.mPraiseLayout.setTag(null);
        this.mPraiseText = (TextView) bindings[6];
        this.mPraiseText.setTag(null);
        this.mReplyText = (TextView) bindings[7];
        this.mReplyText.setTag(null);
        setRootTag(root);
        // listeners
        this.mPraiseClickListener = new PositionClickListener(this, 3);
        this.mAvatarClickListener = new PositionClickListener(this, 1);
        this.mReplyClickListener = new PositionClickListener(this, 4);
        this.mNicknameClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x100, so this single bit makes every guarded
            // block run.
            mDirtyFlags = 0x100L;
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
            setMyCommentModel((MyCommentModel) variable);
        }
        else if (28 == variableId) {
            setCommentHeaderItem((MyCommentAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setMyCommentModel(@Nullable MyCommentModel MyCommentModel) {
        // Switches the slot-0 listener to the new model before storing it, so events from a
        // replaced model no longer mark this binding dirty.
        updateRegistration(0, MyCommentModel);
        this.myCommentModel = MyCommentModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCommentHeaderItem(@Nullable MyCommentAdapter CommentHeaderItem) {
        // The header item is not observed. Later changes inside the adapter only show after this
        // setter or a full refresh runs again.
        this.commentHeaderItem = CommentHeaderItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base binding the change matters, which makes it request a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModel((MyCommentModel) object, fieldId);
            case 1:
                return onChangeUsers((PostUsers) object, fieldId);
        }
        return false;
    }

    // field ids are the generated binding property ids; 0 means all properties
    private boolean onChangeModel(MyCommentModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // Property 11 refreshes only the praised state (mask 0x109), not the count.
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 113) {
            // Property 113 refreshes only the praise count and its label (mask 0x111).
            synchronized (this) {
                mDirtyFlags |= 0x10L;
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
            // Each users property drives one view: 54 the avatar (mask 0x127), 13 the secondary
            // picture (mask 0x143) and 41 the nickname (mask 0x183).
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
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
        MyCommentModel myCommentModel = this.myCommentModel;
        MyCommentAdapter commentHeaderItem = this.commentHeaderItem;
        java.lang.String myCommentModelCreatedDesc = null;
        int myCommentModelShowPraiseAndReplyBtnVisibility = 0;
        int myCommentModelPraise = 0;
        boolean myCommentModelPraiseGreaterThanZero = false;
        boolean myCommentModelHasPraises = false;
        java.lang.String usersNickname = null;
        java.lang.String usersDvPicture = null;
        java.lang.String usersPicture = null;
        boolean commentHeaderItemIsReplyShownMyCommentModel = false;
        CircleShaper commentHeaderItemAvatarShaper = null;
        Size commentHeaderItemAvatarSize = null;

        // 0x1ff covers every input bit, so all reads below are skipped when nothing has changed.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x101L) != 0) {
                boolean myCommentModelShowPraiseAndReplyBtn = false;
                if (myCommentModel != null) {
                    // read myCommentModel.created_desc
                    myCommentModelCreatedDesc = myCommentModel.getCreated_desc();
                    // read myCommentModel.showPraiseAndReplyBtn
                    myCommentModelShowPraiseAndReplyBtn = myCommentModel.getShowPraiseAndReplyBtn();
                }
                dirtyFlags |= myCommentModelShowPraiseAndReplyBtn ? 0x1000L : 0x800L;
                // A null model leaves the flag false, so the praise layout becomes GONE rather
                // than keeping its earlier state.
                myCommentModelShowPraiseAndReplyBtnVisibility = myCommentModelShowPraiseAndReplyBtn ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (myCommentModel != null) {
                    // read myCommentModel.praise
                    myCommentModelPraise = myCommentModel.getPraise();
                }
                // Example: praise 3 sets 0x400 and later yields the text "3", while praise 0 or a
                // null model sets 0x200 and yields the praise string resource.
                myCommentModelPraiseGreaterThanZero = myCommentModelPraise > 0;
                dirtyFlags |= myCommentModelPraiseGreaterThanZero ? 0x400L : 0x200L;
            }
            // has_praises is 1 when the comment is praised
            myCommentModelHasPraises = (dirtyFlags & 0x109L) != 0
                    && (myCommentModel != null ? myCommentModel.getHas_praises() : 0) == 1;
            // 0x1e7 includes the header-item bit 0x4 and every users bit, so the users object is
            // re-read and re-registered whenever the avatar, secondary image or nickname may need
            // updating.
            if ((dirtyFlags & 0x1e7L) != 0) {
                PostUsers myCommentModelUsers = null;
                if (myCommentModel != null) {
                    // read myCommentModel.users
                    myCommentModelUsers = myCommentModel.getUsers();
                }
                // Runs even when the users object or the model is null, which drops the slot-1
                // listener of the previous users object.
                updateRegistration(1, myCommentModelUsers);

                // Each read has its own mask and null check. A value that is not read stays null,
                // and its view is then given null.
                if ((dirtyFlags & 0x127L) != 0 && myCommentModelUsers != null) {
                    // read myCommentModel.users.picture
                    usersPicture = myCommentModelUsers.getPicture();
                }
                if ((dirtyFlags & 0x143L) != 0 && myCommentModelUsers != null) {
                    // read myCommentModel.users.dv_picture
                    usersDvPicture = myCommentModelUsers.getDv_picture();
                }
                if ((dirtyFlags & 0x183L) != 0 && myCommentModelUsers != null) {
                    // read myCommentModel.users.nickname
                    usersNickname = myCommentModelUsers.getNickname();
                }
            }
        }
        // 0x127 is the avatar mask. The adapter's shaper and size are read here because loadImage
        // needs them together with the picture.
        if ((dirtyFlags & 0x127L) != 0) {
            // Reply state depends on both the model and the adapter, hence mask 0x105 (model,
            // header item, full refresh). With no adapter bound it stays false.
            if ((dirtyFlags & 0x105L) != 0 && commentHeaderItem != null) {
                // read commentHeaderItem.isReplyShown(myCommentModel)
                commentHeaderItemIsReplyShownMyCommentModel = commentHeaderItem.isReplyShown(myCommentModel);
            }
            if (commentHeaderItem != null) {
                commentHeaderItemAvatarShaper = commentHeaderItem.getAvatarShaper();
                commentHeaderItemAvatarSize = commentHeaderItem.getAvatarSize();
            }
        }
        // The count string exists only when the 0x400 branch bit was set in this pass, meaning
        // praise was read and is above zero.
        java.lang.String myCommentModelPraiseString = (dirtyFlags & 0x400L) != 0 ? String.valueOf(myCommentModelPraise) : null;
        java.lang.String myCommentModelPraiseText = null;
        if ((dirtyFlags & 0x111L) != 0) {
            // without praises the plain label is shown instead of the count
            myCommentModelPraiseText = myCommentModelPraiseGreaterThanZero
                    ? myCommentModelPraiseString
                    : mPraiseText.getResources().getString(R.string.praise);
        }
        // The click listeners are final, so they only need attaching on the full refresh from
        // invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mAvatar.setOnClickListener(mAvatarClickListener);
            this.mNickname.setOnClickListener(mNicknameClickListener);
            this.mPraiseText.setOnClickListener(mPraiseClickListener);
            this.mReplyText.setOnClickListener(mReplyClickListener);
        }
        if ((dirtyFlags & 0x127L) != 0) {
            // The avatar falls back to the default user drawable and uses the adapter's shaper and
            // size, which are passed through as null when no adapter is bound.
            vector.text.ImageBindingAdapter.loadImage(this.mAvatar, usersPicture, null, null,
                    ViewDataBinding.getDrawableFromResource(this.mAvatar, R.drawable.default_ic_user_normal),
                    null, null, null, null, commentHeaderItemAvatarShaper, commentHeaderItemAvatarSize, null);
        }
        if ((dirtyFlags & 0x143L) != 0) {
            // The secondary picture is loaded with no placeholder, shaper or size.
            vector.text.ImageBindingAdapter.loadImage(this.mPictureDv, usersDvPicture, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            TextViewBindingAdapter.setText(this.mNickname, usersNickname);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            TextViewBindingAdapter.setText(this.mCreatedDesc, myCommentModelCreatedDesc);
            this.mPraiseLayout.setVisibility(myCommentModelShowPraiseAndReplyBtnVisibility);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // The selected state follows has_praises and updates on a model change or a property
            // 11 change.
            vector.text.ViewBindingAdapter.setSelected(this.mPraiseText, myCommentModelHasPraises);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.mPraiseText, myCommentModelPraiseText);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // The activated state reflects the adapter's isReplyShown result for the current
            // model.
            vector.text.ViewBindingAdapter.setActivated(this.mReplyText, commentHeaderItemIsReplyShownMyCommentModel);
        }
    }

    /**
     * Reads the adapter and the model at click time, so each click uses whatever is bound at that
     * moment. With no adapter bound the click does nothing, and a null model is passed on as is.
     */
    @Override
    public final void onItemClick(int i, android.view.View callbackArg_0) {
        // commentHeaderItem
        MyCommentAdapter commentHeaderItem = this.commentHeaderItem;
        // commentHeaderItem != null
        boolean commentHeaderItemJavaLangObjectNull = false;
        // myCommentModel
        MyCommentModel myCommentModel = this.myCommentModel;



        switch(i) {
            case 3: {
                commentHeaderItemJavaLangObjectNull = (commentHeaderItem) != (null);
                if (commentHeaderItemJavaLangObjectNull) {


                    commentHeaderItem.onPraiseClick(myCommentModel);
                }
                break;
            }
            case 1: {
                commentHeaderItemJavaLangObjectNull = (commentHeaderItem) != (null);
                if (commentHeaderItemJavaLangObjectNull) {


                    commentHeaderItem.onAvatarClick(myCommentModel);
                }
                break;
            }
            case 4: {
                commentHeaderItemJavaLangObjectNull = (commentHeaderItem) != (null);
                if (commentHeaderItemJavaLangObjectNull) {


                    commentHeaderItem.onReplyClick(myCommentModel);
                }
                break;
            }
            case 2: {
                commentHeaderItemJavaLangObjectNull = (commentHeaderItem) != (null);
                if (commentHeaderItemJavaLangObjectNull) {


                    commentHeaderItem.onAvatarClick(myCommentModel);
                }
                break;
            }
        }
    }
}
