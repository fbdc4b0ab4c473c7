/*
 * Binds a camp search-result list view to a fragment and a camp view model, and redraws only what
 * changed. The typed setters and the observer callback each OR one bit into mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears the bits, then touches only the
 * views whose inputs the snapshot marks. The fragment supplies the adapter and the item-click and
 * load-more callbacks, and the view model supplies an observed camp list whose current value
 * becomes the items.
 */
package lxtx.cl.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CampSearchResultBinding extends CampSearchResultFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final vector.view.scrollable.ListView listView;

    public CampSearchResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: slot 0 is the root linear layout and slot 1 is the
        // list view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private CampSearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; local field id 0 is the camp list registered in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.listView = (vector.view.scrollable.ListView) bindings[1];
        this.listView.setTag(null);
        setRootTag(root);
        // Leaves only the initial-bind bit set, so the first pass applies every view, including
        // the one-time load-more switch-off.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 is inside every mask in executeBindings
                // and so forces a full rebind on its own.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 82 select the fragment and the view model; any other id returns false so the
        // caller knows nothing was taken.
        if (1 == variableId) {
            setFragment((lxtx.cl.design.ui.frag.CampSearchResultFrag) variable);
        }
        else if (82 == variableId) {
            setViewModel((lxtx.cl.camp.CampViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable lxtx.cl.design.ui.frag.CampSearchResultFrag fragment) {
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable lxtx.cl.camp.CampViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 re-reads the adapter and the list but leaves the click and load-more
            // callbacks as they were.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListData((eth.data.live.ListLiveData<lxtx.cl.model.camp.ICamp>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListData(eth.data.live.ListLiveData<lxtx.cl.model.camp.ICamp> ViewModelListData, int fieldId) {
        // Only field id 0 sets the list bit 0x1 and returns true, which is what schedules a
        // rebind; any other id leaves the flags unchanged.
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
            // Reading and clearing under one lock means a setter that runs during binding sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lxtx.cl.adapter.CampHomeAdapter fragmentListAdapter = null;
        vector.callback.OnItemClickBinding fragmentOnItemClick = null;
        lxtx.cl.design.ui.frag.CampSearchResultFrag fragment = this.fragment;
        vector.callback.OnLoadMoreBinding fragmentOnLoadMore = null;
        java.util.List<? extends lxtx.cl.model.camp.ICamp> viewModelListDataInt1 = null;
        eth.data.live.ListLiveData<lxtx.cl.model.camp.ICamp> viewModelListData = null;
        lxtx.cl.camp.CampViewModel viewModel = this.viewModel;
                if ((dirtyFlags & 0xfL) != 0) {


                    // 0xa is the fragment bit 0x2 plus the initial bit 0x8, so a list or
                    // view-model change alone keeps the old callbacks.
                    if ((dirtyFlags & 0xaL) != 0) {
                        if (fragment != null) {
                            // read fragment.getOnItemClick()
                            fragmentOnItemClick = fragment.getOnItemClick();
                            // read fragment.getOnLoadMore()
                            fragmentOnLoadMore = fragment.getOnLoadMore();
                        }
                    }



                        // No extra mask applies here, so any dirty bit, even a list change alone,
                        // re-reads the adapter and the list.
                        if (fragment != null) {
                            // read fragment.getAdapter()
                            fragmentListAdapter = fragment.getAdapter();
                        }

                        if (viewModel != null) {
                            // read viewModel.getCamps()
                            viewModelListData = viewModel.getCamps();
                        }
                        // Re-points slot 0 at the list the view model returns now, so replacing
                        // the view model moves observation to its list; with no view model the
                        // slot gets null.
                        updateLiveDataRegistration(0, viewModelListData);


                        if (viewModelListData != null) {
                            // read viewModel.getCamps().getValue()
                            viewModelListDataInt1 = viewModelListData.getValue();
                        }
                }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs on the initial bit only, so load more is turned off once and no later pass
            // touches it.
            vector.text.ListBindingAdapter.setLoadMoreEnabled(this.listView, false);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            vector.text.ListBindingAdapter.setOnLoadMore(this.listView, fragmentOnLoadMore);
            vector.text.ListBindingAdapter.setOnItemClick(this.listView, fragmentOnItemClick, null, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: a list change leaves 0x1. Because 0x1 & 0xa is 0 the callbacks are skipped,
            // while 0x1 & 0xf is not 0, so setItems gets the fragment's adapter, the new list and
            // the empty-view layout.
            vector.text.ListBindingAdapter.setItems(this.listView, fragmentListAdapter, null, viewModelListDataInt1, null, null, lxtx.cl.app.R.layout.layout_list_empty_view);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listData
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
