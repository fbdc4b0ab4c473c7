/*
 * Binds one lock record row by writing the record's lockedNumber and createdAt strings into two
 * text views of a ConstraintLayout. Setting the record, or a whole-object change on it, sets bit
 * 0x1 and requests a rebind, and executeBindings then copies both strings into the views. A full
 * invalidation uses bit 0x4. The presenter is only stored and takes no part in binding.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.design.ui.adapter.me.LockInAdapter;
import lxtx.cl.model.me.LockRecordModel;

public class LockRecordItemBinding extends lxtx.cl.binding2.LockinItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 is the record replaced or changed as a whole, and 0x4 is a full invalidation; both
     * fall in mask 0x5. Starting at -1 keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final android.widget.TextView lockedNumberView;
    @NonNull
    private final android.widget.TextView createdAtView;

    // Constructor
    public LockRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the 3 bound views: index 0 is the root, 1 is lockedNumberView and 2 is
        // createdAtView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 carries the record and id 28 the presenter; other ids return false.
        if (2 == variableId) {
            setLockRecord((LockRecordModel) variable);
        } else if (28 == variableId) {
            setPresenter((LockInAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            mDirtyFlags = 0X4L;
        }
        requestRebind();
    }

    private LockRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, which tracks the record.
        super(bindingComponent, root, 1);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.lockedNumberView = (android.widget.TextView) bindings[1];
        this.lockedNumberView.setTag(null);
        this.createdAtView = (android.widget.TextView) bindings[2];
        this.createdAtView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override

    public void setLockRecord(@Nullable LockRecordModel LockRecord) {
        updateRegistration(0, LockRecord);
        this.lockRecord = LockRecord;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable LockInAdapter Presenter) {
        // Stores the presenter only; no bit is set and no rebind follows.
        this.presenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecord((LockRecordModel) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeRecord(LockRecordModel LockRecord, int fieldId) {
        // Only id 0, a whole-object change, marks the row dirty; any other field id returns false
        // and causes no rebind.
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
            long dirtyFlags = 0;
            synchronized(this) {
                // Snapshot and clear happen under the lock, so bits set during the pass schedule
                // another one.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.String lockRecordCreatedAt = null;
        java.lang.String lockRecordLockedNumber = null;
        lxtx.cl.model.me.LockRecordModel lockRecord = this.lockRecord;

        if (((dirtyFlags & 0x5) != 0)) {

                // A null record leaves both strings null, and both views are then set to those
                // nulls.
                if (lockRecord != null) {
                    // read lockRecord.createdAt
                    lockRecordCreatedAt = lockRecord.getCreatedAt();
                    // read lockRecord.lockedNumber
                    lockRecordLockedNumber = lockRecord.getLockedNumber();
                }
            }
        // batch finished
        if ((dirtyFlags & 0x5) != 0) {

            // Both views update together whenever the record bit or the invalidation bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lockedNumberView, lockRecordLockedNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdAtView, lockRecordCreatedAt);
        }
    }
}
