/*
 * Binds a comment row: an avatar, a second image and three text views. Data flows comment → post
 * detail → users, each link observed in slots 0, 2 and 1. Single user and detail properties each
 * own a dirty bit, and executeBindings recomputes only the values whose mask contains a set bit.
 * The viewModel, a CommentPresenter, formats the texts and supplies the avatar's scale, size and
 * circle shaper, but it is not observed. Three listeners send positions 1 to 3 to onItemClick,
 * which calls onUserClick or onMutualClick.
 */
package lxtx.cl.binding2;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.adapter.CommentPresenter;
import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.CommentModel;
import lxtx.cl.model.PostDetailModel;
import lxtx.cl.model.PostUsers;

import vector.network.image.CircleShaper;
import vector.network.image.NImageView;
import vector.network.image.ScaleType;
import vector.text.ImageBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.util.Size;

public class CommentItemBinding3 extends ItemPostDetailAuthorBinding implements PositionClickListener.ItemClickCallback {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // 0x1: comment, 0x2: users, 0x4: detail, 0x8: viewModel,
    // 0x10-0x100: single observed properties, 0x200: initial binding
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 4 holds an image with no superclass field. It is loaded from the user's dv_picture with
     * every other argument null.
     */
    @androidx.annotation.NonNull
    private final NImageView mboundView4;
    /**
     * Each listener carries a fixed position: 1 for the avatar, 2 for nameView and 3 for
     * contentView. onItemClick switches on that position.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // name_view has an id but no binding expression, so this map pins it to slot 6. It reaches
        // the superclass as the RelativeLayout argument and is never written by executeBindings.
        sViewsWithIds.put(lxtx.cl.app.R.id.name_view, 6);
    }

    public CommentItemBinding3(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Fills seven slots: 0 is the root, 1 to 5 are the tagged views and 6 is name_view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 sets the comment and id 1 the viewModel. Any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setComment((CommentModel) variable);
        } else if (1 == variableId) {
            setViewModel((CommentPresenter) variable);
        } else {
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
            // 512 is 0x200, the initial-binding bit, which every mask in executeBindings contains.
            // So the first pass reads every value, writes every view and attaches the listeners.
            mDirtyFlags = 512;
        }
        requestRebind();
    }

    private CommentItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares three observable slots: 0 for the comment, 1 for the users and 2 for the
        // detail.
        super(bindingComponent, root, 3
                , (NImageView) bindings[1]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.avatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (NImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setComment(@androidx.annotation.Nullable CommentModel Comment) {
        // Slot 0 moves to the new comment before the field is stored, so that comment's property
        // changes arrive in onFieldChange.
        updateRegistration(0, Comment);
        this.comment = Comment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable CommentPresenter ViewModel) {
        // The viewModel is not registered, so only this setter refreshes the values it formats.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot number used in updateRegistration. Unknown slots return false, which
        // means no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeComment((CommentModel) object, fieldId);
            case 1:
                return onChangeUsers((PostUsers) object, fieldId);
            case 2:
                return onChangeDetail((PostDetailModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeComment(CommentModel Comment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUsers(PostUsers Users, int fieldId) {
        // A whole-users change sets 0x2. 0x30d and 0x305 lack that bit, so the mutual text and the
        // selected state are left alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 77) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetail(PostDetailModel Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 78) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a change arriving mid-pass
            // sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String detailUsersPicture = null;
        SpannableStringBuilder viewModelNickname = null;
        String detailUsersDvPicture = null;
        String detailUsersProfiles = null;
        String viewModelProfiles = null;
        ScaleType viewModelScaleType = null;
        CommentModel comment = this.comment;
        int detailMutualFlag = 0;
        CommentPresenter viewModel = this.viewModel;
        Size viewModelAvatarSize = null;
        int detailUsersHasMutual = 0;
        CircleShaper viewModelCircleShaper = null;
        PostUsers detailUsers = null;
        String viewModelMutualText = null;
        PostDetailModel detail = null;
        String detailUsersNickname = null;

        if ((dirtyFlags & 0x3ffL) != 0) {


            if (comment != null) {
                // read comment.detail
                detail = comment.getPostDetailModel();
            }
            // Slot 2 follows the current detail. A null comment or detail leaves it unobserved.
            updateRegistration(2, detail);


            // 0x30d covers the initial, field-43, viewModel, detail and comment bits: everything
            // hasMutual and the mutual text depend on.
            if ((dirtyFlags & 0x30dL) != 0) {


                if (detail != null) {
                    // read comment.detail.hasMutual
                    detailUsersHasMutual = detail.getHas_mutual();
                }
                // 0x305 is 0x30d without the viewModel bit, because the flag does not use the
                // viewModel. Both branches give 0 when hasMutual is 0 and 1 otherwise; for
                // example, hasMutual 2 gives 1, and nameView is set selected.
                if ((dirtyFlags & 0x305L) != 0) {
                    if ((detailUsersHasMutual) == (0)) {
                        // read ((comment.detail.hasMutual ) == ((0))) ? (false) : (true)
                        detailMutualFlag = ((detailUsersHasMutual) == (0)) ? (0) : (1);
                    } else {
                        // read ((comment.detail.hasMutual ) == ((0))) ? (false) : (true)
                        detailMutualFlag = ((detailUsersHasMutual) == (0)) ? (0) : (1);
                    }
                }
            }
            // 0x2ff is every bit except 0x100. A field-43 change alone therefore skips reading
            // users and keeps the existing slot-1 registration; no users-based view is written
            // that pass, because none of their masks contain 0x100.
            if ((dirtyFlags & 0x2ffL) != 0) {


                if (detail != null) {
                    // read comment.detail.users
                    detailUsers = detail.getUsers();
                }
                // Slot 1 follows the current users object. A null detail passes null here.
                updateRegistration(1, detailUsers);


                // Each sub-mask is the shared 0x207 (initial, detail, users, comment) plus its
                // property bit. Nickname, picture and profiles also add 0x8 because the viewModel
                // shapes them; dv_picture does not.
                if ((dirtyFlags & 0x247L) != 0) {


                    if (detailUsers != null) {
                        // read comment.detail.users.dv_picture
                        detailUsersDvPicture = detailUsers.getDv_picture();
                    }
                }
                if ((dirtyFlags & 0x22fL) != 0) {


                    if (detailUsers != null) {
                        // read comment.detail.users.nickname
                        detailUsersNickname = detailUsers.getNickname();
                    }
                }
                if ((dirtyFlags & 0x21fL) != 0) {


                    if (detailUsers != null) {
                        // read comment.detail.users.picture
                        detailUsersPicture = detailUsers.getPicture();
                    }
                }
                if ((dirtyFlags & 0x28fL) != 0) {


                    if (detailUsers != null) {
                        // read comment.detail.users.profiles
                        detailUsersProfiles = detailUsers.getProfiles();
                    }
                }
            }
        }

        // 0x3bf is every bit except 0x40, the dv_picture bit, the only value no viewModel call
        // uses.
        if ((dirtyFlags & 0x3bfL) != 0) {

            if ((dirtyFlags & 0x21fL) != 0) {


                // Scale type, avatar size and circle shaper are read only under the avatar's mask.
                if (viewModel != null) {
                    // read viewModel.getScaleType()
                    viewModelScaleType = viewModel.getScaleType();
                    // read viewModel.getAvatarSize()
                    viewModelAvatarSize = viewModel.getAvatarSize();
                    // read viewModel.getCircleShaper()
                    viewModelCircleShaper = viewModel.getCircleShaper();
                }


            }
            if ((dirtyFlags & 0x28fL) != 0) {


                // The format calls receive null when the chain is broken. With no viewModel, the
                // texts stay null and the views are cleared.
                if (viewModel != null) {
                    // read viewModel.formatProfiles(comment.detail.users.profiles)
                    viewModelProfiles = viewModel.formatProfiles(detailUsersProfiles);
                }
            }
            if ((dirtyFlags & 0x22fL) != 0) {


                if (viewModel != null) {
                    // read viewModel.formatNickname(comment.detail.users.nickname)
                    viewModelNickname = viewModel.formatNickname(detailUsersNickname);
                }
            }
            if ((dirtyFlags & 0x30dL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getMutualText(comment.detail.hasMutual)
                    viewModelMutualText = viewModel.getMutualText(detailUsersHasMutual);
                }
            }
        }
        // The listeners never change, so they are attached only on the initial pass.
        if ((dirtyFlags & 0x200L) != 0) {
            this.avatar.setOnClickListener(mCallback1);
            this.nameView.setOnClickListener(mCallback2);
            this.contentView.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x21fL) != 0) {
            // Loads the user's picture with the default user drawable and the viewModel's scale
            // type, circle shaper and avatar size.
            ImageBindingAdapter.loadImage(this.avatar, detailUsersPicture, null, null, ViewDataBinding.getDrawableFromResource(this.avatar, lxtx.cl.app.R.drawable.default_ic_user_normal), null, null, viewModelScaleType, null, viewModelCircleShaper, viewModelAvatarSize, null);
        }
        if ((dirtyFlags & 0x247L) != 0) {
            ImageBindingAdapter.loadImage(this.mboundView4, detailUsersDvPicture, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x30dL) != 0) {
            // nameView shows the mutual text and timeView the formatted profiles. contentView
            // receives the formatted nickname.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelMutualText);
        }
        if ((dirtyFlags & 0x305L) != 0) {
            vector.text.ViewBindingAdapter.setSelected(this.nameView, (detailMutualFlag) != 0);
        }
        if ((dirtyFlags & 0x28fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelProfiles);
        }
        if ((dirtyFlags & 0x22fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, viewModelNickname);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        switch (position) {
            // The avatar click calls onUserClick. Each case copies both fields to locals first and
            // does nothing without a viewModel.
            case 1: {
                // comment
                CommentModel comment = this.comment;
                // viewModel
                CommentPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onUserClick(comment);
                }
                break;
            }
            // The nameView click calls onMutualClick with the current comment.
            case 2: {
                // comment
                CommentModel comment = this.comment;
                // viewModel
                CommentPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMutualClick(comment);
                }
                break;
            }
            // The contentView click also calls onUserClick, the same as the avatar. Positions
            // other than 1 to 3 do nothing.
            case 3: {
                // comment
                CommentModel comment = this.comment;
                // viewModel
                CommentPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onUserClick(comment);
                }
                break;
            }
        }
    }
}
