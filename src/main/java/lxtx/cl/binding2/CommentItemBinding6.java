/*
 * Binds one comment row to a CommentModel and the PostUsers it returns, and sends clicks on four
 * views to a CommentReplyAdapter presenter. Setters and observable-change callbacks set bits in
 * mDirtyFlags under the object lock and then request a rebind. executeBindings takes and clears
 * those bits, reads only the model values whose bits are set, and writes only the views those
 * values feed. The comment is observed as local field 0 and its users object as local field 1, so
 * a change inside either marks just the affected views. Click sources 1 to 4 come back through
 * onItemClick, which reads the comment and presenter current at click time.
 */
package lxtx.cl.binding2;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.app.R;
import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.design.ui.adapter.post.CommentReplyAdapter;
import lxtx.cl.model.CommentModel;
import lxtx.cl.model.PostUsers;

import vector.text.ImageBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.network.image.CircleShaper;
import vector.util.Size;
import vector.network.image.NImageView;
import vector.network.image.ScaleType;

public class CommentItemBinding6 extends PostDetailCommentReplyItemBinding implements
        PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final TextView mAuthorText;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with
     * 0x200. Every view mask in executeBindings contains 0x200, so that one bit rewrites the whole
     * row.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private final View.OnClickListener mPraiseClick;
    @Nullable
    private final View.OnClickListener mAvatarClick;
    @Nullable
    private final View.OnClickListener mCommentClick;
    @Nullable
    private final View.OnClickListener mReplyClick;

    public CommentItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 9 tagged views into an array that the private constructor casts
        // by index. The null includes and ids tables mean no view is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids 2, 8 and 1 map to comment, checked and presenter. Any other id returns
        // false, telling the caller this binding did not take the value.
        boolean variableSet = true;
        if (2 == variableId) {
            setComment((CommentModel) variable);
        } else if (8 == variableId) {
            setChecked((Boolean) variable);
        } else if (1 == variableId) {
            setPresenter((CommentReplyAdapter) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean checked) {
        // Only stores the value. It sets no dirty bit, requests no rebind, and executeBindings
        // never reads it, so calling it changes no view.
        super.checked = checked;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops pending bits. Nothing is lost, because 0x200 is
            // part of every mask tested in executeBindings.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    private CommentItemBinding6(final DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, 0 for the comment and 1 for its users,
        // that onFieldChange tells apart. Bindings 0 and 4 are kept here and the others go to the
        // superclass.
        super(bindingComponent, root, 2
                , (NImageView) bindings[1]
                , (NImageView) bindings[3]
                , (View) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        this.avatarView.setTag(null);
        this.badgeView.setTag(null);
        this.divider.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mAuthorText = (TextView) bindings[4];
        this.mAuthorText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        this.likeCountText.setTag(null);
        // Clearing the layout tags and tagging the root must finish before invalidateAll, so the
        // first bind sees a fully wired view tree.
        setRootTag(root);
        // listeners
        mPraiseClick = new PositionClickListener(this, 0x4);
        mAvatarClick = new PositionClickListener(this, 0x1);
        mReplyClick = new PositionClickListener(this, 0x2);
        mCommentClick = new PositionClickListener(this, 0x3);
        invalidateAll();
    }

    @Override
    public void setComment(@Nullable CommentModel Comment) {
        // Moves observation from the previous comment to this one, so its property changes arrive
        // as local field 0. Passing null stops observing.
        updateRegistration(0, Comment);
        this.comment = Comment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable CommentReplyAdapter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((CommentModel) object, fieldId);
            case 1:
                return onChangeUsers((PostUsers) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(CommentModel Model, int fieldId) {
        // Field 0 means the whole object changed and sets 0x1, which reruns every
        // comment-dependent block. Field 78 sets 0x2, the same bit a users change sets, so the
        // users reads run again. Field 33 sets 0x10, which only reaches the like selected state.
        // Field 113 sets 0x20, which only reaches the praise text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 78) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 113) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUsers(PostUsers Users, int fieldId) {
        // Field 0 sets 0x2, which refreshes avatar, badge and nickname together. Field 54 sets
        // 0x40 (avatar mask 0x24b), field 41 sets 0x80 (nickname mask 0x283) and field 13 sets
        // 0x100 (badge mask 0x303).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 13) {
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
            // Snapshotting and clearing under the lock means a change that arrives mid-bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentModel comment = this.comment;
        CommentReplyAdapter presenter = this.presenter;
        long praise = 0;
        boolean praiseBoolean = false;
        boolean praisePositive = false;
        boolean showLine = false;
        boolean theAuthor = false;
        String picture = null;
        String dvPicture = null;
        String nickname = null;
        int badgeVisibility = 0;
        // 0x3fb is the union of all model-reading masks. It includes presenter bit 0x8 because the
        // avatar and width blocks also depend on the presenter.
        if ((dirtyFlags & 0x3fbL) != 0) {

            if ((dirtyFlags & 0x211L) != 0) {
                // A null comment counts as 0, so only has_praise exactly equal to 1 marks the like
                // view as selected.
                praiseBoolean = (comment != null ? comment.getHas_praise() : 0) == 1;
            }

            if ((dirtyFlags & 0x221L) != 0) {
                if (comment != null) {
                    praise = comment.getPraise();
                }
                if (praise > 0) {
                    praisePositive = true;
                } else {
                    praisePositive = false;
                }
                if ((dirtyFlags & 0x221L) != 0) {
                    if (praisePositive) {
                        // 0x2000 and 0x1000 are local bits recording which branch was taken. Only
                        // 0x2000 is read later, to decide whether praiseCount is built.
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }

            if ((dirtyFlags & 0x201L) != 0) {
                int author = 0;
                if (comment != null) {
                    // read comment.is_author
                    author = comment.isAuthor();
                    // read comment.is_show_line
                    showLine = comment.isShowLine();
                }
                if (comment != null) {
                    // isTheAuthor receives the is_author value read just above. With a null
                    // comment, theAuthor stays false, so the author label is hidden.
                    theAuthor = comment.isTheAuthor(author);
                }
            }

            if ((dirtyFlags & 0x3cbL) != 0) {
                PostUsers users = null;
                if (comment != null) {
                    // read comment.users
                    users = comment.getUsers();
                }
                // Registers whatever users the comment now returns, including null. A replaced
                // users object is then observed instead of the old one.
                updateRegistration(1, users);

                if ((dirtyFlags & 0x24bL) != 0 && users != null) {
                    // read users.picture
                    picture = users.getPicture();
                }

                if ((dirtyFlags & 0x303L) != 0) {
                    if (users != null) {
                        dvPicture = users.getDv_picture();
                    }
                    // dvPictureEmpty is true only for a non-null empty string. A null picture,
                    // including when users is null, leaves the badge visible and passes null to
                    // loadImage.
                    boolean dvPictureEmpty = false;
                    if (dvPicture != null) {
                        dvPictureEmpty = dvPicture.isEmpty();
                    }
                    if (dvPictureEmpty) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                    // the badge is hidden when its picture is empty
                    badgeVisibility = dvPictureEmpty ? View.GONE : View.VISIBLE;
                }

                if ((dirtyFlags & 0x283L) != 0 && users != null) {
                    // read users.nickname
                    nickname = users.getNickname();
                }
            }
        }

        SpannableString wonderfulComment = null;
        ScaleType imgScale = null;
        CircleShaper avatarShaper = null;
        int maxWidth = 0;
        Size size = null;
        // Presenter image options are read only when the avatar must be redrawn. Width and the
        // span text also need comment or presenter bits, because getMaxWidth and
        // getWonderfulComment take both.
        if ((dirtyFlags & 0x24bL) != 0) {
            if (presenter != null) {
                imgScale = presenter.getImgScaleType();
                avatarShaper = presenter.getAvatarShaper();
                size = presenter.getAvatarResize();
            }
            if ((dirtyFlags & 0x209L) != 0 && presenter != null) {
                maxWidth = presenter.getMaxWidth(comment);
                wonderfulComment = presenter.getWonderfulComment(comment);
            }
        }

        // Built only when this pass took the positive branch, so praiseCount is non-null exactly
        // when praise is above 0.
        String praiseCount = (dirtyFlags & 0x2000L) != 0 ? String.valueOf(praise) : null;
        String lastCount = null;
        if ((dirtyFlags & 0x221L) != 0) {
            // a positive praise count is shown as a number, otherwise the praise label
            lastCount = praisePositive ? praiseCount : likeCountText.getResources().getString(R.string.praise);
        }

        // Only invalidateAll sets 0x200, so listeners and the fixed reply string on nameText are
        // applied once per full invalidation, not on data changes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.avatarView.setOnClickListener(mAvatarClick);
            this.nameText.setOnClickListener(mPraiseClick);
            TextViewBindingAdapter.setText(this.nameText,
                    this.nameText.getResources().getString(R.string.post_detail_reply));
            this.contentText.setOnClickListener(mReplyClick);
            this.likeCountText.setOnClickListener(mCommentClick);
        }
        if ((dirtyFlags & 0x24bL) != 0) {
            // The avatar loads the users picture with the presenter's scale type, circle shaper
            // and resize size. It also passes the default user drawable, so missing presenter
            // values arrive as nulls.
            ImageBindingAdapter.loadImage(this.avatarView, picture, null, null
                    , getDrawableFromResource(this.avatarView, R.drawable.default_ic_user_normal)
                    , null, null, imgScale, null, avatarShaper, size, null);
        }
        if ((dirtyFlags & 0x303L) != 0) {
            this.badgeView.setVisibility(badgeVisibility);
            // Visibility is set before loading, and the badge image is loaded with every option
            // left null.
            ImageBindingAdapter.loadImage(this.badgeView, dvPicture, null, null, null, null, null, null
                    , null, null, null, null);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            ViewBindingAdapter.setVisible(this.divider, showLine);
            ViewBindingAdapter.setVisible(this.mAuthorText, theAuthor);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // timeText shows the presenter's span for the comment, and contentText gets the
            // presenter's width limit. A null presenter gives null text and width 0.
            TextViewBindingAdapter.setText(this.timeText, wonderfulComment);
            this.contentText.setMaxWidth(maxWidth);
        }
        if ((dirtyFlags & 0x283L) != 0) {
            // contentText shows the users nickname, or null when users is missing.
            TextViewBindingAdapter.setText(this.contentText, nickname);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            ViewBindingAdapter.setSelected(this.likeCountText, praiseBoolean);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.likeCountText, lastCount);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                CommentModel comment = this.comment;
                CommentReplyAdapter presenter = this.presenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {
                    presenter.onClickUser(comment);
                }
                break;
            }
            case 2: {
                CommentModel comment = this.comment;
                CommentReplyAdapter presenter = this.presenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {
                    presenter.onClickUser(comment);
                }
                break;
            }
            case 3: {
                CommentModel comment = this.comment;
                CommentReplyAdapter presenter = this.presenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {
                    presenter.onClickPraise(comment);
                }
                break;
            }
            case 4: {
                CommentModel comment = this.comment;
                CommentReplyAdapter presenter = this.presenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {
                    presenter.onClickComment(comment);
                }
                break;
            }
        }
    }
}
