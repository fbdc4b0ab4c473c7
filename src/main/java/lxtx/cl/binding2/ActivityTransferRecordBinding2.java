/*
 * Binds a transfer record screen's list view to an activity and a view model. Setters and the live
 * data callback set bits in mDirtyFlags and request a rebind: 0x1 is the record list, 0x2 the
 * activity, 0x4 the view model and 0x8 a full invalidate. executeBindings takes and clears that
 * mask, then pushes the adapter, items, decoration and load-more callback into the list view. It
 * skips any part whose bits are unset.
 */
package lxtx.cl.binding2;

import android.view.View;

public class ActivityTransferRecordBinding2 extends ActivityTransferRecordBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x8, which
     * still marks everything for the first bind.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final vector.view.scrollable.ListView listView;

    public ActivityTransferRecordBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 1 sizes the bindings array; with no includes and no id table, only the tagged list
        // view is collected, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityTransferRecordBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which executeBindings points at the view
        // model's record list.
        super(bindingComponent, root, 1);
        this.listView = (vector.view.scrollable.ListView) bindings[0];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks that executeBindings tests (0xa and 0xf), so a full
                // invalidate re-applies decoration, load-more and items.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this layout has no such variable.
        if (1 == variableId) {
            setActivity((lxtx.cl.design.ui.activity.conch.TransferRecordActivity) variable);
        }
        else if (82 == variableId) {
            setViewModel((lxtx.cl.viewmodel.conch.TransferHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable lxtx.cl.design.ui.activity.conch.TransferRecordActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // The activity bit is inside mask 0xa, so decoration and load-more are re-read as well
            // as the adapter and items.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable lxtx.cl.viewmodel.conch.TransferHistoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The view model bit lies only in 0xf, so a new view model rebinds the items but
            // leaves decoration and load-more as they were.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecordList((eth.data.live.ListLiveData<lxtx.cl.model.conch.TransferRecord>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordList(eth.data.live.ListLiveData<lxtx.cl.model.conch.TransferRecord> RecordList, int fieldId) {
        // Only field id 0, a change of the live data's value, marks the list dirty; any other id
        // returns false and requests nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing inside one lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lxtx.cl.design.ui.activity.conch.TransferRecordActivity activity = mActivity;
        lxtx.cl.viewmodel.conch.TransferHistoryViewModel viewModel = mViewModel;
        eth.data.live.ListLiveData<lxtx.cl.model.conch.TransferRecord> recordListVmRecord = null;
        lib.cl.view.list.LinearLayoutDecoration activityDecoration = null;
        vector.callback.OnLoadMoreBinding activityOnLoadMore = null;
        lxtx.cl.design.ui.adapter.conch.ConchRecordAdapter activityAdapter = null;
        java.util.List<? extends lxtx.cl.model.conch.TransferRecord> recordListVmRecordGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xaL) != 0) {
                    if (activity != null) {
                        // read activity.decoration
                        activityDecoration = activity.getDecoration();
                        // read activity.onLoadMore
                        activityOnLoadMore = activity.getOnLoadMore();
                    }
                }

                if (activity != null) {
                    // read activity.adapter
                    activityAdapter = activity.getAdapter();
                }

                if (viewModel != null) {
                    recordListVmRecord = viewModel.getRecords();
                }
                // Re-points slot 0 at the current record list so the previous list stops
                // triggering onChangeRecordList; a null view model leaves the slot with no list.
                updateLiveDataRegistration(0, recordListVmRecord);


                if (recordListVmRecord != null) {
                    recordListVmRecordGetValue = recordListVmRecord.getValue();
                }
        }
        // Example: a record list change alone gives dirtyFlags 0x1, and 0x1 & 0xa is 0, so
        // decoration and load-more are skipped while the 0xf block below still resets the items.
        if ((dirtyFlags & 0xaL) != 0) {
            vector.text.ListBindingAdapter.setDecoration(this.listView, activityDecoration);
            vector.text.ListBindingAdapter.setOnLoadMore(this.listView, activityOnLoadMore);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Items are null when the view model or its record list is null or holds no value; the
            // empty-view layout is passed along with them.
            vector.text.ListBindingAdapter.setItems(this.listView, activityAdapter, null, recordListVmRecordGetValue, null, null, lxtx.cl.app.R.layout.layout_list_empty_view);
        }
    }
}
