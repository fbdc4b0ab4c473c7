/*
 * Binds one comment row: it pushes a CommentModel, its PostUsers and values computed by a
 * CommentReplyAdapter presenter into two image views, a divider and four text views, and routes
 * taps back to the presenter. Setters and observable callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes a snapshot of those bits and reruns just the reads
 * and view updates whose mask overlaps them. Two objects are observed: the comment as local field
 * 0 and the comment's users as local field 1, which is registered again on every pass that reads
 * it. Taps go through PositionClickListener instances, and onItemClick maps their position numbers
 * to presenter calls.
 */
package lxtx.cl.binding2;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.design.ui.adapter.post.CommentReplyAdapter;
import lxtx.cl.model.CommentModel;

public class CommentItemBinding5  extends CommentReplyHeaderBinding implements lxtx.cl.listener.PositionClickListener.ItemClickCallback {

    /**
     * Both tables are null, so mapBindings has no included layouts or id-only views to resolve for
     * this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-change bits read by executeBindings: 0x1 is the comment replaced or changed as a
     * whole, 0x2 is comment field 78 or users replaced, 0x8 is the presenter, 0x10/0x20/0x40/0x80
     * are users fields 54/41/13/101, and 0x100 is a full invalidation. Starting at -1 makes
     * hasPendingBindings report true before the first pass; the constructor then narrows the value
     * to 0x100.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout root;

    // Listeners
    @Nullable
    private final android.view.View.OnClickListener deleteClickListener;
    @Nullable
    private final android.view.View.OnClickListener likeClickListener;
    @Nullable
    private final android.view.View.OnClickListener userClickListener;

    // Constructor
    public CommentItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the 8 bound views of the inflated tree into the array the private constructor
        // unpacks, with the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2, 8 and 1 select comment, checked and presenter. Any other id returns false so the
        // caller knows this layout has no such variable, and a value of the wrong type fails at
        // the cast.
        if (2 == variableId) {
            setComment((CommentModel) variable);
        } else if (8 == variableId) {
            setChecked((Boolean) variable);
        } else if (1 == variableId) {
            setPresenter((CommentReplyAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        // Only stores the flag: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.checked = Checked;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings contains 0x100, so this single bit forces all reads,
            // all view updates and the click-listener wiring on the next pass.
            mDirtyFlags = 0X100;
        }
        requestRebind();
    }

    private CommentItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observable local fields to track, matching ids 0
        // (comment) and 1 (users) used by updateRegistration and onFieldChange; the other array
        // slots become the superclass view fields.
        super(bindingComponent, root, 2
			, (vector.network.image.NImageView) bindings[1]
			, (vector.network.image.NImageView) bindings[3]
			, (android.view.View) bindings[7]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[5]
			);
        // Clears the tags the views carried in the inflated layout now that their bindings are
        // resolved.
        this.avatarView.setTag(null);
        this.badgeView.setTag(null);
        this.divider.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        this.likeCountText.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);

        // listener
        deleteClickListener = new lxtx.cl.listener.PositionClickListener(this, 2);
        // Each listener forwards its position to onItemClick: 1 comes from the avatar, 3 from
        // nameText and 2 from contentText, as wired in executeBindings.
        likeClickListener = new lxtx.cl.listener.PositionClickListener(this, 3);
        userClickListener = new lxtx.cl.listener.PositionClickListener(this, 1);
        // Schedules the first pass with bit 0x100, so every view is filled and the listeners are
        // attached.
        invalidateAll();
    }

    @Override

    public void setComment(@Nullable CommentModel Comment) {
        // Moves the local-field-0 observer to this comment so its later property changes reach
        // onChangeComment.
        updateRegistration(0, Comment);
        this.comment = Comment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports a change of variable id 2, the same id setVariable uses for the comment, before
        // scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable CommentReplyAdapter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 0x8 falls in masks 0x18b, 0x11b and 0x109. A new presenter therefore recomputes
            // the attention text, the avatar image options, the max width and the highlighted
            // comment, but not the selected state, the badge or the nickname.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the comment and 1 is its users object. Returning true tells the base
        // class a rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeComment((CommentModel) object, fieldId);
            case 1 :
                return onChangeUsers((lxtx.cl.model.PostUsers) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeComment(CommentModel Comment, int fieldId) {
        // Id 0 marks the whole comment as changed (0x1). Id 78 sets 0x2, which reruns every
        // users-based read but not the createdDesc, showLine, width or highlight values tied to
        // 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            else if (fieldId == 78) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeUsers(lxtx.cl.model.PostUsers Users, int fieldId) {
            // Each users field id maps to one bit so only its own views update. For example, id 54
            // sets 0x10, and among the view masks 0x10 appears only in 0x11b, so just the avatar
            // image reloads; id 41 sets 0x20 and reaches only the nickname via 0x123. Id 0 sets
            // 0x2, covering every users-based view.
            if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            else if (fieldId == 54) {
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
            else if (fieldId == 13) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            else if (fieldId == 101) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            // Copies and clears the bits under the same lock the setters use, so changes arriving
            // during this pass set fresh bits and cause another pass instead of being lost.
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // Locals keep their defaults (null, false, 0) when the comment, users or presenter is
            // null, and those defaults are what the views receive.
            java.lang.String commentCreatedDesc = null;
        boolean commentShowLine = false;
        lxtx.cl.model.CommentModel comment = this.comment;
        lxtx.cl.model.PostUsers commentUsers = null;
        java.lang.String commentUsersNickname = null;
        java.lang.String presenterGetAttentionText = null;
        int usersHasMutual = 0;
        boolean usersHasMutualNotZero = false;
        SpannableString presenterGetWonderfulComment = null;
        int presenterGetMaxWidth = 0;
        lxtx.cl.design.ui.adapter.post.CommentReplyAdapter presenter = this.presenter;
        java.lang.String commentUsersPicture = null;
        java.lang.String commentUsersDv_picture = null;
        vector.network.image.ScaleType presenterGetImgScaleType = null;
        vector.network.image.CircleShaper presenterGetAvatarShaper2 = null;
        vector.util.Size presenterGetAvatarResize = null;

        // 0x1fb is the union of every bit a setter, callback or invalidateAll can set, so this
        // block runs on any pass that has a bit set.
        if ((dirtyFlags & 0x1fb) != 0) {

            if ((dirtyFlags & 0x101) != 0) {
                if (comment != null) {
                    // read comment.createdDesc
                    commentCreatedDesc = comment.getCreated_desc();
                    // read comment.showLine
                    commentShowLine = comment.isShowLine();
                }
            }

            // The users object is read whenever this block runs, not only under its own bits,
            // because the registration below must always follow the users of the current comment;
            // a null comment registers null for local field 1.
            if (comment != null) {
                // read comment.users
                commentUsers = comment.getUsers();
            }
            updateRegistration(1, commentUsers);

            // hasMutual is read under 0x18b, the union of the two masks that use it: the attention
            // text (0x18b) and the selected state (0x183).
            if ((dirtyFlags & 0x18b) != 0) {
                if (commentUsers != null) {
                    // read comment.users.hasMutual
                    usersHasMutual = commentUsers.getHasMutual();
                }
                if ((dirtyFlags & 0x183) != 0) {
                    // For example, hasMutual 2 gives true and nameText is shown selected, while a
                    // missing users object leaves hasMutual at 0 and gives false.
                    usersHasMutualNotZero = usersHasMutual != 0;
                }
            }
            if ((dirtyFlags & 0x11b) != 0) {
                if (commentUsers != null) {
                    // read comment.users.picture
                    commentUsersPicture = commentUsers.getPicture();
                }
            }
            if ((dirtyFlags & 0x143) != 0) {
                if (commentUsers != null) {
                    // read comment.users.dv_picture
                    commentUsersDv_picture = commentUsers.getDv_picture();
                }
            }
            if ((dirtyFlags & 0x123) != 0) {
                if (commentUsers != null) {
                    // read comment.users.nickname
                    commentUsersNickname = commentUsers.getNickname();
                }
            }
        }

        // With a null presenter these values stay null or 0. The avatar then loads with no scale
        // type, shaper or resize, the attention and highlight texts become null, and contentText
        // gets max width 0.
        if ((dirtyFlags & 0x19b) != 0) {

            if ((dirtyFlags & 0x11b) != 0) {
                if (presenter != null) {
                    // read presenter.getImgScaleType()
                    presenterGetImgScaleType = presenter.getImgScaleType();
                    // read presenter.getAvatarShaper()
                    presenterGetAvatarShaper2 = presenter.getAvatarShaper();
                    // read presenter.getAvatarResize()
                    presenterGetAvatarResize = presenter.getAvatarResize();
                }
            }
            // Width and highlighted text depend on the comment itself, so they rerun under 0x1,
            // 0x8 and invalidation but not for users changes; the comment passed in may be null.
            if ((dirtyFlags & 0x109) != 0) {
                if (presenter != null) {
                    // read presenter.getMaxWidth(comment)
                    presenterGetMaxWidth = presenter.getMaxWidth(comment);
                    // read presenter.getWonderfulComment(comment)
                    presenterGetWonderfulComment = presenter.getWonderfulComment(comment);
                }
            }
            if ((dirtyFlags & 0x18b) != 0) {
                if (presenter != null) {
                    // read presenter.getAttentionText(comment.users.hasMutual)
                    presenterGetAttentionText = presenter.getAttentionText(usersHasMutual);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100) != 0) {

            // Runs only on a full invalidation, which the constructor triggers, because the
            // listener fields never change after construction.
            this.avatarView.setOnClickListener(userClickListener);
            this.nameText.setOnClickListener(likeClickListener);
            this.contentText.setOnClickListener(deleteClickListener);
        }
        if ((dirtyFlags & 0x11b) != 0) {

            // Reloads the avatar from the users picture with the default user drawable and the
            // presenter's scale, shape and resize options. It runs for picture changes (0x10),
            // presenter changes (0x8) and comment or users replacement.
            vector.text.ImageBindingAdapter.loadImage(this.avatarView, commentUsersPicture, null, null, ViewDataBinding.getDrawableFromResource(avatarView, lxtx.cl.app.R.drawable.default_ic_user_normal), null, null, presenterGetImgScaleType, null, presenterGetAvatarShaper2, presenterGetAvatarResize, null);
            }
            if ((dirtyFlags & 0x143) != 0) {

                // The badge uses only its URL, so it reloads under 0x40 and the replacement bits
                // but not on presenter changes.
                vector.text.ImageBindingAdapter.loadImage(this.badgeView, commentUsersDv_picture, null, null, null, null, null, null, null, null, null, null);
            }
            if ((dirtyFlags & 0x101) != 0) {

                // Both values come from the comment itself (0x1): showLine toggles the divider and
                // createdDesc fills likeCountText.
                vector.text.ViewBindingAdapter.setVisible(this.divider, commentShowLine);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, commentCreatedDesc);
            }
            if ((dirtyFlags & 0x18b) != 0) {

                // nameText receives the presenter's attention text for the current hasMutual
                // value.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, presenterGetAttentionText);
            }
            if ((dirtyFlags & 0x183) != 0) {

                vector.text.ViewBindingAdapter.setSelected(this.nameText, usersHasMutualNotZero);
            }
            if ((dirtyFlags & 0x109) != 0) {

                // timeText receives the presenter's SpannableString for this comment, and
                // contentText is capped to the presenter's width for it.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, presenterGetWonderfulComment);
                this.contentText.setMaxWidth(presenterGetMaxWidth);
            }
            if ((dirtyFlags & 0x123) != 0) {

                // contentText shows the users nickname: its text follows 0x20, while its width
                // above follows 0x109.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, commentUsersNickname);
            }
        }

        @Override

        public final void onItemClick(int position, View view) {

            // Positions 1 (avatar) and 2 (contentText) both call onClickUser, and 3 (nameText)
            // calls onClickPraise. Each case reads the current comment and presenter at tap time
            // and does nothing when the presenter is null; a null comment is still passed.
            switch (position) {
                case 2: {
                    lxtx.cl.model.CommentModel comment = this.comment;
                    boolean presenterJavaLangObjectNull = false;
                    lxtx.cl.design.ui.adapter.post.CommentReplyAdapter presenter = this.presenter;


                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {


                        presenter.onClickUser(comment);
                    }
                    break;
                }
                case 3: {
                    lxtx.cl.model.CommentModel comment = this.comment;
                    boolean presenterJavaLangObjectNull = false;
                    lxtx.cl.design.ui.adapter.post.CommentReplyAdapter presenter = this.presenter;


                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {


                        presenter.onClickPraise(comment);
                    }
                    break;
                }
                case 1: {
                    lxtx.cl.model.CommentModel comment = this.comment;
                    boolean presenterJavaLangObjectNull = false;
                    lxtx.cl.design.ui.adapter.post.CommentReplyAdapter presenter = this.presenter;


                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {


                        presenter.onClickUser(comment);
                    }
                    break;
                }
            }
        }
    }
