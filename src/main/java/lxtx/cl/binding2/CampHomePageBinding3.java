/*
 * Binds a layout whose only mapped view is its root ConstraintLayout, and accepts one variable,
 * the activity, which no view reads. The public constructor has the framework map a single binding
 * slot. The private constructor stores the root, clears its tag and calls invalidateAll, which
 * schedules the first rebind. setVariable and setActivity only store the activity, and
 * executeBindings only clears the dirty bits.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.design.ui.activity.camp.CampHomePageActivity;

public class CampHomePageBinding3 extends CampHomePageNavBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mBoundView0;

    // ================================================================================================================
    // Life Cycle
    // ================================================================================================================
    public CampHomePageBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes and sViewsWithIds are both null, so mapBindings fills one slot: index 0, the
        // root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    // ================================================================================================================
    // Binding
    // ================================================================================================================
    @Override
    public boolean setVariable(int variableId,
                               @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and the value is dropped,
        // which tells the caller that this binding does not declare that variable.
        if (1 == variableId) {
            setActivity((lxtx.cl.design.ui.activity.camp.CampHomePageActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // ================================================================================================================
    // Overrides: DataBinding
    // ================================================================================================================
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
            // This assigns rather than ORs, so any earlier bits are replaced. 0x2 is the only flag
            // this class ever sets, because setActivity marks nothing dirty.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private CampHomePageBinding3(DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings) {
        // The 0 tells the superclass there are no observable fields, so nothing is registered and
        // onFieldChange has nothing to handle.
        super(bindingComponent,
                root,
                0
        );
        // View Init
        this.mBoundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mBoundView0.setTag(null);

        // View Root

        setRootTag(root);
        // This runs last, after every field is assigned, because requestRebind leads to
        // executeBindings and that needs a fully built object.
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable lxtx.cl.design.ui.activity.camp.CampHomePageActivity activity) {
        // Unlike the setters in the sibling bindings, this sets no dirty bit and requests no
        // rebind, because no binding expression depends on the activity.
        this.activity = activity;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply. Zeroing the flags makes hasPendingBindings return false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {
        return false;
    }

    // ================================================================================================================
    // No Override
    // ================================================================================================================
    // Flag
    private long mDirtyFlags = -1L;

}
