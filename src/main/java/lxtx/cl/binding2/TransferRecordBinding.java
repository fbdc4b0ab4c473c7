/*
 * Fills one transfer record row: the amount, the creation time and a status label whose text and
 * colour come from a presenter mapping the record's status code. The record is observed in slot 0,
 * so its changes, as well as the two setters, set bits in mDirtyFlags (0x1 record, 0x2 presenter,
 * 0x4 full invalidation) and request a rebind. executeBindings reads the record, asks the
 * presenter for the status text and colour, and writes only the views whose inputs changed.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TransferRecordBinding extends TransferRecordItemBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // bits of pending variable and field changes
    private long mDirtyFlags = -1;
    @androidx.annotation.NonNull
    private final RelativeLayout mRootLayout;
    @androidx.annotation.NonNull
    private final TextView mNameView;
    @androidx.annotation.NonNull
    private final TextView mStatusView;
    public TransferRecordBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Four tagged views: the root layout at 0, amount at 1, name at 2 and status at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TransferRecordBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observed slot, which holds the record.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.amount.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mNameView = (android.widget.TextView) bindings[2];
        this.mNameView.setTag(null);
        this.mStatusView = (android.widget.TextView) bindings[3];
        this.mStatusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 is the record and 28 is the presenter; other ids return false.
        if (24 == variableId) {
            setRecord((lxtx.cl.model.conch.TransferRecord) variable);
        }
        else if (28 == variableId) {
            setPresenter((lxtx.cl.design.ui.adapter.conch.ConchRecordAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but both masks in executeBindings include it, so every view is
                // rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setRecord(@androidx.annotation.Nullable lxtx.cl.model.conch.TransferRecord record) {
        // Registers the record in slot 0 before storing it, so its later changes reach
        // onChangeRecord.
        updateRegistration(0, record);
        this.record = record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable lxtx.cl.design.ui.adapter.conch.ConchRecordAdapter presenter) {
        // The presenter is not observed; replacing it through this setter is the only way its bit
        // gets set.
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecord((lxtx.cl.model.conch.TransferRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecord(lxtx.cl.model.conch.TransferRecord Old, int fieldId) {
        // Only field id 0 marks the record dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes made during the pass trigger
            // a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lxtx.cl.model.conch.TransferRecord record = this.record;
        java.lang.String recordTransferAmount = null;
        int recordGetStatus = 0;
        int presenterStatusColor = 0;
        lxtx.cl.design.ui.adapter.conch.ConchRecordAdapter presenter = this.presenter;
        java.lang.String presenterStatusTip = null;
        java.lang.String recordCreated_at = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Amount and time depend only on the record, so a presenter-only change (0x2 & 0x5 ==
            // 0) skips reading and writing them.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (record != null) {
                        // read record.transferAmount
                        recordTransferAmount = record.getTransferAmount();
                        // read record.created_at
                        recordCreated_at = record.getCreated_at();
                    }
            }

                // With no record the status stays 0 and is still handed to the presenter.
                if (record != null) {
                    // read record.status
                    recordGetStatus = record.getStatus();
                }

                // Without a presenter, colour 0 and null text are applied to the status view.
                if (presenter != null) {
                    presenterStatusColor = presenter.statusColor(recordGetStatus);
                    presenterStatusTip = presenter.statusText(recordGetStatus);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, recordTransferAmount);
            // mNameView receives the record's created_at value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameView, recordCreated_at);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setPresenter alone sets 0x2; 0x2 & 0x7 is nonzero, so the status colour and
            // text are recomputed from the current record's status, while the amount and time are
            // left as they were.
            vector.text.TextBindingAdapter.setTextColor(this.mStatusView, presenterStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusView, presenterStatusTip);
        }
    }
}
