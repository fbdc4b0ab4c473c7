/*
 * Binds the popular square list fragment's ListView. The list behaviour callbacks (swipe check,
 * divider, item click, refresh trigger and load more) come from the fragment. The items come from
 * a LiveData list held by the view model and are shown through the fragment's handler with an
 * empty-state layout. Bit 1 marks a change in that LiveData, 2 a new fragment, 4 a new view model
 * and 8 a full invalidation. executeBindings applies the fragment callbacks only when the fragment
 * changed or everything is invalidated, and applies the items on any change.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import live.LiveList;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.cl.CLPopularFrag;
import lxtx.cl.model.square.ISquare;
import lxtx.cl.ui.square.SquareHandler;
import lxtx.cl.square2.PopularSquareViewModel;

import lib.cl.view.list.LinearLayoutDecoration;

import vector.text.ListBindingAdapter;
import vector.callback.OnItemClickBinding;
import vector.callback.OnLoadMoreBinding;
import vector.callback.ScrollableBlock;
import vector.trigger.typed.BooleanPairTrigger;
import vector.view.scrollable.ListView;

public class FragmentPopularListBinding extends FragClPopularBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final ListView listView;

    public FragmentPopularListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentPopularListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, id 0: the view model's list LiveData.
        super(bindingComponent, root, 1);
        this.listView = (ListView) bindings[0];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks below (0xa and 0xf), so a full invalidation reapplies both
            // the callbacks and the items.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The list LiveData is id 0. Only fieldId 0 marks bit 1, which resets the items
                // but not the fragment callbacks.
                return onChangeViewModelList((LiveList<ISquare>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelList(LiveList<ISquare> ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable CLPopularFrag mFragment) {
        this.mFragment = mFragment;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PopularSquareViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        LinearLayoutDecoration fragmentListViewDivider = null;
        ScrollableBlock fragmentListViewCanScrollVertically = null;
        SquareHandler fragmentHandler = null;
        LiveData viewModelList = null;
        List viewModelListValue = null;
        OnItemClickBinding fragmentOnItemClick = null;
        BooleanPairTrigger fragmentListViewListeners = null;
        OnLoadMoreBinding fragmentOnLoadMore = null;
        CLPopularFrag mFragment = this.mFragment;
        PopularSquareViewModel mViewModel = this.mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa is a full invalidation or a new fragment. The five callbacks are read only then,
            // and a null fragment leaves all five null.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (mFragment != null) {
                        // read mFragment.listView.canScrollVertically
                        fragmentListViewCanScrollVertically = mFragment.getOnSwipe();
                        // read mFragment.listView.divider
                        fragmentListViewDivider = mFragment.getDecoration();
                        // read mFragment.onItemClick
                        fragmentOnItemClick = mFragment.getItemClick();
                        // read mFragment.listView.listeners
                        fragmentListViewListeners = mFragment.getRefreshTrigger();
                        // read mFragment.onLoadMore
                        fragmentOnLoadMore = mFragment.getOnLoadMore();
                    }
            }


                    // The handler is read on every pass, even when only the list changed, because
                    // setItems below takes it together with the list each time.
                    if (mFragment != null) {
                        // read mFragment.handler
                        fragmentHandler = mFragment.getAdapter();
                    }


                    if (mViewModel != null) {
                        // read mViewModel.list
                        viewModelList = mViewModel.getBannerAndPostLive();
                    }
                    // Registering id 0 moves the observer to the current view model's LiveData, so
                    // list changes reach onFieldChange. With no view model, the item list passed
                    // on is null.
                    updateLiveDataRegistration(0, viewModelList);

                    if (viewModelList != null) {
                        // read mViewModel.list.get()
                        viewModelListValue = (List) viewModelList.getValue();
                    }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            vector.text.ListBindingAdapter.setDecoration(this.listView, fragmentListViewDivider);
            vector.text.ListBindingAdapter.setOnLoadMore(this.listView, fragmentOnLoadMore);
            vector.text.ListBindingAdapter.setOnSwipe(this.listView, fragmentListViewCanScrollVertically);
            vector.text.ListBindingAdapter.setRefreshTrigger(this.listView, fragmentListViewListeners);
            vector.text.ListBindingAdapter.setOnItemClick(this.listView, fragmentOnItemClick, null, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // This runs on any dirty bit and passes the handler, the current list value and the
            // empty-state layout id. A list-only change (bit 1) reaches this call but not the
            // callback block above.
            vector.text.ListBindingAdapter.setItems(this.listView, fragmentHandler, null, viewModelListValue, null, null, Integer.valueOf(R.layout.layout_list_empty_view));
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Id 1 routes to setFragment and id 82 to setViewModel, matching the ids they notify.
            // Other ids return false.
            if (1 == variableId) {
                setFragment((CLPopularFrag) variable);
            }
            else if (82 == variableId) {
                setViewModel((PopularSquareViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

}
