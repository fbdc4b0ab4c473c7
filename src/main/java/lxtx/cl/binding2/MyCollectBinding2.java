/*
 * Binds a collected-posts screen holding one list view to two variables. An activity supplies the
 * adapter, item decoration, swipe and load-more handlers; a view model supplies the post list
 * LiveData and the item-click handler. Setters and the list's change callback only set bits in
 * mDirtyFlags (0x1 list, 0x2 activity, 0x4 view model, 0x8 full pass) and request a rebind.
 * executeBindings snapshots and clears the bits, then re-applies only the parts whose masks match.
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

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.me.MyCollectActivity;
import lxtx.cl.model.me.MyPostModel;
import lxtx.cl.design.viewModel.me.MyCollectViewModel;
import lxtx.cl.design.ui.adapter.me.MyPostPresenter;
import lib.cl.view.list.LinearLayoutDecoration;
import eth.data.live.ListLiveData;

import vector.text.ListBindingAdapter;
import vector.callback.OnItemClickBinding;
import vector.callback.OnLoadMoreBinding;
import vector.callback.ScrollableBlock;
import vector.view.scrollable.ListView;

@SuppressWarnings("unchecked")
public class MyCollectBinding2 extends MyCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no includes and no id-mapped views, mapBindings finds both views through their tags
        // alone.
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout mRoot;
    @NonNull
    private final ListView mListView;
    // bit set of pending binding updates
    private long mDirtyFlags = -1L;

    public MyCollectBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: the root FrameLayout at slot 0 and the list at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MyCollectBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        // The 1 passed up is the number of observable slots; only slot 0, the post list LiveData,
        // is registered.
        super(bindingComponent, root, 1
        );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mListView = (ListView) bindings[1];
        this.mListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable MyCollectActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Bit 0x2 drives decoration, swipe and load-more through mask 0xa, and also re-sets
            // items because mask 0xf covers every bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MyCollectViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 drives the item-click handler through mask 0xc and the items through 0xf.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 goes to setActivity and 82 to setViewModel; other ids return false, and a value of
        // the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((MyCollectActivity) variable);
        } else if (82 == variableId) {
            setViewModel((MyCollectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 replaces the initial all-ones value; 0x8 is in every mask, so it
            // forces a full pass.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePostList((ListLiveData<MyPostModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePostList(ListLiveData<MyPostModel> objectObservable, int fieldId) {
        // A whole-value change of the post list sets 0x1, which only the setItems call reacts to.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so changes during the pass schedule a new
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyCollectActivity activity = mActivity;
        MyCollectViewModel viewModel = mViewModel;
        long listFlags = 0xfL & dirtyFlags;
        ScrollableBlock activityOnSwipe;
        LinearLayoutDecoration activityItemDecoration;
        OnLoadMoreBinding activityOnLoadMore;
        OnItemClickBinding viewModelOnItemClick;
        MyPostPresenter activityAdapter;
        List viewModelPostList;

        if (listFlags != 0L) {
            if ((dirtyFlags & 0xaL) != 0L && activity != null) {
                // read mActivity.onSwipe
                activityOnSwipe = activity.getOnSwipe();
                // read mActivity.itemDecoration
                activityItemDecoration = activity.getItemDecoration();
                // read mActivity.onLoadMore
                activityOnLoadMore = activity.getOnLoadMore();
            } else {
                activityOnSwipe = null;
                activityItemDecoration = null;
                activityOnLoadMore = null;
            }
            // The adapter is read on any dirty bit, not just activity changes, because setItems
            // needs it with every list update.
            if (activity != null) {
                activityAdapter = activity.getAdapter();
            } else {
                activityAdapter = null;
            }
            LiveData viewModelGetPostList;
            if (viewModel != null) {
                viewModelGetPostList = viewModel.getData();
            } else {
                viewModelGetPostList = null;
            }
            // Re-registering slot 0 moves observation to the view model's current list LiveData,
            // or drops it when no view model is set.
            updateLiveDataRegistration(0, viewModelGetPostList);

            if (viewModelGetPostList != null) {
                // read mViewModel.postList.getValue()
                viewModelPostList = (List) viewModelGetPostList.getValue();
            } else {
                viewModelPostList = null;
            }
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                viewModelOnItemClick = viewModel.getOnItemClick();
            } else {
                viewModelOnItemClick = null;
            }
        } else {
            viewModelOnItemClick = null;
            activityOnSwipe = null;
            activityItemDecoration = null;
            activityOnLoadMore = null;
            activityAdapter = null;
            viewModelPostList = null;
        }

        if ((0xaL & dirtyFlags) != 0L) {
            vector.text.ListBindingAdapter.setDecoration(mListView, activityItemDecoration);
            ListBindingAdapter.setOnSwipe(mListView, activityOnSwipe);
            ListBindingAdapter.setOnLoadMore(mListView, activityOnLoadMore);
        }
        if (listFlags != 0L) {
            // Items are re-applied on any change, together with the adapter and the empty-view
            // layout; a null list or adapter is passed through unchanged.
            vector.text.ListBindingAdapter.setItems(mListView, activityAdapter, null
                    , viewModelPostList, null, null
                    , Integer.valueOf(R.layout.layout_list_empty_view));
        }
        if ((0xcL & dirtyFlags) != 0L) {
            // The click handler is re-set only on a new view model or a full pass; with no view
            // model it is null.
            ListBindingAdapter.setOnItemClick(mListView, viewModelOnItemClick, null, null);
        }
    }
}
