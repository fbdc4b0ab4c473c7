/*
 * Drives a single ListView from an activity and a view model. The activity supplies the adapter
 * and the decoration, swipe, item-click and load-more callbacks. The view model supplies a list
 * LiveData whose current value becomes the items. Setters and the LiveData callback set bits in
 * mDirtyFlags (0x1 list, 0x2 activity, 0x4 view model, 0x8 full refresh) and request a rebind.
 * executeBindings re-applies the listeners only under mask 0xa and re-sets the items on any bit.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import eth.data.live.ListLiveData;
import lib.cl.view.list.LinearLayoutDecoration;
import lxtx.cl.app.R;
import lxtx.cl.design.adapter.list.message.AttentionListAdapter;
import lxtx.cl.design.ui.activity.message.LatestAttentionActivity;
import lxtx.cl.design.viewModel.message.LatestAttentionViewModel;
import lxtx.cl.model.message.LatestAttentionModel;

import vector.callback.OnItemClickBinding;
import vector.callback.OnLoadMoreBinding;
import vector.callback.ScrollableBlock;
import vector.view.scrollable.ListView;

public class LatestAttentionBinding2 extends LatestAttentionActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final ListView listView;

    public LatestAttentionBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two slots: slot 0 is the root LinearLayout and slot 1 is the
        // ListView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LatestAttentionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, the attention LiveData in slot 0.
        super(bindingComponent, root, 1
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.listView = (ListView) bindings[1];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xa and 0xf, so the first pass installs the listeners and the
                // items together.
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
        if (1 == variableId) {
            setActivity((LatestAttentionActivity) variable);
        }
        else if (82 == variableId) {
            setViewModel((LatestAttentionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable LatestAttentionActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x2 meets 0xa and 0xf, so the listeners are re-fetched and the items are re-set with
            // the new activity's adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LatestAttentionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 meets only 0xf, so the LiveData is re-registered and the items are re-set while
            // the listeners stay.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ListLiveData<LatestAttentionModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ListLiveData<LatestAttentionModel> ViewModelModelListLiveData, int fieldId) {
        // Field id 0 sets 0x1 and returns true so a rebind is scheduled. Other ids return false.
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
        // Flags are snapshotted and cleared under lock, so bits set during this pass start another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        LatestAttentionActivity activity = this.activity;
        LatestAttentionViewModel viewModel = this.viewModel;
        long listFlags = 0xfL & dirtyFlags;
        ScrollableBlock activityListViewOnSwipe;
        LinearLayoutDecoration activityListViewDecoration;
        OnItemClickBinding activityListViewItemClick;
        OnLoadMoreBinding activityListViewOnLoadMore;
        AttentionListAdapter activityAdapter;
        List<LatestAttentionModel> viewModelModelViewModelList;
        if (listFlags != 0L) {
            if ((dirtyFlags & 0xaL) != 0L && activity != null) {
                activityListViewOnSwipe = activity.getOnSwipe();
                activityListViewDecoration = activity.getDecoration();
                activityListViewItemClick = activity.getItemClick();
                activityListViewOnLoadMore = activity.getOnLoadMore();
            } else {
                activityListViewOnSwipe = null;
                activityListViewDecoration = null;
                activityListViewItemClick = null;
                activityListViewOnLoadMore = null;
            }
            // The adapter is read whenever any bit is set, not only under 0xa, because setItems
            // below needs it on every item update. A null activity yields a null adapter.
            if (activity != null) {
                activityAdapter = activity.getAdapter();
            } else {
                activityAdapter = null;
            }
            LiveData viewModelModel;
            if (viewModel != null) {
                viewModelModel = viewModel.getAttention();
            } else {
                viewModelModel = null;
            }
            // Slot 0 now observes the current view model's LiveData. Passing null drops the
            // previous observer.
            updateLiveDataRegistration(0, viewModelModel);
            if (viewModelModel != null) {
                // The value is cast to a List without a check. A null LiveData passes a null list
                // to setItems.
                viewModelModelViewModelList = (List<LatestAttentionModel>) viewModelModel.getValue();
            } else {
                viewModelModelViewModelList = null;
            }
        } else {
            activityListViewOnSwipe = null;
            activityListViewDecoration = null;
            activityListViewItemClick = null;
            activityListViewOnLoadMore = null;
            activityAdapter = null;
            viewModelModelViewModelList = null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            vector.text.ListBindingAdapter.setDecoration(this.listView, activityListViewDecoration);
            vector.text.ListBindingAdapter.setOnLoadMore(this.listView, activityListViewOnLoadMore);
            vector.text.ListBindingAdapter.setOnSwipe(this.listView, activityListViewOnSwipe);
            vector.text.ListBindingAdapter.setOnItemClick(this.listView, activityListViewItemClick, null, null);
        }
        // For example, when the LiveData emits, 0x1 & 0xf is nonzero, so the new list and the
        // adapter are pushed. 0x1 & 0xa is zero, so the listeners are untouched. The empty-view
        // layout is passed with every update.
        if (listFlags != 0) {
            vector.text.ListBindingAdapter.setItems(this.listView, activityAdapter, null, viewModelModelViewModelList, null, null, R.layout.layout_list_empty_view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.attentionList
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
