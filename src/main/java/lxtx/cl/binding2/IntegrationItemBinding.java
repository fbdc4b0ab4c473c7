/*
 * Binds an integration record row whose layout has only a root RelativeLayout and no bound
 * expressions. The two setters just store their variables without setting dirty bits or requesting
 * a rebind, so setting them changes no view. executeBindings only resets the bits that the
 * constructor's invalidateAll or a change callback set.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.design.ui.adapter.record.RecordAdapter;
import lxtx.cl.model.me.Integration;

public class IntegrationItemBinding extends ClcDetailItemBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray SPARSE_VIEWS;
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public IntegrationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root view is mapped, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, SPARSE_VIEWS));
    }
    private IntegrationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 24 and 28 select the integration and the adapter; any other id returns false, so the
        // caller knows the variable was not taken.
        if (24 == variableId) {
            this.setIntegration((Integration) variable);
        } else if (28 == variableId) {
            this.setClcModel((RecordAdapter) variable);
        } else {
            variableSet=false;
        }

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x04 marks a full refresh; bit 0x01 comes from onChangeIntegration.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public void setIntegration(@Nullable Integration mIntegration) {
        this.mIntegration = mIntegration;
    }

    @Override
    public void setClcModel(@Nullable RecordAdapter mClcModel) {
        this.mClcModel = mClcModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return this.onChangeIntegration((Integration) object, fieldId);
        }
    }

    private boolean onChangeIntegration(Integration mIntegration, int fieldId) {
        // Field id 0 stands for the object as a whole; other ids are reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0X01;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // the layout has no binding expressions; only the dirty flags are cleared
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        INCLUDES = null;
        SPARSE_VIEWS = null;
    }



}
