/*
 * Concrete binding for an unlock-record list item: it fills the row's texts, visibility and status
 * color from a Record and an UnlockRecordAdapter presenter, and forwards status clicks to the
 * presenter. Setters store a variable, set its dirty bit and request a rebind; executeBindings
 * later snapshots and clears the bits under the object lock and updates only the views those bits
 * touch. The constructor maps seven views and calls invalidateAll, so the first pass binds
 * everything.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.design.ui.adapter.me.UnlockRecordAdapter;
import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.me.Record;

import vector.text.TextBindingAdapter;
import vector.text.ViewBindingAdapter;

public class RecordItemBinding extends ItemUnlockBinding implements PositionClickListener.ItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 marks a new record, bit 2 a new presenter and bit 4 a full rebind; every read and
     * write happens under this object's lock.
     */
    private long mDirtyFlags;

    
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView descriptionView;

    
    @NonNull
    private final TextView createAtView;

    
    @NonNull
    private final TextView statusView;
    @Nullable
    private final View.OnClickListener clickListener;

    public RecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects seven views from root into an array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 2 is the record and 1 the presenter; any other id returns false so the
        // caller knows it is not handled, while a value of the wrong type fails the cast.
        if (2 == variableId) {
            setRecord((Record) variable);
        } else if (1 == variableId) {
            setPresenter((UnlockRecordAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed: bit 4 is included in every mask executeBindings tests, so one
            // full pass refreshes all views and attaches the listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private RecordItemBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.view.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView = (TextView) bindings[1];
        this.descriptionView.setTag(null);
        this.createAtView = (TextView) bindings[2];
        this.createAtView.setTag(null);
        this.statusView = (TextView) bindings[6];
        this.statusView.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setRecord(@Nullable Record Record) {
        this.record = Record;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable UnlockRecordAdapter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        boolean status = false;
        String description = null;
        String statusDes = null;
        String createAt = null;
        String expect = null;
        int statusColor = 0;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Record record = this.record;
        UnlockRecordAdapter presenter = this.presenter;
        // Example: after setPresenter alone flags is 2, so the record fields are not reread (2 & 5
        // is 0), yet statusColor is recomputed from the current record, which may be null, or left
        // at 0 without a presenter, and only secondText's color is applied.
        if ((flags & 0x7L) != 0L) {
            if ((flags & 0x5L) != 0L && record != null) {
                description = record.description();
                status = record.status();
                statusDes = record.statusDes();
                createAt = record.createAt();
                expect = record.expect();
            }
            if (presenter != null)
                statusColor = presenter.statusColor(record);
        }
        if ((flags & 0x5L) != 0L) {
            vector.text.ViewBindingAdapter.setVisible(this.view, status);
            TextViewBindingAdapter.setText(this.descriptionView, description);
            TextViewBindingAdapter.setText(this.createAtView, createAt);
            vector.text.ViewBindingAdapter.setVisible(this.statusView, status);
            TextViewBindingAdapter.setText(this.firstText, expect);
            vector.text.ViewBindingAdapter.setVisible(this.firstText, status);
            TextViewBindingAdapter.setText(this.secondText, statusDes);
        }
        // Only a full rebind sets bit 4, so the listener is attached on the constructor's initial
        // pass and on later invalidateAll calls, not on record or presenter changes.
        if ((flags & 0x4L) != 0L) {
            this.statusView.setOnClickListener(this.clickListener);
        }
        if ((flags & 0x7L) != 0L) {
            TextBindingAdapter.setTextColor(this.secondText, statusColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Forwards the current record to the presenter's notifyClick; position and view are
        // ignored, and with no presenter the click does nothing.
        Record record = this.record;
        UnlockRecordAdapter presenter = this.presenter;
        boolean nPresenter = presenter != null;
        if (nPresenter) {
            presenter.notifyClick(record);
        }
    }
}
