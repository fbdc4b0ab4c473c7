/*
 * Binds the fan list screen to a FanActivity and a FanViewModel, feeding one scrollable ListView.
 * The activity supplies the adapter, decoration, item click, swipe and load-more callbacks. The
 * view model supplies the item list as LiveData, observed in local field slot 0. Setters and the
 * LiveData callback set dirty bits, and executeBindings reapplies the callbacks only when the
 * activity changes, while the items are reset on any change.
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

import java.util.List;

import eth.data.live.ListLiveData;
import lib.cl.view.list.LinearLayoutDecoration;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.me.FanActivity;
import lxtx.cl.design.ui.adapter.me.DefaultAdapter;
import lxtx.cl.design.viewModel.me.FanViewModel;
import lxtx.cl.model.me.FanModel;
import vector.text.ListBindingAdapter;
import vector.callback.OnItemClickBinding;
import vector.callback.OnLoadMoreBinding;
import vector.callback.ScrollableBlock;
import vector.view.scrollable.ListView;

public class FanListBinding extends FanActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final ListView fanList;

    // bit 0: viewModel.otherFanList, bit 1: activity, bit 2: viewModel, bit 3: rebind everything
    private long mDirtyFlags = -1L;

    /**
     * Maps the root and the list into a two-slot array and passes it to the private constructor.
     */
    public FanListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FanListBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // One local field slot, used at index 0 for the fan list LiveData. The superclass takes no
        // view arguments, so both views are kept in this class.
        super(bindingComponent, root, 1
        );
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.fanList = (ListView) bindings[1];
        this.fanList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone satisfies every mask in executeBindings, so the first pass applies
            // callbacks and items together.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 82 select the activity and the view model; other ids return false.
        if (1 == variableId) {
            setActivity((FanActivity) variable);
        }
        else if (82 == variableId) {
            setViewModel((FanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable FanActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is not used: the view model flag is bit 2, and the bits run 0 to 3.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFans((ListLiveData<FanModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 for fieldId 0 only; slot 0 holds the LiveData returned by getOtherFanNLive.
     */
    private boolean onChangeViewModelFans(ListLiveData<FanModel> ViewModelFans, int fieldId) {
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
            // Snapshot and clear under the lock, so changes arriving during this pass mark bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DefaultAdapter activityAdapter = null;
        FanViewModel viewModel = mViewModel;
        LinearLayoutDecoration activityDecoration = null;
        LiveData viewModelOtherFanList = null;
        ScrollableBlock activityOnSwipe = null;
        List viewModelOtherFanListGet = null;
        FanActivity activity = mActivity;
        OnItemClickBinding activityItemClick = null;
        OnLoadMoreBinding activityOnLoadMore = null;

        // 0xf covers all four bits, so every pass rereads the adapter and the list.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xa is activity (2) and rebind-all (8): the four callbacks and the decoration do
                // not depend on the view model, so a list or view model change skips them.
                if ((dirtyFlags & 0xaL) != 0 && activity != null) {
                    // read activity.onSwipe
                    activityOnSwipe = activity.getOnSwipe();
                    // read activity.decoration
                    activityDecoration = activity.getDecoration();
                    // read activity.itemClick
                    activityItemClick = activity.getItemClick();
                    // read activity.onLoadMore
                    activityOnLoadMore = activity.getOnLoadMore();
                }

                // The adapter is reread on any dirty bit because setItems below needs it with the
                // list, even when only the list changed.
                if (activity != null) {
                    // read activity.adapter
                    activityAdapter = activity.getAdapter();
                }

                if (viewModel != null) {
                    // read viewModel.otherFanList
                    viewModelOtherFanList = viewModel.getOtherFanNLive();
                }
                // Re-observes slot 0. A null view model passes null, dropping the earlier
                // observation.
                updateLiveDataRegistration(0, viewModelOtherFanList);


                if (viewModelOtherFanList != null) {
                    // read viewModel.otherFanList.getValue()
                    viewModelOtherFanListGet = (List) viewModelOtherFanList.getValue();
                }
        }
        // Applies decoration, load-more, swipe and item-click together, under the same 0xa mask as
        // their reads, so none receives a value left null by a skipped read.
        if ((dirtyFlags & 0xaL) != 0) {

            ListBindingAdapter.setDecoration(this.fanList, activityDecoration);
            ListBindingAdapter.setOnLoadMore(this.fanList, activityOnLoadMore);
            ListBindingAdapter.setOnSwipe(this.fanList, activityOnSwipe);
            vector.text.ListBindingAdapter.setOnItemClick(this.fanList, activityItemClick, null, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: a list change alone (0x1) skips the 0xa blocks, and this call receives the
            // current adapter, the new list and the layout resource layout_list_empty_view.
            vector.text.ListBindingAdapter.setItems(this.fanList, activityAdapter, null, viewModelOtherFanListGet, null, null, Integer.valueOf(R.layout.layout_list_empty_view));
        }
    }
}
