/*
 * Binds a FrameLayout holding one ListView to an activity and a view model. The activity supplies
 * the adapter, item-click, load-more and swipe callbacks and a decoration, while the view model
 * supplies a LiveData with the post list. The bits are 0x1 for a change of that LiveData, 0x2 for
 * the activity, 0x4 for the view model and 0x8 for a full invalidation. executeBindings snapshots
 * the bits, re-reads what they require, and applies decoration and callbacks before handing over
 * the items.
 */
package lxtx.cl.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import eth.data.live.ListLiveData;
import lib.cl.view.list.LinearLayoutDecoration;
import lxtx.cl.app.R;
import lxtx.cl.model.me.MyPostModel;
import lxtx.cl.design.ui.adapter.me.MyPostPresenter;
import lxtx.cl.design.viewModel.me.MyPostViewModel;
import vector.text.ListBindingAdapter;
import vector.callback.OnItemClickBinding;
import vector.callback.OnLoadMoreBinding;
import vector.callback.ScrollableBlock;
import vector.view.scrollable.ListView;

public class MyPostBinding2 extends ActivityMyPostBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;

    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;

    @androidx.annotation.NonNull
    private final ListView listView;
    /**
     * Pending-change bits are guarded by this object's lock; the constructor's invalidateAll
     * replaces the starting -1 with 0x8.
     */
    private long dirtyFlags = -1;

    public MyPostBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private MyPostBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is reserved, used as slot 0 for the view model's list LiveData.
        super(bindingComponent, root, 1);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listView = (ListView) bindings[1];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside both 0xa and 0xf, so a full pass re-applies the callbacks, the
            // decoration and the items.
            dirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 routes to setActivity and id 82 to setViewModel; any other id returns false.
        if (1 == variableId) {
            setActivity((lxtx.cl.design.ui.activity.me.MyPostActivity) variable);
        } else if (82 == variableId) {
            setViewModel((MyPostViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable lxtx.cl.design.ui.activity.me.MyPostActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x2 is in both the 0xa and 0xf masks, so a new activity rebinds its callbacks
            // and also resets the items.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable MyPostViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is outside 0xa, so a new view model only re-reads the list and keeps the
            // current callbacks.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAdapterChanged((ListLiveData<MyPostModel>) object, fieldId);
        }
        return false;
    }

    private boolean onAdapterChanged(ListLiveData<MyPostModel> Adapter, int fieldId) {
        // Only fieldId 0 sets 0x1; returning true asks the base class for a rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps bits raised during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyPostPresenter adapterGetAdapter = null;
        List viewModelListData = null;
        lxtx.cl.design.ui.activity.me.MyPostActivity activity = this.mActivity;
        MyPostViewModel viewModel = this.mViewModel;
        OnItemClickBinding activityOnItemClick = null;
        OnLoadMoreBinding activityOnLoadMore = null;
        ScrollableBlock activityOnSwipe = null;
        LiveData viewModelAdapter = null;
        LinearLayoutDecoration activityDecoration = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a list update gives dirty 0x1, and 0x1 & 0xa is 0, so none of these four
            // getters is called; only 0x2 or 0x8 reach them.
            if ((dirtyFlags & 0xaL) != 0) {
                if (activity != null) {
                    // read activity.onItemClick
                    activityOnItemClick = activity.getOnItemClick();
                    // read activity.onLoadMore
                    activityOnLoadMore = activity.getOnLoadMore();

                    // read activity.onSwipe
                    activityOnSwipe = activity.getOnSwipe();


                    // read activity.decoration
                    activityDecoration = activity.getDecoration();
                }
            }
            // The adapter is read under the wider 0xf test, so it is fetched again even when only
            // the list changed, ready for setItems.
            if (activity != null) {
                // read activity.adapter
                adapterGetAdapter = activity.getAdapter();
            }

            if (viewModel != null) {
                // read viewModel.data
                viewModelAdapter = viewModel.getData();
            }
            // A null LiveData unregisters slot 0, stopping updates from a previous view model's
            // list.
            updateLiveDataRegistration(0, viewModelAdapter);

            if (viewModelAdapter != null) {
                // read viewModel.data.value
                viewModelListData = (List) viewModelAdapter.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // This block comes before setItems, so decoration and listeners are in place before
            // new items reach the list.
            ListBindingAdapter.setDecoration(this.listView, activityDecoration);
            ListBindingAdapter.setOnLoadMore(this.listView, activityOnLoadMore);
            ListBindingAdapter.setOnSwipe(this.listView, activityOnSwipe);
            ListBindingAdapter.setOnItemClick(this.listView, activityOnItemClick, null, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Any dirty bit lands here; with a null view model or LiveData value, the list
            // argument stays null, and R.layout.layout_list_empty_view is passed alongside it.
            vector.text.ListBindingAdapter.setItems(this.listView, adapterGetAdapter, null, viewModelListData, null, null, R.layout.layout_list_empty_view);
        }
    }
}
