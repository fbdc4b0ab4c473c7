/*
 * Binds a scrolling list to a fragment and a record-filter view model: the fragment supplies the
 * adapter, item decoration, refresh trigger and the load-more and swipe callbacks, while the view
 * model supplies the record list and a loading flag. Setters and LiveData observers only OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock and recomputes just the values whose masks overlap them. Bits: 0x1 records changed, 0x2
 * loading changed, 0x4 new fragment, 0x8 new view model, 0x10 full invalidation.
 */
package lxtx.cl.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.me.Record;

public class ClcDetailsBinding extends FragClcDetailsBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;


    @androidx.annotation.NonNull
    private final vector.view.scrollable.ListView listView;

    private long mDirtyFlags = -1L;

    public ClcDetailsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Only one view, at index 0, is mapped, so no id table is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean __setValue = true;
        // Id 1 is the fragment and 82 the view model; any other id returns false.
        if (1 == variableId) {
            setFragment((lxtx.cl.design.ui.frag.assets.ClcDetailsFrag) variable);
        } else if (82 == variableId) {
            setViewModel((lxtx.cl.design.viewModel.assets.RecordFilterViewModel) variable);
        } else {
            __setValue = false;
        }
        return __setValue;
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
            // Replaces any pending bits with 0x10, which every mask in executeBindings contains.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private ClcDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the records list, 1 for the loading flag.
        super(bindingComponent, root, 2
        );
        this.listView = (vector.view.scrollable.ListView) bindings[0];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFragment(@androidx.annotation.Nullable lxtx.cl.design.ui.frag.assets.ClcDetailsFrag Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // 0x4 is in the 0x14 and 0x1d masks: decoration, callbacks, adapter and items are
            // re-read, but not the loading flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable lxtx.cl.design.viewModel.assets.RecordFilterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in the 0x1d and 0x1a masks, so both the records and the loading flag are
            // re-read and re-observed from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only value changes (field id 0) of the two observed LiveData objects mark bits; other
        // ids and slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeRecordData((eth.data.live.ListLiveData<lxtx.cl.model.me.Record>) object, fieldId);
            case 1:
                return onChangeDetailsData((live.LiveBool) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecordData(eth.data.live.ListLiveData<Record> RecordData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailsData(live.LiveBool DetailsData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Swap under the lock so bits set during this pass are kept for the next one.
            mDirtyFlags = 0;
        }
        lxtx.cl.design.ui.frag.assets.ClcDetailsFrag Fragment = fragment;
        java.util.List<? extends lxtx.cl.model.me.Record> viewModelRecords = null;
        vector.callback.ScrollableBlock fragmentOnRefresh = null;
        boolean viewModelLoading = false;
        lib.cl.view.list.LinearLayoutDecoration fragmentDecoration = null;
        lxtx.cl.design.viewModel.assets.RecordFilterViewModel ViewModel = viewModel;
        eth.data.live.ListLiveData<lxtx.cl.model.me.Record> viewModelRecord = null;
        lxtx.cl.design.ui.adapter.me.UnlockRecordAdapter adapter6 = null;
        vector.callback.OnLoadMoreBinding fragmentOnLoadMore = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading1 = null;
        vector.trigger.typed.BooleanPairTrigger fragmentRefreshTrigger = null;

        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x14 is 0x4 | 0x10: the fragment's decoration, trigger and callbacks are re-read
            // only when a new fragment is set or on full invalidation.
            if ((dirtyFlags & 0x14L) != 0) {

                if (Fragment != null) {
                    // read Fragment.decoration
                    fragmentDecoration = Fragment.getDecoration();
                    // read Fragment.onLoadMore
                    fragmentOnLoadMore = Fragment.getOnLoadMore();
                    // read Fragment.refreshTrigger
                    fragmentRefreshTrigger = Fragment.getRefreshTrigger();
                    // read Fragment.onRefresh
                    fragmentOnRefresh = Fragment.getOnRefresh();
                }
            }
            // The adapter is read whenever the 0x1d mask matches, so a records change also
            // re-reads it; setItems below needs it on every items update.
            if (Fragment != null) {
                // read Fragment.adapter6
                adapter6 = Fragment.getAdapter();
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is 0x1 | 0x4 | 0x8 | 0x10. Example: a loading change alone sets 0x2; 0x2 & 0x1d
            // is 0, so records, adapter and items are skipped and only the 0x1a block runs.
            if ((dirtyFlags & 0x1dL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.records
                    viewModelRecord = ViewModel.getRecords();
                }
                // Called even with null so a previous view model's records stop being observed
                // when the view model is cleared.
                updateLiveDataRegistration(0, viewModelRecord);


                if (viewModelRecord != null) {
                    // read ViewModel.records.getValue()
                    viewModelRecords = viewModelRecord.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.loading
                    viewModelLoading1 = ViewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading1);


                // read ViewModel.loading.getValue()
                viewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading1 != null ? viewModelLoading1.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            vector.text.ListBindingAdapter.setDecoration(this.listView, fragmentDecoration);
            vector.text.ListBindingAdapter.setRefreshTrigger(this.listView, fragmentRefreshTrigger);
            // setOnLoadMore is given the fragment's load-more callback, and setOnSwipe the refresh
            // callback.
            vector.text.ListBindingAdapter.setOnLoadMore(this.listView, fragmentOnLoadMore);
            vector.text.ListBindingAdapter.setOnSwipe(this.listView, fragmentOnRefresh);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            vector.text.ListBindingAdapter.setRefreshEnabled(this.listView, viewModelLoading);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The last argument is the layout resource id passed to the list for its empty state.
            vector.text.ListBindingAdapter.setItems(this.listView, adapter6, null, viewModelRecords, null, null, Integer.valueOf(R.layout.layout_list_empty_view));
        }
    }

}
