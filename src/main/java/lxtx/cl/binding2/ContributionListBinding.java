/*
 * Binds a contribution list fragment and its view model to a single ListView inside a FrameLayout.
 * Setters and LiveData change callbacks each OR a bit into dirtyFlags under the object's lock and
 * request a rebind. executeBindings later snapshots and clears those bits and re-reads only the
 * sources whose bits are set. The fragment supplies the adapter, decoration, swipe, load-more and
 * refresh-enabled values, while the view model supplies the item list and click handler. Two
 * LiveData sources are observed: the view model's data as local field 0 and the fragment's refresh
 * flag as local field 1.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import eth.data.live.ListLiveData;
import live.LiveBool;
import lib.cl.view.list.LinearLayoutDecoration;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.node.ContributionItemFrag;
import lxtx.cl.home.adapter.node.ContributionAdapter;
import app.node.manage.ContributionViewModel;
import lxtx.cl.model.node.ContributionModel;
import vector.text.ListBindingAdapter;
import vector.callback.OnItemClickBinding;
import vector.callback.OnLoadMoreBinding;
import vector.callback.ScrollableBlock;
import vector.view.scrollable.ListView;

public class ContributionListBinding extends FragContributionItemBinding {

    /**
     * Both null: the layout has no included sub-layouts and no views located only by id, so
     * mapBindings finds just the two tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10, which
     * every mask in executeBindings includes, so the first pass binds everything.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final ListView listView;

    public ContributionListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the FrameLayout container and slot 1 the ListView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 1 and 82 so the caller knows the variable does not
        // belong to this layout; the ids match those the setters pass to notifyPropertyChanged.
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((ContributionItemFrag)variable);
        }
        else if (82 == variableId) {
            setViewModel((ContributionViewModel)variable);
        }
        else {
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
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x10 alone already satisfies every mask tested in
            // executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    private ContributionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching the ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2
        );
        this.container = (FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.container.setTag(null);
        this.listView = (ListView) bindings[1];
        this.listView.setTag(null);
        // Lets this binding be looked up again from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from updateLiveDataRegistration in executeBindings: 0 is the view
        // model's list data and 1 is the fragment's refresh flag; returning true tells the base
        // class the binding is now dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNodeData((ListLiveData<ContributionModel>) object, fieldId);
            case 1 :
                return onChangeFragmentEnableRefresh((LiveBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNodeData(ListLiveData<ContributionModel> VmNodeData, int fieldId) {
        // A LiveData value update arrives with fieldId 0; any other id is ignored and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentEnableRefresh(LiveBool FragmentEnableRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable ContributionItemFrag fragment) {
        // Stored in the inherited activity field, which executeBindings reads as the fragment
        // source; bit 0x4 re-reads every fragment-derived value.
        this.activity = fragment;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ContributionViewModel viewModel) {
        // Bit 0x8 re-reads the list data and the item-click handler from the new view model.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        ScrollableBlock onSwipe = null;
        OnItemClickBinding itemClick = null;
        boolean enableRefresh = false;
        LinearLayoutDecoration decoration = null;
        OnLoadMoreBinding onLoadMore = null;
        List dataList = null;
        ContributionAdapter adapter = null;
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change arriving while binding runs sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContributionItemFrag activity = this.activity;
        ContributionViewModel vmNode = this.viewModel;
        // 0x1: data, 0x2: refresh state, 0x4: fragment, 0x8: view model, 0x10: full rebind
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                if (activity != null) {
                    onSwipe = activity.getOnSwipe();
                }
                if (activity != null) {
                    decoration = activity.getDecoration();
                }
                if (activity != null) {
                    onLoadMore = activity.getOnLoadMore();
                }
            }
            // The adapter is read on data and view-model changes too, because setItems at the end
            // always receives adapter and list together; mask 0x1d is every bit except the refresh
            // bit.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (activity != null) {
                    adapter = activity.getAdapter();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData fragmentEnableRefresh = null;
                if (activity != null) {
                    fragmentEnableRefresh = activity.getEnableRefresh();
                }
                // Re-points observation at whatever LiveData the fragment now returns, so a later
                // value change comes back through local field 1 and sets bit 0x2.
                updateLiveDataRegistration(1, fragmentEnableRefresh);

                // safeUnbox turns a missing LiveData or a null value into false, so refresh stays
                // disabled until the flag holds true.
                enableRefresh = safeUnbox(fragmentEnableRefresh != null ? (Boolean) fragmentEnableRefresh.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            LiveData vmNodeData = null;
            if (vmNode != null) {
                vmNodeData = vmNode.getData();
            }
            // Swaps the observed list LiveData; with a null view model this passes null, which
            // drops the observation and leaves dataList null.
            updateLiveDataRegistration(0, vmNodeData);

            if (vmNodeData != null) {
                dataList = (List) vmNodeData.getValue();
            }
            // Only a view-model change or a full rebind can change the click handler, so a
            // data-only change (bit 0x1) skips it.
            if ((dirtyFlags & 0x18L) != 0) {
                if (vmNode != null) {
                    itemClick = vmNode.getItemClick();
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            vector.text.ListBindingAdapter.setDecoration(listView, decoration);
            ListBindingAdapter.setOnLoadMore(listView, onLoadMore);
            vector.text.ListBindingAdapter.setOnSwipe(listView, onSwipe);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            vector.text.ListBindingAdapter.setRefreshEnabled(listView, enableRefresh);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Example: a data update sets only 0x1; 0x1 & 0x1d is nonzero, so adapter and list are
            // pushed again, while 0x1 & 0x14 and 0x1 & 0x18 are zero and decoration, swipe,
            // load-more and click handlers are left as they are.
            vector.text.ListBindingAdapter.setItems(listView, adapter, null, dataList, null, null, Integer.valueOf(R.layout.layout_list_empty_view));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            vector.text.ListBindingAdapter.setOnItemClick(listView, itemClick, null, null);
        }
    }

}
