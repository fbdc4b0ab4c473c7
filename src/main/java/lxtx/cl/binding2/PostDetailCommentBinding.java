/*
 * Shows a comment's post pictures in a GridLayout, hiding or showing the grid according to the
 * presenter. The comment is observed as local field 0 and the PostDetailModel it returns as local
 * field 1. Changes to either set bits in mDirtyFlags, and executeBindings uses those bits to
 * recompute visibility and, when needed, rebuild the grid items.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import java.util.List;
import vector.binding.adapter.GridItem;

import lxtx.cl.adapter.CommentPresenter;
import lxtx.cl.model.CommentModel;
import lxtx.cl.model.PostDetailModel;

import vector.text.ViewBindingAdapter;

public class PostDetailCommentBinding extends PostDetailPostImageMultipleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final GridLayout mPostPictures;
    /**
     * Bits: 0x1 comment replaced, 0x2 comment field 29 or the post detail object replaced, 0x4
     * presenter, 0x8 post detail field 10, 0x10 full invalidation.
     */
    private long mDirtyFlags = -1;

    public PostDetailCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setComment((CommentModel) variable);
        } else if (1 == variableId) {
            setPresenter((CommentPresenter) variable);
        } else
            variableSet = false;
        return variableSet;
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

    private PostDetailCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for the comment and 1 for its post detail
        // model.
        super(bindingComponent, root, 2);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mPostPictures = (GridLayout) bindings[1];
        this.mPostPictures.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setComment(@Nullable CommentModel Comment) {
        // Moves observation to the new comment, so its changes arrive as local field 0. A null
        // comment stops observing.
        updateRegistration(0, Comment);
        this.comment = Comment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable CommentPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
                return onChangePostDetail((PostDetailModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 is a whole-object change. Field 29 shares bit 0x2 with a replaced post detail
     * object, so both cause the picture list to be read again.
     */
    private boolean onChangeModel(CommentModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePostDetail(PostDetailModel PostDetailModel, int fieldId) {
        // These bits reach only the visibility block, because the items mask 0x15 contains neither
        // 0x2 nor 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags while holding the lock keeps changes made during binding for the
            // next pass.
            mDirtyFlags = 0;
        }
        CommentModel comment = this.comment;
        CommentPresenter presenter = this.presenter;
        boolean isPictureGrid = false;
        List<GridItem> model = null;
        if ((dirtyFlags & 0x1fL) != 0) {
            PostDetailModel postDetailModel = null;
            if (comment != null) {
                // read comment.postDetailModel
                postDetailModel = comment.getPostDetailModel();
            }
            // Re-registers on each pass, so a post detail object returned by a new comment
            // replaces the old one as local field 1. Null stops observing.
            updateRegistration(1, postDetailModel);

            // read postDetailModel.posts_pictures
            List isGroupPicture = postDetailModel != null ? postDetailModel.getPosts_pictures() : null;

            if (presenter != null) {
                // Without a presenter, isPictureGrid stays false and the grid is hidden.
                isPictureGrid = presenter.isPictureGrid(isGroupPicture);
            }

            // Items are rebuilt only for comment, presenter or full-invalidation bits. A change
            // inside the post detail model updates visibility but not the items.
            if ((dirtyFlags & 0x15L) != 0 && presenter != null) {
                model = presenter.buildPictureItems(comment, true);
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            ViewBindingAdapter.setVisible(this.mPostPictures, isPictureGrid);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A null model, from a missing presenter, is passed through as is.
            vector.binding.adapter.GridBindingAdapter.setItems(this.mPostPictures, model, 3);
        }
    }

}
