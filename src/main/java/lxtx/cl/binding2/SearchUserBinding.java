/*
 * Shows user search results in a list view, taking presentation pieces from a SearchUserFrag and
 * data from a SearchUserViewModel. The fragment sets dirty bit 2, the view model bit 4, a change
 * in the observed result list bit 1, and invalidateAll bit 8. executeBindings registers an
 * observer on the view model's result LiveData, reads its current value and hands that list with
 * the fragment's adapter to the list view. Decoration, load-more, swipe and item-click handlers
 * are reapplied only for the fragment or full-invalidation bits.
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

import eth.data.live.ListLiveData;

import java.util.List;

import lib.cl.view.list.LinearLayoutDecoration;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.search.SearchUserFrag;
import lxtx.cl.adapter.search.HighlightTextAdapter;
import lxtx.cl.viewmodel.search.SearchUserViewModel;
import lxtx.cl.model.me.FanModel;
import vector.text.ListBindingAdapter;
import vector.callback.OnItemClickBinding;
import vector.callback.OnLoadMoreBinding;
import vector.callback.ScrollableBlock;
import vector.view.scrollable.ListView;

public class SearchUserBinding extends SearchUserFragBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ListView mListView;
    @NonNull
    private final LinearLayout mRoot;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SearchUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two mapped views: slot 0 is the root layout and slot 1 the list view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        // Id 1 is the fragment and id 82 the view model; a value of the wrong type throws at the
        // cast.
        if (1 == variableId) {
            setFrag((SearchUserFrag) variable);
        } else if (82 == variableId) {
            setViewModel((SearchUserViewModel) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls inside both masks 15 and 10, so a full invalidation reapplies the
            // handlers and the items.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    private SearchUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, for the result LiveData.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mListView = (ListView) bindings[1];
        this.mListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFrag(@Nullable SearchUserFrag Frag) {
        this.frag = Frag;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SearchUserViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFanList((ListLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFanList(ListLiveData<FanModel> fanList, int fieldId) {
        // Only field id 0 sets bit 1; any other id returns false without marking anything.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        OnItemClickBinding onItemClickBinding;
        OnLoadMoreBinding onLoadMoreBinding;
        ScrollableBlock scrollableBlock;
        LinearLayoutDecoration linearLayoutDecoration;
        HighlightTextAdapter highlightTextAdapter;
        List<FanModel> list;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchUserFrag frag = this.frag;
        SearchUserViewModel RViewModel = this.viewModel;
        // Mask 15 tests any bit; mask 10 tests bits 2 and 8. Example: the flags of 4 after
        // setViewModel give 4 & 10 = 0, so only the adapter is read from the fragment, and the
        // handlers stay null and are not applied.
        long dirtyFlags2 = dirtyFlags & 15;
        if (dirtyFlags2 != 0) {
            if ((dirtyFlags & 10) != 0) {
                if (frag != null) {
                    linearLayoutDecoration = frag.getDecoration();
                    onItemClickBinding = frag.getItemClick();
                    onLoadMoreBinding = frag.getOnLoadMore();
                    scrollableBlock = frag.getOnSwipe();
                    highlightTextAdapter = frag.getAdapter();
                } else {
                    onItemClickBinding = null;
                    onLoadMoreBinding = null;
                    scrollableBlock = null;
                    linearLayoutDecoration = null;
                    highlightTextAdapter = null;
                }
            } else if (frag != null) {
                highlightTextAdapter = frag.getAdapter();
                onItemClickBinding = null;
                onLoadMoreBinding = null;
                scrollableBlock = null;
                linearLayoutDecoration = null;
            } else {
                onItemClickBinding = null;
                onLoadMoreBinding = null;
                scrollableBlock = null;
                linearLayoutDecoration = null;
                highlightTextAdapter = null;
            }
            LiveData shFanList = null;
            if (RViewModel != null) {
                shFanList = RViewModel.getData();
            }
            // Moves the slot-0 observer to the view model's current LiveData, dropping it when the
            // view model is null, so later values set bit 1 via onChangeFanList.
            updateLiveDataRegistration(0, shFanList);
            if (shFanList != null) {
                // The list is whatever the LiveData holds at this moment; with no view model it is
                // null.
                list = (List) shFanList.getValue();
            } else {
                list = null;
            }
        } else {
            highlightTextAdapter = null;
            onItemClickBinding = null;
            onLoadMoreBinding = null;
            scrollableBlock = null;
            linearLayoutDecoration = null;
            list = null;
        }
        // Handlers are set only when the fragment changed or everything was invalidated, so a
        // data-only change leaves the previous handlers in place.
        if ((dirtyFlags & 10) != 0) {
            ListBindingAdapter.setDecoration(this.mListView, linearLayoutDecoration);
            ListBindingAdapter.setOnLoadMore(this.mListView, onLoadMoreBinding);
            vector.text.ListBindingAdapter.setOnSwipe(this.mListView, scrollableBlock);
            ListBindingAdapter.setOnItemClick(this.mListView, onItemClickBinding, null, null);
        }
        if (dirtyFlags2 != 0) {
            // Items and adapter are set on any dirty bit; with no fragment the adapter is null,
            // and R.layout.layout_list_empty_view is always passed as the final argument.
            ListBindingAdapter.setItems(this.mListView, highlightTextAdapter, null, list, null, null, Integer.valueOf(R.layout.layout_list_empty_view));
        }
    }
}
