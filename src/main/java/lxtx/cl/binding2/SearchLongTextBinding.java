/*
 * Binds a long-text search fragment and its view model to a ListView inside a root LinearLayout.
 * The fragment supplies the adapter, decoration, swipe, item-click and load-more objects, and the
 * view model supplies the result LiveData. mDirtyFlags marks 0x1 for new results, 0x2 for the
 * fragment, 0x4 for the view model and 0x8 for a full rebind. executeBindings consumes the mask,
 * re-registers the result observer and re-applies the matching setters.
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

public class SearchLongTextBinding extends SearchLongTextFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ListView listView;

    public SearchLongTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root LinearLayout and index 1 the ListView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchLongTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, used for the view model's result LiveData.
        super(bindingComponent, root, 1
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
        switch (localFieldId) {
            case 0 :
                return onChangeSearchResults((eth.data.live.ListLiveData<lxtx.cl.model.search.SearchLongTextModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchResults(eth.data.live.ListLiveData<lxtx.cl.model.search.SearchLongTextModel> object, int fieldId) {
        // Only fieldId 0 marks the results dirty; other IDs return false and request no rebind.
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
        // Reading and clearing the mask in one locked step keeps bits set during this pass for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<lxtx.cl.model.search.SearchLongTextModel> searchResultsGetValue = null;
        lxtx.cl.design.ui.frag.search.SearchLongTextFrag fragment = this.fragment;
        vector.callback.ScrollableBlock listViewBlock = null;
        vector.callback.OnLoadMoreBinding fragmentLoadMore = null;
        lxtx.cl.viewmodel.search.SearchLongTextViewModel viewModel = this.viewModel;
        vector.callback.OnItemClickBinding fragmentOnItemClick = null;
        lxtx.cl.adapter.search.SearchLongTextAdapter fragmentAdapter = null;
        androidx.lifecycle.LiveData viewModelSearchResults = null;
        lib.cl.view.list.LinearLayoutDecoration fragmentListViewDecoration = null;

        // 0xf matches any bit, so the adapter and results are re-read on every pass, including one
        // caused only by new results.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xa is the fragment bit or full rebind. Example: setViewModel sets 0x4, which
                // fails this test, so the four fragment listeners keep their earlier values while
                // setItems still runs.
                if ((dirtyFlags & 0xaL) != 0) {
                        if (fragment != null) {
                            // read fragment.listViewBlock
                            listViewBlock = fragment.getOnSwipe();
                            // read fragment.listViewDecoration
                            fragmentListViewDecoration = fragment.getDecoration();
                            // read fragment.onItemClick
                            fragmentOnItemClick = fragment.getItemClick();
                            // read fragment.loadMore
                            fragmentLoadMore = fragment.getOnLoadMore();
                        }
                }
                if (fragment != null) {
                    // read fragment.adapter
                    fragmentAdapter = fragment.getAdapter();
                }
                if (viewModel != null) {
                    // read viewModel.searchResults
                    viewModelSearchResults = viewModel.getData();
                }
                // Slot 0 tracks whichever LiveData the current view model returns; with a null
                // view model it is given null.
                updateLiveDataRegistration(0, viewModelSearchResults);


                if (viewModelSearchResults != null) {
                    // read viewModel.searchResults.getValue()
                    searchResultsGetValue = (java.util.List<lxtx.cl.model.search.SearchLongTextModel>) viewModelSearchResults.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            vector.text.ListBindingAdapter.setDecoration(this.listView, fragmentListViewDecoration);
            vector.text.ListBindingAdapter.setOnLoadMore(this.listView, fragmentLoadMore);
            vector.text.ListBindingAdapter.setOnSwipe(this.listView, listViewBlock);
            vector.text.ListBindingAdapter.setOnItemClick(this.listView, fragmentOnItemClick, null, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Uses the fragment's adapter with the view model's results; either is null when its
            // source is missing, and the empty-view layout resource is passed alongside.
            vector.text.ListBindingAdapter.setItems(this.listView, fragmentAdapter, null, searchResultsGetValue, null, null, R.layout.layout_list_empty_view);
        }
    }
    // setters
    @Override
    public void setFragment(@Nullable lxtx.cl.design.ui.frag.search.SearchLongTextFrag Fragment) {
        // The field is stored before bit 0x2 is set, so the rebind reads the new fragment.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable lxtx.cl.viewmodel.search.SearchLongTextViewModel ViewModel) {
        // Bit 0x4 is only in the 0xf mask, so a new view model refreshes the adapter and results
        // but not the listeners.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // ID 1 routes to setFragment and ID 82 to setViewModel; any other ID returns false.
            if (1 == variableId) {
                setFragment((lxtx.cl.design.ui.frag.search.SearchLongTextFrag) variable);
            }
            else if (82 == variableId) {
                setViewModel((lxtx.cl.viewmodel.search.SearchLongTextViewModel) variable);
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
                // Full-rebind bit 0x8 is in every mask tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
