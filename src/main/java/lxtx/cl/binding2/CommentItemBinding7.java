/*
 * Binds a comment-section title row: from the bound comment it reaches the post detail model,
 * reads its comment count, formats a title string with that count, and shows the divider, the
 * title and the bottom divider only when the count is above zero. Setters and observable change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock and updates the views when any relevant bit is set. The comment is
 * observed in slot 0, and the post detail reached through it is re-registered in slot 1 on every
 * pass, so a change to either one leads to a rebind.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;

public class CommentItemBinding7 extends PostDetailCommentTitleBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout containerLayout;
    @androidx.annotation.NonNull
    private final View commentDivider;
    @androidx.annotation.NonNull
    private final TextView commentTitleText;
    @androidx.annotation.NonNull
    private final View bottomDivider;

    public CommentItemBinding7(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The third super argument is the number of observed slots: 0 for the comment and 1 for its
     * post detail. Each view's tag is cleared once it is taken from the bindings array.
     * invalidateAll then schedules the first full bind.
     */
    private CommentItemBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
        );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.commentDivider = (View) bindings[1];
        this.commentDivider.setTag(null);
        this.commentTitleText = (TextView) bindings[2];
        this.commentTitleText.setTag(null);
        this.bottomDivider = (View) bindings[3];
        this.bottomDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setComment(@androidx.annotation.Nullable lxtx.cl.model.CommentModel Comment) {
        // The comment is registered before it is stored, so property changes on the new object
        // reach onFieldChange.
        updateRegistration(0, Comment);
        this.comment = Comment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCommentInfo(@androidx.annotation.Nullable lxtx.cl.adapter.CommentPresenter CommentInfo) {
        this.commentInfo = CommentInfo;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setComment((lxtx.cl.model.CommentModel) variable);
        } else if (1 == variableId) {
            setCommentInfo((lxtx.cl.adapter.CommentPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComment((lxtx.cl.model.CommentModel) object, fieldId);
            case 1 :
                return onChangePostDetail((lxtx.cl.model.PostDetailModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the comment bit. Field id 29 marks bit 1, the comment.postDetail link. Any
     * other field id is ignored and returns false.
     */
    private boolean onChangeComment(lxtx.cl.model.CommentModel Comment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 29: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 on the post detail marks bit 1 and field id 3 marks bit 3. Both bits fall inside
     * the 0x1b mask that executeBindings tests.
     */
    private boolean onChangePostDetail(lxtx.cl.model.PostDetailModel PostDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 3: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lxtx.cl.model.CommentModel comment = this.comment;
        int commentCount = 0;
        java.lang.String commentTitle = null;
        lxtx.cl.model.PostDetailModel postDetail = null;
        boolean commentCountGreaterThanZero = false;

        // 0x1b is bits 0, 1, 3 and 4, which are all the bits this binding uses, so any pending
        // change recomputes the whole row.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (comment != null) {
                    // read comment.postDetail
                    postDetail = comment.getPostDetailModel();
                }
            // Slot 1 is re-pointed at the post detail the comment holds now, so later changes are
            // observed on the current object and not on an earlier one.
            updateRegistration(1, postDetail);

                if (postDetail != null) {
                    // read postDetail.commentCount
                    commentCount = postDetail.getComment_count();
                }


                // Example: with a null comment or a null post detail, the count stays 0 and the
                // title is formatted with 0, while the three views are hidden by the check below.
                commentTitle = this.commentTitleText.getResources().getString(R.string.post_detail_comment_title, commentCount);
                // read postDetail.commentCount > 0
                commentCountGreaterThanZero = commentCount > 0;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The same boolean drives all three views, so the dividers and the title always appear
            // and disappear together.
            vector.text.ViewBindingAdapter.setVisible(this.commentDivider, commentCountGreaterThanZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTitleText, commentTitle);
            vector.text.ViewBindingAdapter.setVisible(this.commentTitleText, commentCountGreaterThanZero);
            vector.text.ViewBindingAdapter.setVisible(this.bottomDivider, commentCountGreaterThanZero);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): comment.postDetail
        flag 3 (0x8L): postDetail property 3
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
