/*
 * Binds a comment row whose layout is a single root LinearLayout. setVariable sends variable id 2
 * to the comment and id 1 to the presenter, and the setters only store them. executeBindings
 * writes nothing to any view and only clears the dirty flags that invalidateAll and model field
 * changes set. As a result, hasPendingBindings reports true from construction until the first
 * binding pass.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.model.CommentModel;
import lxtx.cl.adapter.CommentPresenter;

public class ItemCommentBinding extends LayoutItemPostDetailBottomLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit set of pending work, read by hasPendingBindings. invalidateAll in the constructor
     * replaces the -1 start value with 4, and a change to field 0 of the model ORs in 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view slot, the root at index 0, with no included layouts and no id-only views,
        // then hands the array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 2: {
                setComment((CommentModel) variable);
                return true;
            }
            case 1: {
                setPresenter((CommentPresenter) variable);
                return true;
            }
        }
        // Unknown variable ids return false and leave both the comment and presenter fields
        // unchanged.
        return false;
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private ItemCommentBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1
                );
        // Clears the layout tag that mapBindings used to find the root, before setRootTag ties the
        // root view to this binding.
        this.rootLayout =  (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setComment(@Nullable CommentModel comment) {
        this.comment = comment;
    }
    @Override
    public void setPresenter(@Nullable CommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return onChangeModel((CommentModel) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeModel(CommentModel comment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole binding pass. After it, hasPendingBindings returns false
            // until invalidateAll or a model field change sets a bit again.
            mDirtyFlags = 0;
        }
    }
}
