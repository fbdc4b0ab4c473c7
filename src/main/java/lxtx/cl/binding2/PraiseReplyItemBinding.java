/*
 * Binds one praise reply row. A PraiseReplyModel supplies the user's two avatars, nickname and
 * creation text. A PraiseCommentReplyAdapter supplies the reply text, the avatar size and shape,
 * and the click handling. Each setter, and each observed change on the model's PostUsers, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings snapshots and clears the flags, then
 * refreshes only the views whose mask intersects them. The bits are 0x1 users replaced, 0x2 model,
 * 0x4 adapter, 0x8, 0x10 and 0x20 individual user field changes, and 0x40 full invalidate.
 */
package lxtx.cl.binding2;

import android.text.SpannableStringBuilder;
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
import lxtx.cl.model.PostUsers;
import lxtx.cl.model.PraiseReplyModel;

import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.design.ui.adapter.me.PraiseCommentReplyAdapter;

import vector.text.ImageBindingAdapter;
import vector.network.image.CircleShaper;
import vector.util.Size;
import vector.network.image.NImageView;

public class PraiseReplyItemBinding extends PraiseCommentReplyBinding
        implements PositionClickListener.ItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final NImageView mAvatarView;
    @NonNull
    private final TextView mNameView;
    @Nullable
    private final View.OnClickListener mAvatarClick;
    @Nullable
    private final View.OnClickListener mNameClick;
    @Nullable
    private final View.OnClickListener mItemClick;
    // 总变量，用于控制是否重新绑定
    private long mDirtyFlags = -1L;

    public PraiseReplyItemBinding(@Nullable DataBindingComponent component,
                                  @NonNull View root) {
        // Collects six tagged views; the private constructor reads indices 0 to 5, handing three
        // of them to the superclass fields avatarImage, nameText and contentText.
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean setFlag = true;
        switch (variableId) {
            // Id 2 is the reply model and id 1 the adapter; unknown ids return false.
            case 2:
                setPraiseReplyModel((PraiseReplyModel) variable);
                break;
            case 1:
                setPraiseViewModel((PraiseCommentReplyAdapter) variable);
                break;
            default:
                setFlag = false;
        }
        return setFlag;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is bit 0x40, which every view mask includes, so the next pass refreshes all views
            // and attaches the click listeners.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    private PraiseReplyItemBinding(DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observed slot that updateRegistration(0, users)
        // fills.
        super(bindingComponent, root, 1,
                (NImageView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[4]);
        this.avatarImage.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mAvatarView = (NImageView) bindings[2];
        this.mAvatarView.setTag(null);
        this.mNameView = (TextView) bindings[5];
        this.mNameView.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // listeners
        mAvatarClick = new PositionClickListener(this, 2);
        mNameClick = new PositionClickListener(this, 3);
        mItemClick = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setPraiseReplyModel(@Nullable PraiseReplyModel praiseReplyModel) {
        this.praiseReplyModel = praiseReplyModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPraiseViewModel(@Nullable PraiseCommentReplyAdapter praiseViewModel) {
        this.praiseViewModel = praiseViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the PostUsers object registered in executeBindings.
                return onChangeUsers((PostUsers) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUsers(PostUsers users, int fieldId) {
        // Field id 0 means the whole object changed and sets 0x1, which every users-derived mask
        // includes. Ids 54, 13 and 41 set 0x8, 0x10 and 0x20, which reach the picture (mask 0x4f),
        // the second avatar (0x53) and the nickname (0x63). Any other id returns false and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String picture = null;
        String userName = null;
        String postName = null;
        PraiseReplyModel praiseReplyModel = this.praiseReplyModel;
        Size imageSize = null;
        SpannableStringBuilder builder = null;
        String userAvatar = null;
        PraiseCommentReplyAdapter praiseViewModel = this.praiseViewModel;
        CircleShaper circleShape = null;

        // 0x7f covers every bit in use, so the users lookup runs on any change.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x42 is model change or full rebind; the creation text depends only on the model.
            if ((dirtyFlags & 0x42L) != 0) {
                if (praiseReplyModel != null) {
                    postName = praiseReplyModel.getCreatedDesc();
                }
            }
            PostUsers users;
            if (praiseReplyModel != null) {
                users = praiseReplyModel.getUsers();
            } else {
                users = null;
            }
            // Re-registers slot 0 on every pass with the current users object, so a replaced users
            // object stops being observed, and a null one clears the slot.
            updateRegistration(0, users);

            // Example: a change on field 13 sets 0x10. 0x10 & 0x53 is nonzero, so dv_picture is
            // reread and loaded into mAvatarView, while 0x10 & 0x4f is zero, so the other avatar
            // is left alone.
            if ((dirtyFlags & 0x53L) != 0) {
                if (users != null) {
                    userAvatar = users.getDv_picture();
                }
            }
            if ((dirtyFlags & 0x63L) != 0) {
                if (users != null) {
                    userName = users.getNickname();
                }
            }
            if ((dirtyFlags & 0x4fL) != 0) {
                if (users != null) {
                    picture = users.getPicture();

                }
            }
        }

        // Adapter values are read only when an adapter is set; otherwise the builder, size and
        // shape stay null and are passed on as null.
        if ((dirtyFlags & 0x4fL) != 0 && praiseViewModel != null) {
            if ((dirtyFlags & 0x46L) != 0) {
                if (praiseViewModel != null) {
                    builder = praiseViewModel.getReplyText(praiseReplyModel);
                }
            }
            if (praiseViewModel != null) {
                imageSize = praiseViewModel.getAvatarSize();
                circleShape = praiseViewModel.getAvatarShaper();
            }
        }


        // Listeners are attached only on a full rebind, which the constructor triggers once.
        // avatarImage fires position 1, mNameView position 3 and nameText position 2.
        if ((dirtyFlags & 0x40L) != 0) {
            // listeners
            this.avatarImage.setOnClickListener(mItemClick);
            this.mNameView.setOnClickListener(mNameClick);
            this.nameText.setOnClickListener(mAvatarClick);
        }

        if ((dirtyFlags & 0x4fL) != 0) {
            // Loads the user picture with the adapter's size and circle shaper, passing the
            // default user drawable.
            ImageBindingAdapter.loadImage(avatarImage, picture, null,
                    null, getDrawableFromResource(avatarImage, R.drawable.default_ic_user_normal),
                    null, null, null, null, circleShape, imageSize, null);
        }

        if ((dirtyFlags & 0x53L) != 0) {
            // The second avatar loads dv_picture with no size, shape or drawable.
            ImageBindingAdapter.loadImage(mAvatarView, userAvatar, null, null, null, null,
                    null, null, null, null, null, null);
        }

        if ((dirtyFlags & 0x46L) != 0) {
            // Shows the reply text built by the adapter; it is refreshed when the model or the
            // adapter changes.
            TextViewBindingAdapter.setText(mNameView, builder);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            TextViewBindingAdapter.setText(nameText, userName);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(contentText, postName);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1: {
                // Each case reads the fields at click time, so a row rebound to another model
                // reports the new one; nothing happens while the adapter is null.
                PraiseReplyModel praiseReplyModel = this.praiseReplyModel;
                PraiseCommentReplyAdapter praiseViewModel = this.praiseViewModel;

                boolean flag = praiseViewModel != null;
                if (flag) {
                    praiseViewModel.onUserClick(praiseReplyModel);
                }
                break;
            }
            case 2: {
                PraiseReplyModel praiseReplyModel = this.praiseReplyModel;
                PraiseCommentReplyAdapter praiseViewModel = this.praiseViewModel;

                boolean flag = praiseViewModel != null;
                if (flag) {
                    praiseViewModel.onUserClick(praiseReplyModel);
                }
                break;
            }
            case 3: {
                PraiseReplyModel praiseReplyModel = this.praiseReplyModel;
                PraiseCommentReplyAdapter praiseViewModel = this.praiseViewModel;

                boolean flag = praiseViewModel != null;
                if (flag) {
                    praiseViewModel.onReplyClick(praiseReplyModel);
                }
                break;
            }
        }
    }
}
