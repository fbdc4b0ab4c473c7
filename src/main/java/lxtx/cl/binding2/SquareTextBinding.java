/*
 * Binds a single TextView to a SquareHandler (forward content) and a SquareModel; the handler
 * builds the displayed SpannableString from the model. Bits 0x1 (model replaced or changed), 0x2
 * (handler) and 0x4 (full invalidation) in mDirtyFlags decide what executeBindings recomputes. The
 * model itself is observed in slot 0, so its change callbacks set 0x1 through onFieldChange, just
 * as setModel does. Text, click action and movement method all go to the same TextView.
 */
package lxtx.cl.binding2;

import android.text.SpannableString;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.ui.binding.ViewActionHolder;
import lxtx.cl.binding.ItemViewBinding;
import lxtx.cl.ui.square.SquareHandler;
import lxtx.cl.model.square.SquareModel;
import vector.text.TextBindingAdapter;

public class SquareTextBinding extends lxtx.cl.binding2.LayoutItemClForwardContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public SquareTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Variable id 28 takes the handler and 26 takes the model; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (28 == variableId) {
            setForwardContent((SquareHandler) variable);
        } else if (26 == variableId) {
            setModel((SquareModel) variable);
        } else {
            handled = false;
        }
        return handled;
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * The one observed slot is for the model. The TextView at slot 0 is also the root.
     */
    private SquareTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[0]
        );
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x2, which is in both masks 0x6 and 0x7, so a new handler rewrites the text, the click
     * action and the movement method.
     */
    @Override
    public void setForwardContent(@Nullable SquareHandler ForwardContent) {
        this.forwardContent = ForwardContent;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Registration is updated before the field is replaced, so observation moves to the new model,
     * or stops for null. 0x1 is only in mask 0x7, so the movement method is not reapplied.
     */
    @Override
    public void setModel(@Nullable lxtx.cl.model.square.SquareModel Model) {
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelState((lxtx.cl.model.square.SquareModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only notifications with field id 0 set 0x1. Changes reported under any other id are ignored
     * and do not refresh the text.
     */
    private boolean onChangeModelState(lxtx.cl.model.square.SquareModel ModelState, int fieldId) {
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
        // Taking and clearing the flags under the lock means changes made during this pass
        // schedule another one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SquareHandler forwardContent = this.forwardContent;
        lxtx.cl.model.square.SquareModel model = this.model;
        MovementMethod forwardContentMovementMethod = null;
        SpannableString forwardContentText = null;
        ViewActionHolder forwardContentActionHolder = null;

        // Example: the model notifies with field id 0, setting 0x1. 0x1 & 0x7 is nonzero and 0x1 &
        // 0x6 is zero, so text and click are refreshed and the movement method is kept.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (forwardContent != null) {
                    // read forwardContent.getMovementMethod
                    forwardContentMovementMethod = forwardContent.getMovementMethod();
                }
            }


            // The model is passed to getContent even when it is null; the handler decides what
            // text that produces.
            if ((dirtyFlags & 0x7L) != 0) {
                if (forwardContent != null) {
                    // read forwardContent.getActionHolder
                    forwardContentActionHolder = forwardContent.getActionHolder();
                    // read forwardContent.getContent(model)
                    forwardContentText = forwardContent.getContent(model);
                }
            }
        }
        // With no handler the text is set to null, and the click binding receives a null holder
        // along with the model.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, forwardContentText);
            ItemViewBinding.setOnSingleClick(this.text, forwardContentActionHolder, model);
        }
        // Applied only when the handler changes or on a full invalidation, because it does not
        // depend on the model.
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapter.setMovementMethod(this.text, forwardContentMovementMethod);
        }
    }
}
