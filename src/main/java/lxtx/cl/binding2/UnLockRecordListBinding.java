/*
 * Shows a ListView of unlock records whose adapter, callbacks, refresh trigger and LiveData list
 * all come from one UnLockFrag presenter. The dirty bits are 1 for record-list content, 2 for the
 * presenter, and 4 for full invalidation. setPresenter and the LiveData observer in slot 0 both
 * request rebinds. executeBindings re-applies the list callbacks only on presenter change or full
 * invalidation, and it re-sets the items on any change.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import eth.data.live.ListLiveData;
import lib.cl.view.list.LinearLayoutDecoration;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.adapter.me.UnlockRecordAdapter;
import lxtx.cl.design.ui.frag.me.UnLockFrag;
import lxtx.cl.model.me.UnLockRecordModel;

import vector.text.ListBindingAdapter;
import vector.trigger.typed.BooleanPairTrigger;
import vector.callback.OnLoadMoreBinding;
import vector.callback.ScrollableBlock;
import vector.view.scrollable.ListView;

public class UnLockRecordListBinding extends FragUnlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with bit 4.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout container;

    @NonNull
    private final ListView listView;

    public UnLockRecordListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the LinearLayout container and slot 1 is the ListView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted; there is no separate view-model variable, because the presenter
        // also supplies the data.
        if (1 == variableId) {
            setPresenter((UnLockFrag) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment to the invalidation bit 4 alone, which both masks 0x6 and 0x7 in
            // executeBindings match.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    private UnLockRecordListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the presenter's unlockRecords LiveData.
        super(bindingComponent, root, 1);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.listView = (ListView) bindings[1];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable UnLockFrag Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRecordList((ListLiveData<UnLockRecordModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecordList(ListLiveData<UnLockRecordModel> recordList, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the only change that sets bit 1 and returns true to ask for a rebind.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copied and cleared under the lock, so updates made during this pass are kept for the
            // next one.
            this.dirtyFlags = 0;
        }
        UnLockFrag Presenter = this.presenter;
        OnLoadMoreBinding onLoadMore = null;
        UnlockRecordAdapter adapter = null;
        LinearLayoutDecoration decoration = null;
        List<UnLockRecordModel> dataGet = null;
        BooleanPairTrigger refreshTrigger = null;
        LiveData recordList = null;
        ScrollableBlock onSwipe = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 is the presenter bit 2 or the invalidation bit 4. A new record-list value (bit
            // 1) does not re-read these four values.
            if ((dirtyFlags & 0x6L) != 0) {

                if (Presenter != null) {
                    // read Presenter.onLoadMore
                    onLoadMore = Presenter.getOnLoadMore();
                    // read Presenter.decoration
                    decoration = Presenter.getDecoration();
                    // read Presenter.onSwipe
                    onSwipe = Presenter.getOnSwipe();
                    // read Presenter.refreshTrigger
                    refreshTrigger = Presenter.getRefreshTrigger();
                }
            }


            // Adapter and LiveData are both read from the presenter on any dirty bit. A null
            // presenter leaves both null.
            if (Presenter != null) {
                // read Presenter.adapter
                adapter = Presenter.getAdapter();
                // read Presenter.unlockRecords
                recordList = Presenter.getUnlockRecords();
            }
            // Slot 0 is re-pointed on every pass, so a new presenter moves the observer to its own
            // unlockRecords LiveData.
            updateLiveDataRegistration(0, recordList);


            // If there is no LiveData, dataGet stays null and setItems gets a null list.
            if (recordList != null) {
                // read Presenter.unlockRecords.getValue()
                dataGet = (List) recordList.getValue();
            }
        }
        // Example: a records emission sets bit 1 only; 1 & 0x6 is 0, so callbacks and refresh
        // trigger are left as they are, while 1 & 0x7 is not 0, so the items are set again.
        if ((dirtyFlags & 0x6L) != 0) {

            ListBindingAdapter.setOnLoadMore(this.listView, onLoadMore);
            ListBindingAdapter.setOnSwipe(this.listView, onSwipe);
            ListBindingAdapter.setDecoration(this.listView, decoration);
            ListBindingAdapter.setRefreshTrigger(this.listView, refreshTrigger);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Called for any dirty bit with the current adapter, the rows and the empty-view
            // layout.
            vector.text.ListBindingAdapter.setItems(this.listView, adapter, null, dataGet,
                    null, null, R.layout.layout_list_empty_view);
        }
    }
}
