/*
 * Concrete binding for a praised-comment item. It pushes a PraiseCommentModel, the users object
 * inside it and a PraiseCommentAdapter into an avatar image, a second image and three text views.
 * Setters and users field changes OR bits into dirtyFlags, and executeBindings copies and clears
 * those bits, then reruns only the reads and view updates whose masks match. The users object is
 * observed through registration slot 0, so its property changes arrive in onFieldChange. Three
 * PositionClickListener callbacks route clicks to onItemClick, which forwards them to the
 * presenter.
 */
package lxtx.cl.binding2;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.app.R;
import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.me.PraiseCommentModel;
import lxtx.cl.design.ui.adapter.me.PraiseCommentAdapter;

import vector.text.ImageBindingAdapter;
import vector.network.image.CircleShaper;
import vector.network.image.NImageView;
import vector.util.Size;

public class PraiseCommentItemBinding extends PraiseCommentBinding implements PositionClickListener.ItemClickCallback {

    /**
     * With no include table and no id table, mapBindings fills the six binding slots from the root
     * view tree alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Bit meanings: 0x1 users changed as a whole, 0x2 comment set, 0x4 presenter set, 0x8, 0x10
     * and 0x20 users field ids 54, 13 and 41, and 0x40 full refresh; every read and write is
     * synchronized on this.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final NImageView avatar;
    @NonNull
    private final android.widget.TextView nickname;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public PraiseCommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 6 matches the indices 0 to 5 that the private constructor reads from
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private PraiseCommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observer slot used for users; slots 1, 3 and 4
        // go to the superclass fields, while 0, 2 and 5 stay private here.
        super(bindingComponent, root, 1
                , (NImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatar = (NImageView) bindings[2];
        this.avatar.setTag(null);
        this.nickname = (android.widget.TextView) bindings[5];
        this.nickname.setTag(null);
        this.likeCount.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 3);
        mCallback2 = new PositionClickListener(this, 1);
        mCallback3 = new PositionClickListener(this, 2);
        // Forces the first executeBindings to set the listeners and fill every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is due; executeBindings zeroes the field when it takes the
        // bits.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // bit 0x40 makes every binding run once
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the users object, is observed; a true return signals that a rebind is
        // needed, and any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeUsers((lxtx.cl.model.PostUsers) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUsers(lxtx.cl.model.PostUsers Users, int fieldId) {
        // Field id 0 means the whole users object changed; bit 0x1 is part of every users mask, so
        // all user-driven views refresh.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        // An unlisted field id sets no bit and returns false, so no rebind follows.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ids 2 and 1 are accepted; any other id returns false and the value is
        // dropped.
        if (2 == variableId) {
            setComment((lxtx.cl.model.me.PraiseCommentModel) variable);
        } else if (1 == variableId) {
            setPresenter((PraiseCommentAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(@Nullable PraiseCommentModel Model) {
        this.comment = Model;
        synchronized (this) {
            // 0x2 is in every content mask, because users, and with it all user data, are read
            // from the comment model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable PraiseCommentAdapter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // 0x4 lies only in 0x4f, so a new presenter reruns just the picture load with its
            // resize and shaper; the click handlers read this.presenter at click time anyway.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by a setter during this pass survive
        // for the next pass instead of being erased.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String created_desc = null;
        lxtx.cl.model.PostUsers users = null;
        SpannableStringBuilder comment = null;
        java.lang.String pictureFullPath = null;
        lxtx.cl.model.me.PraiseCommentModel model = this.comment;
        java.lang.String Usersdv_picture = null;
        java.lang.String Usersnickname = null;
        PraiseCommentAdapter presenter = this.presenter;
        Size AdapterAvatarResize = null;
        CircleShaper AdapterAvatarShaper5 = null;

        // 0x7f is every bit, so model-derived values are read whenever anything at all changed.
        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x42L) != 0) {
                    if (model != null) {
                        // read model.created_desc
                        created_desc = model.getCreated_desc();
                        // read model.comment
                        comment = model.getComment();
                    }
                }
                // Users are read under any flag so that the registration below always tracks the
                // current object; a null model leaves users null.
                if (model != null) {
                    // read model.users
                    users = model.getUsers();
                }

            // Moves the slot-0 observer onto the users object now held, so changes on a replaced
            // users object stop reaching onFieldChange.
            updateRegistration(0, users);


            if ((dirtyFlags & 0x53L) != 0) {
                if (users != null) {
                    // read model.users.dv_picture
                    Usersdv_picture = users.getDv_picture();
                }
            }
            if ((dirtyFlags & 0x63L) != 0) {
                if (users != null) {
                    // read model.users.nickname
                    Usersnickname = users.getNickname();
                }
            }
            if ((dirtyFlags & 0x4fL) != 0) {
                if (users != null) {
                    // read model.users.picture
                    pictureFullPath = users.getPicture();
                }
            }
        }
        if ((dirtyFlags & 0x4fL) != 0) {

            if (presenter != null) {
                // read presenter.AvatarResize
                AdapterAvatarResize = presenter.getAvatarResize();
                // read presenter.AvatarShaper5
                AdapterAvatarShaper5 = presenter.getAvatarShaper();
            }
        }
        // The callbacks are fixed final fields, so they are attached only on the full refresh
        // marked by 0x40.
        if ((dirtyFlags & 0x40L) != 0) {

            this.image.setOnClickListener(mCallback2);
            this.nickname.setOnClickListener(mCallback1);
            this.likeCount.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x4fL) != 0) {

            // Example: setPresenter alone sets 0x4; 0x4 AND 0x4f is non-zero, so this load reruns
            // with the new shaper and resize, while 0x42 and 0x53 stay clear and the texts and
            // avatar are skipped.
            ImageBindingAdapter.loadImage(this.image, pictureFullPath, null, null, ViewDataBinding.getDrawableFromResource(this.image, R.drawable.default_ic_user_normal), null, null, null, null, AdapterAvatarShaper5, AdapterAvatarResize, null);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            ImageBindingAdapter.loadImage(this.avatar, Usersdv_picture, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // The comment text goes into the nickname view and created_desc into nameText, both
            // refreshed by 0x42.
            TextViewBindingAdapter.setText(this.nickname, comment);
            TextViewBindingAdapter.setText(this.nameText, created_desc);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // likeCount receives the user nickname; field id 41 (bit 0x20) alone is enough to
            // refresh it.
            TextViewBindingAdapter.setText(this.likeCount, Usersnickname);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                lxtx.cl.model.me.PraiseCommentModel model = this.comment;
                boolean PresenterJavaLangObjectNull = false;
                PraiseCommentAdapter presenter = this.presenter;
                PresenterJavaLangObjectNull = (presenter) != (null);


                if (PresenterJavaLangObjectNull) {


                    presenter.onClickUser(model);
                }
                break;
            }
            case 2: {
                lxtx.cl.model.me.PraiseCommentModel model = this.comment;
                boolean PresenterJavaLangObjectNull = false;
                PraiseCommentAdapter presenter = this.presenter;
                PresenterJavaLangObjectNull = (presenter) != (null);


                if (PresenterJavaLangObjectNull) {


                    presenter.onClickUser(model);
                }
                break;
            }
            case 3: {
                lxtx.cl.model.me.PraiseCommentModel model = this.comment;
                boolean PresenterJavaLangObjectNull = false;
                PraiseCommentAdapter presenter = this.presenter;
                PresenterJavaLangObjectNull = (presenter) != (null);


                if (PresenterJavaLangObjectNull) {


                    presenter.onCommentClick(model);
                }
                break;
            }
        }
    }
}
