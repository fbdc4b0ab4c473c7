/*
 * Binds a node-list fragment and view model to a ListView whose visibility follows a loading flag.
 * The fragment gives the adapter, decoration, swipe, item-click, refresh-trigger and load-more
 * objects. The view model gives two LiveData values: the node list in slot 0 and a Boolean loading
 * flag in slot 1. mDirtyFlags holds 0x1 for nodes, 0x2 for loading, 0x4 for the fragment, 0x8 for
 * the view model and 0x10 for a full rebind. executeBindings uses masks of these bits to re-read
 * and re-apply only what a change affects.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;

import vector.view.scrollable.ListView;

public class NodeTabsBinding extends NodeTabsFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ListView listView;

    public NodeTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NodeTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed-field slots, matching the node-list registration (0) and the loading
        // registration (1).
        super(bindingComponent, root, 2
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listView = (ListView) bindings[1];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These case numbers must match the slots given to updateLiveDataRegistration: 0 is the
        // node list and 1 the loading flag.
        switch (localFieldId) {
            case 0 :
                return onChangeNodes((live.LiveList<lxtx.cl.model.node.Node>) object, fieldId);
            case 1 :
                return onChangeLoading((live.LiveBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNodes(live.LiveList<lxtx.cl.model.node.Node> object, int fieldId) {
        // Only fieldId 0 counts as a node-list change; other IDs return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(live.LiveBool object, int fieldId) {
        // A loading change sets bit 0x2, which only the 0x1a and 0x1f masks include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock keeps bits set during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<lxtx.cl.model.node.Node> nodesGetValue = null;
        lxtx.cl.design.ui.frag.node.NodeTabsFrag fragment = this.fragment;
        boolean loadingGetValue = false;
        vector.callback.ScrollableBlock listViewBlock = null;
        vector.callback.OnLoadMoreBinding fragmentLoadMore = null;
        vector.trigger.typed.BooleanPairTrigger loadingTriggerLoading = null;
        lxtx.cl.home.adapter.node.NodeAdapter fragmentAdapter = null;
        lxtx.cl.viewmodel.NodeListViewModel viewModel = this.viewModel;
        vector.callback.OnItemClickBinding fragmentOnItemClick = null;
        androidx.lifecycle.LiveData viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData viewModelNodes = null;
        lib.cl.view.list.LinearLayoutDecoration fragmentListViewDecoration = null;

        // 0x1d is nodes, fragment, view model or full rebind. It leaves out the loading bit, so a
        // loading change alone does not re-read the fragment.
        if ((dirtyFlags & 0x1dL) != 0) {


                // 0x14 is the fragment bit or full rebind; these five objects come only from the
                // fragment.
                if ((dirtyFlags & 0x14L) != 0) {
                        if (fragment != null) {
                            // read fragment.listViewBlock
                            listViewBlock = fragment.getOnSwipe();
                            // read fragment.listViewDecoration
                            fragmentListViewDecoration = fragment.getDecoration();
                            // read fragment.onItemClick
                            fragmentOnItemClick = fragment.getItemClick();
                            // read fragment.loadingTrigger
                            loadingTriggerLoading = fragment.getRefreshTrigger();
                            // read fragment.loadMore
                            fragmentLoadMore = fragment.getOnLoadMore();
                        }
                }
                if (fragment != null) {
                    // read fragment.adapter
                    fragmentAdapter = fragment.getAdapter();
                }
        }
        // 0x1f matches any bit; the two inner masks split the node work from the loading work.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x1dL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.nodes
                            viewModelNodes = viewModel.getNodes();
                        }
                        // Registered only under 0x1d, so a loading-only pass keeps the existing
                        // node observer untouched.
                        updateLiveDataRegistration(0, viewModelNodes);


                        if (viewModelNodes != null) {
                            // read viewModel.nodes.getValue()
                            nodesGetValue = (java.util.List<lxtx.cl.model.node.Node>) viewModelNodes.getValue();
                        }
                }
                // 0x1a is loading, view model or full rebind. Example: setFragment sets 0x4, which
                // fails this test, so the loading flag is not re-read and the list's visibility is
                // not re-applied.
                if ((dirtyFlags & 0x1aL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        updateLiveDataRegistration(1, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGetValue = (java.lang.Boolean) viewModelLoading.getValue();
                        }


                        // safeUnbox turns a null Boolean, including one left null by a missing
                        // view model or LiveData, into false.
                        loadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            vector.text.ListBindingAdapter.setDecoration(this.listView, fragmentListViewDecoration);
            vector.text.ListBindingAdapter.setOnLoadMore(this.listView, fragmentLoadMore);
            vector.text.ListBindingAdapter.setOnSwipe(this.listView, listViewBlock);
            vector.text.ListBindingAdapter.setRefreshTrigger(this.listView, loadingTriggerLoading);
            vector.text.ListBindingAdapter.setOnItemClick(this.listView, fragmentOnItemClick, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The list's visibility is driven by the loading value. Example: a loading LiveData
            // holding null yields false here.
            vector.text.ViewBindingAdapter.setVisible(this.listView, loadingGetValue);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Uses the fragment's adapter with the view model's node list; either is null when its
            // source is missing, and the empty-view layout resource is passed alongside.
            vector.text.ListBindingAdapter.setItems(this.listView, fragmentAdapter, null, nodesGetValue, null, null, R.layout.layout_list_empty_view);
        }
    }
    // setters
    @Override
    public void setFragment(@Nullable lxtx.cl.design.ui.frag.node.NodeTabsFrag Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Fragment bit 0x4 is in the 0x1d and 0x14 masks but not in 0x1a.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable lxtx.cl.viewmodel.NodeListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // View-model bit 0x8 is in both the 0x1d and the 0x1a masks, so nodes and loading are
            // both re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // ID 1 routes to setFragment and ID 82 to setViewModel; any other ID returns false.
            if (1 == variableId) {
                setFragment((lxtx.cl.design.ui.frag.node.NodeTabsFrag) variable);
            }
            else if (82 == variableId) {
                setViewModel((lxtx.cl.viewmodel.NodeListViewModel) variable);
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
                // Full-rebind bit 0x10 is in every mask, so all reads, registrations and setters
                // run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
