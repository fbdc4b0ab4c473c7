/*
 * Binds a fragment's list of Integration entries. The fragment supplies the list adapter, the
 * swipe and load-more callbacks and an item decoration. The view model supplies a ListLiveData
 * whose current value goes to the list. setFragment marks bit 0x2, setViewModel 0x4 and
 * invalidateAll 0x8, and a change to the observed LiveData marks 0x1 through onFieldChange.
 * executeBindings re-registers the LiveData observer on every pass. It reapplies the callbacks
 * only when the fragment changed or everything is invalid, and resets the items for any change.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import eth.data.live.ListLiveData;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.me.IntegrationDetailFreezenFrag;
import lxtx.cl.model.me.Integration;
import lxtx.cl.design.ui.adapter.me.IntegrationDetailAdapter;
import lxtx.cl.design.viewModel.me.IntegrationDetailViewModel;

import lib.cl.view.list.LinearLayoutDecoration;
import vector.text.ListBindingAdapter;
import vector.callback.OnLoadMoreBinding;
import vector.callback.ScrollableBlock;
import vector.view.scrollable.ListView;

public class IntegrationDetailFreezenFragBinding extends FragIntegrationDetailFreezenBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Dirty bits: 0x1 list data, 0x2 fragment, 0x4 view model, 0x8 everything. Mask 0xf covers any
     * change.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout containerLayout;
    @androidx.annotation.NonNull
    private final ListView listView;

    public IntegrationDetailFreezenFragBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private IntegrationDetailFreezenFragBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up reserves one observed-field slot. Local field id 0 is used for the list
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 1
        );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.listView = (ListView) bindings[1];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 routes to the fragment setter and id 82 to the view model setter. Any other id
        // returns false.
        if (1 == variableId) {
            setFragment((IntegrationDetailFreezenFrag) variable);
        }
        else if (82 == variableId) {
            setViewModel((IntegrationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@androidx.annotation.Nullable IntegrationDetailFreezenFrag Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable IntegrationDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Reached when the LiveData registered under local id 0 reports a change. Other local
            // ids return false.
            case 0 :
                return onChangeListData((ListLiveData<Integration>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListData(ListLiveData<Integration> ListData, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, which has the library schedule a rebind.
        // Any other fieldId returns false and nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<Integration> listDataValue = null;
        IntegrationDetailAdapter fragmentAdapter = null;
        OnLoadMoreBinding fragmentOnLoadMore = null;
        ScrollableBlock fragmentOnSwipe = null;
        LinearLayoutDecoration fragmentDecoration = null;
        IntegrationDetailFreezenFrag fragment = this.fragment;
        IntegrationDetailViewModel viewModel = this.viewModel;
        ListLiveData<Integration> listData = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xa means the fragment changed or a full rebind is due. A LiveData emission
            // alone (0x1) skips this, so the listeners are not set again for each new list.
            if ((dirtyFlags & 0xaL) != 0 && fragment != null) {
                fragmentOnLoadMore = fragment.getOnLoadMore();
                fragmentDecoration = fragment.getDecoration();
                fragmentOnSwipe = fragment.getOnSwipe();
            }

                // The adapter is read on every pass, because setItems below always needs it
                // together with the list.
                if (fragment != null) {
                    // read fragment.getAdapter()
                    fragmentAdapter = fragment.getAdapter();
                }

                if (viewModel != null) {
                    // read viewModel.getIntegrations()
                    listData = viewModel.getIntegrations();
                }
            // Registers an observer on the current LiveData under id 0, replacing any earlier one.
            // With a null view model, listData is null and no LiveData stays registered.
            updateLiveDataRegistration(0, listData);


            // Example: the view model posts a new list, so bit 0x1 is set. This pass then reads
            // the new value and sends it to setItems without touching the swipe or load-more
            // handlers.
            if (listData != null) {
                // read viewModel.getIntegrations().getValue()
                listDataValue = (java.util.List) listData.getValue();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            vector.text.ListBindingAdapter.setOnSwipe(this.listView, fragmentOnSwipe);
            vector.text.ListBindingAdapter.setOnLoadMore(this.listView, fragmentOnLoadMore);
            vector.text.ListBindingAdapter.setDecoration(this.listView, fragmentDecoration);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Passes the fragment's adapter, the list value (null when there is no view model or
            // no value) and the layout_list_empty_view resource. The other arguments are null.
            vector.text.ListBindingAdapter.setItems(this.listView, fragmentAdapter, null, listDataValue, null, null, Integer.valueOf(R.layout.layout_list_empty_view));
        }
    }
}
