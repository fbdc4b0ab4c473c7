/*
 * Binds a news-feed fragment and its view model to a single ListView. The fragment supplies the
 * adapter, decoration, swipe, load-more and refresh-trigger objects, while the view model supplies
 * the item LiveData and the item-click callback. Changes are tracked in mDirtyFlags: 0x1 is the
 * item list, 0x2 the fragment, 0x4 the view model and 0x8 a full rebind. executeBindings tests
 * masks of these bits to decide which reads and setters to repeat.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;

import vector.view.scrollable.ListView;

public class NewsListBinding extends DynamicFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =null;
    // views
    @NonNull
    private final ListView listView;

    public NewsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped; index 0 is cast to the ListView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NewsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, used for the view model's item LiveData.
        super(bindingComponent, root, 1
        );
        this.listView = (ListView) bindings[0];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListItems((eth.data.live.ListLiveData<lxtx.cl.model.news.DynamicModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListItems(eth.data.live.ListLiveData<lxtx.cl.model.news.DynamicModel> object, int fieldId) {
        // A list emission arrives with fieldId 0 and sets bit 0x1; other IDs are ignored and
        // return false.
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
        // The mask is read and cleared atomically, so a change that lands mid-pass sets a fresh
        // bit and triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<lxtx.cl.model.news.DynamicModel> listItemsGetValue = null;
        lxtx.cl.design.ui.frag.news.DynamicFrag fragment = this.fragment;
        androidx.lifecycle.LiveData listItems = null;
        vector.trigger.typed.BooleanPairTrigger fragmentRefreshTrigger = null;
        vector.callback.OnLoadMoreBinding fragmentLoadMore = null;
        vector.callback.ScrollableBlock fragmentListViewBlock = null;
        lxtx.cl.home.adapter.newsletter.DynamicAdapter fragmentAdapter = null;
        lxtx.cl.design.viewModel.news.DynamicViewModel viewModel = this.viewModel;
        vector.callback.OnItemClickBinding viewModelItemClick = null;
        lib.cl.view.list.LinearLayoutDecoration linearLayoutDecoration = null;

        // 0xf matches any bit, so the adapter and the item list are re-read on every pass, even
        // when only the view model changed.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xa is the fragment bit or the full-rebind bit; these four objects come only
                // from the fragment.
                if ((dirtyFlags & 0xaL) != 0) {

                        if (fragment != null) {
                            // read fragment.listViewBlock
                            fragmentListViewBlock = fragment.getOnSwipe();
                            // read fragment.listViewDecoration
                            linearLayoutDecoration = fragment.getDecoration();
                            // read fragment.refreshTrigger
                            fragmentRefreshTrigger = fragment.getRefreshTrigger();
                            // read fragment.loadMore
                            fragmentLoadMore = fragment.getOnLoadMore();
                        }

                }
                if (fragment != null) {
                    // read fragment.adapter
                    fragmentAdapter = fragment.getAdapter();
                }
                if (viewModel != null) {
                    // read viewModel.data
                    listItems = viewModel.getData();
                }
                // Slot 0 follows the view model's current LiveData; with a null view model it gets
                // null and the list value stays null.
                updateLiveDataRegistration(0, listItems);


                if (listItems != null) {
                    // read viewModel.data.getValue()
                    listItemsGetValue = (java.util.List<lxtx.cl.model.news.DynamicModel>) listItems.getValue();
                }
                // 0xc is the view-model bit or full rebind. Example: setViewModel sets 0x4, which
                // passes 0xf and 0xc but fails 0xa. So items and item click are refreshed, while
                // the decoration, load-more, swipe and refresh-trigger setters are skipped.
                if ((dirtyFlags & 0xcL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.itemClick
                            viewModelItemClick = viewModel.getItemClick();
                        }
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            vector.text.ListBindingAdapter.setDecoration(this.listView, linearLayoutDecoration);
            vector.text.ListBindingAdapter.setOnLoadMore(this.listView, fragmentLoadMore);
            vector.text.ListBindingAdapter.setOnSwipe(this.listView, fragmentListViewBlock);
            vector.text.ListBindingAdapter.setRefreshTrigger(this.listView, fragmentRefreshTrigger);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The adapter comes from the fragment and the items from the view model, so if either
            // side is missing, null is passed for that argument.
            vector.text.ListBindingAdapter.setItems(this.listView, fragmentAdapter, null, listItemsGetValue, null, null, R.layout.layout_list_empty_view);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            vector.text.ListBindingAdapter.setOnItemClick(this.listView, viewModelItemClick, null, null);
        }
    }
    // setters
    @Override
    public void setFragment(@Nullable lxtx.cl.design.ui.frag.news.DynamicFrag Fragment) {
        // Storing before setting bit 0x2 lets the requested rebind see the new fragment.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable lxtx.cl.design.viewModel.news.DynamicViewModel ViewModel) {
        // Stores the view model, sets bit 0x4 and requests a rebind; notifyPropertyChanged uses
        // the same ID, 82, that setVariable accepts for the view model.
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
                setFragment((lxtx.cl.design.ui.frag.news.DynamicFrag) variable);
            }
            else if (82 == variableId) {
                setViewModel((lxtx.cl.design.viewModel.news.DynamicViewModel) variable);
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
                // The full-rebind bit 0x8 is included in every mask that executeBindings tests, so
                // every read and setter runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
