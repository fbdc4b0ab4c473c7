/*
 * Fills a row with an Integration's type, date and amount text, the amount being formatted by an
 * IntegrationDetailAdapter. The integration is registered as observed local field 0, so a change
 * notification from it sets dirty bit 1 just as setIntegration does; setViewModel sets bit 2 and
 * invalidateAll bit 4. executeBindings rebinds type and date for bits 1 or 4 and the amount for
 * any bit, since the amount depends on both the integration and the adapter.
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

import lxtx.cl.design.ui.adapter.me.IntegrationDetailAdapter;
import lxtx.cl.model.me.Integration;

public class IntegrationBinding extends ItemIntegrationDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final TextView mAmount;
    @NonNull
    private final TextView mDate;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final TextView mType;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public IntegrationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        // Id 2 selects the integration and id 1 the adapter; unknown ids return false.
        if (2 == variableId) {
            setIntegration((Integration) variable);
        } else if (1 == variableId) {
            setViewModel((IntegrationDetailAdapter) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    private IntegrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class this binding has one observed local field, the integration in
        // slot 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mType = (TextView) bindings[1];
        this.mType.setTag(null);
        this.mDate = (TextView) bindings[2];
        this.mDate.setTag(null);
        this.mAmount = (TextView) bindings[3];
        this.mAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIntegration(@Nullable Integration Integration) {
        // Moves the observer from the previous integration to this one, or drops it when null, so
        // later changes on the new object reach onFieldChange.
        updateRegistration(0, Integration);
        this.integration = Integration;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable IntegrationDetailAdapter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIntegration((Integration) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIntegration(Integration integration, int fieldId) {
        // Only field id 0 marks the row dirty here; any other field id returns false and schedules
        // nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        String str;
        String str2 = null;
        long dirtyFlags;
        String type;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integration REntity = this.integration;
        IntegrationDetailAdapter RViewModel = this.viewModel;
        // Mask 7 covers all three bits; mask 5 covers only the integration and full-invalidation
        // bits. Example: after setViewModel alone the flags are 2, so 2 & 5 = 0 keeps the type and
        // date text, while 2 & 7 = 2 recomputes the amount.
        long dirtyFlags2 = dirtyFlags & 7;
        if (dirtyFlags2 != 0) {
            if ((dirtyFlags & 5) != 0 && REntity != null) {
                type = REntity.getType();
                str = REntity.getDate();
            } else {
                type = null;
                str = null;
            }
            // The adapter formats the amount from whatever integration is set, null included;
            // without an adapter the amount text becomes null.
            if (RViewModel != null) {
                str2 = RViewModel.getAmountText(REntity);
            }
        } else {
            str = null;
            type = null;
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.mType, type);
            TextViewBindingAdapter.setText(this.mDate, str);
        }
        if (dirtyFlags2 != 0) {
            TextViewBindingAdapter.setText(this.mAmount, str2);
        }
    }
}
