/*
 * Binds a comment item's layout to a CommentModel and shows the title of the model's nested
 * PostDetailModel in a single TextView under a LinearLayout root. Setters and property callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, and refreshes the text when any relevant bit is set. Slot 0 watches the
 * comment model and slot 1 watches the nested post detail model. executeBindings re-registers slot
 * 1 on every pass, so a title change on whichever PostDetailModel is current also triggers a
 * rebind.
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

import lxtx.cl.adapter.CommentPresenter;
import lxtx.cl.model.CommentModel;
import lxtx.cl.model.PostDetailModel;

public class CommentItemBinding2 extends ItemPostDetailArticleTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final TextView mTitle;

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows this to the
     * full-refresh bit 0x10. The other bits are 0x1 for the comment model, 0x2 for the post detail
     * model and 0x8 for its title property.
     */
    private long mDirtyFlags = -1L;

    public CommentItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CommentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the ids 0 and 1 used with
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitle = (TextView) bindings[1];
        this.mTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left over counts as pending, including one set while a pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an unknown id, so the caller can tell that this layout has no such
        // variable.
        if (2 == variableId) {
            setCommentModel((CommentModel) variable);
        }
        else if (1 == variableId) {
            setCommentItem((CommentPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setCommentModel(@Nullable CommentModel CommentModel) {
        // Moves the slot-0 listener to the new model, so property events from a replaced model
        // stop reaching onFieldChange.
        updateRegistration(0, CommentModel);
        this.commentModel = CommentModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCommentItem(@Nullable CommentPresenter CommentItem) {
        this.commentItem = CommentItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each listener event by slot. Returning true tells the base binding the change
        // matters, and it then requests a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModel((CommentModel) object, fieldId);
            case 1:
                return onChangePostDetailModel((PostDetailModel) object, fieldId);
        }
        return false;
    }

    // field ids are the generated binding property ids; 0 means all properties
    private boolean onChangeModel(CommentModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePostDetailModel(PostDetailModel PostDetailModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 91) {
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
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postDetailModelTitle = null;
        CommentModel commentModel = this.commentModel;
        PostDetailModel postDetailModel = null;

        // 0x1b covers 0x1, 0x2, 0x8 and 0x10, so any model change, post detail change or full
        // refresh re-reads the whole chain.
        if ((dirtyFlags & 0x1bL) != 0) {

            if (commentModel != null) {
                // read commentModel.postDetailModel
                postDetailModel = commentModel.getPostDetailModel();
            }
            // Runs even when the comment model is null, which clears slot 1 so a detached post
            // detail model no longer triggers rebinds.
            updateRegistration(1, postDetailModel);

            if (postDetailModel != null) {
                // read commentModel.postDetailModel.title
                postDetailModelTitle = postDetailModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // With a null comment model or a null post detail model the title stays null, and the
            // TextView is given null text.
            TextViewBindingAdapter.setText(this.mTitle, postDetailModelTitle);
        }
    }
}
