/*
 * Holds a comment and a presenter for a layout whose single mapped view is a LinearLayout, but
 * binds nothing to that view. The setters only store their value, with no dirty bit, notification
 * or rebind request. executeBindings just clears the pending flags, so after one pass
 * hasPendingBindings reports false until invalidateAll or the slot-0 change handler sets a bit
 * again.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.adapter.CommentPresenter;
import lxtx.cl.model.CommentModel;

public class CommentSimpleBinding extends ItemPostDetailVideoBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable

    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public CommentSimpleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {


        // Only one tagged view, index 0, is collected, and it is passed to the base class as its
        // layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override


    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;


        if (2 == variableId) {


            setComment((CommentModel) variable);


        } else if (1 == variableId) {


            setPresenter((CommentPresenter) variable);


        } else {

            variableSet = false;


        }


        return variableSet;
    }

    private CommentSimpleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {


        // The 1 reserves one observable slot, the one onFieldChange routes to onChangeComment.
        super(bindingComponent, root, 1, (android.widget.LinearLayout) bindings[0]);


        this.layout.setTag(null);


        setRootTag(root);

        // invalidate all binding

        invalidateAll();
    }

    @Override


    public void setComment(@Nullable CommentModel comment) {


        // Storing the value neither marks a dirty bit nor requests a rebind.
        this.comment = comment;

    }

    @Override


    public void setPresenter(@Nullable CommentPresenter presenter) {

        this.presenter = presenter;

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


            // 0x4 marks a full rebind, which only makes hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 0x4L;


        }


        requestRebind();


    }

    @Override


    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {


        switch (localFieldId) {


            case 0:


                return onChangeComment((CommentModel) object, fieldId);


        }


        return false;
    }

    private boolean onChangeComment(CommentModel Comment, int fieldId) {

        // A whole-object notice (field ID 0) sets 0x1 and returns true; any other field ID is
        // ignored.
        if (fieldId == 0) {

            synchronized (this) {


                mDirtyFlags |= 0x1L;


            }


            return true;


        }


        return false;
    }

    @Override


    protected void executeBindings() {


        synchronized (this) {


            // The flags are reset without being read because no view here depends on them.
            mDirtyFlags = 0;


        }


    }

}
