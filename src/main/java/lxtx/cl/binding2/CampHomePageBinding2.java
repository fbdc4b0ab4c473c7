/*
 * Keeps a scrollable list in step with a camp activity and view model. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later reads those
 * bits, fetches values from the activity and view model, and pushes them to the list through
 * ListBindingAdapter. The items come from the view model's getCamps LiveData and the list state
 * from getLoadMoreState, while the adapter and the click, scroll and load-more callbacks come from
 * the activity. Both LiveData are observed, in slots 0 and 1, so their changes come back in
 * through onFieldChange.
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

import eth.data.live.ListLiveData;
import live.LiveInt;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.camp.CampHomePageActivity;
import lxtx.cl.model.camp.ICamp;
import lxtx.cl.adapter.CampHomeAdapter;
import lxtx.cl.camp.CampViewModel;
import vector.text.ListBindingAdapter;
import vector.callback.OnItemClickBinding;
import vector.callback.OnLoadMoreBinding;
import vector.callback.OnScrollBinding;
import vector.view.scrollable.ListView;

public class CampHomePageBinding2 extends CampHomePageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public CampHomePageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told of 1 view and no included layouts or extra ids; the private
        // constructor then takes the list from index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for the two ids handled here; any other id changes nothing and returns
        // false.
        if (1 == variableId) {
            setActivity((CampHomePageActivity) variable);
        }
        else if (82 == variableId) {
            setViewModel((CampViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set by a LiveData callback that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the invalidateAll bit instead of ORing it in. Every mask
            // tested in executeBindings includes 0x10, so this one bit makes the next pass redo
            // every step, including the fixed refresh and load-more settings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private CampHomePageBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, matching the two cases in onFieldChange.
        super(_bindingComponent, _root, 2
            , (ListView) bindings[0]
            );
        this.list.setTag(null);
        setRootTag(_root);
        // Overwrites the all-ones initial flags with the single invalidateAll bit, which is enough
        // for a full first pass.
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable CampHomePageActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Bit 0x4 selects the activity-dependent steps: the callbacks under mask 0x14 and the
            // adapter under 0x1d.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CampViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the camp list and 1
        // for the load state. In the handlers, fieldId 0 marks a change of the LiveData's value.
        switch (localFieldId) {
            case 0 :
                return onChangeCampList((ListLiveData<ICamp>) object, fieldId);
            case 1 :
                return onChangeCampState((LiveInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCampList(ListLiveData<ICamp> CampList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCampState(LiveInt CampState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets a fresh bit and leads to another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        List<ICamp> campList = null;
        CampHomePageActivity activity = this.activity;
        CampViewModel viewModel = this.viewModel;
        LiveData<?> viewModelCampList = null;
        LiveData<?> campState = null;
        int campStateViewModelCampStatevalue = 0;
        OnItemClickBinding item = null;
        OnScrollBinding scroll = null;
        OnLoadMoreBinding loadMore = null;
        CampHomeAdapter adapter = null;

        // 0x1d covers the camp list, activity, view model and invalidateAll bits. Example: a new
        // camp list value sets only 0x1, so this block and setItems run and the adapter is
        // re-read, but the 0x14 callbacks and the 0x1a state step are skipped.
        if ((dirtyFlags & 0x1d) != 0) {
                if ((dirtyFlags & 0x14) != 0 && activity != null) {
                    // read activity.OnItemClick
                    item = activity.getOnItemClick();
                    // read activity.OnScroll
                    scroll = activity.getOnScroll();
                    // read activity.OnLoadMore
                    loadMore = activity.getOnLoadMore();
                }
                if (activity != null) {
                    // read activity.Adapter
                    adapter = activity.getAdapter();
                }
        }
        if ((dirtyFlags & 0x1f) != 0) {
            if ((dirtyFlags & 0x1d) != 0) {

                    if (viewModel != null) {
                        // read viewModel.CampList
                        viewModelCampList = viewModel.getCamps();
                    }
                    // Registering on each view model change moves the observer to the current
                    // LiveData; with no view model, the null argument drops the old observer.
                    updateLiveDataRegistration(0, viewModelCampList);

                    if (viewModelCampList != null) {
                        // read viewModel.CampList.getValue()
                        campList = (List<ICamp>) viewModelCampList.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a) != 0) {

                    if (viewModel != null) {
                        // read viewModel.CampState
                        campState = viewModel.getLoadMoreState();
                    }
                    // campState stays null when there is no view model, and safeUnbox then yields
                    // 0 as the list state.
                    updateLiveDataRegistration(1, campState);

                    // read ViewDataBinding.safeUnbox(viewModel.CampState.getValue())
                    campStateViewModelCampStatevalue = ViewDataBinding.safeUnbox(campState != null ? (Integer) campState.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x10) != 0) {
            // Only the invalidateAll bit reaches here, so these fixed settings are applied after
            // construction and again only on a later invalidateAll.
            ListBindingAdapter.setRefreshEnabled(this.list, false);
            ListBindingAdapter.setLoadMoreEnabled(this.list, true);
        }
        if ((dirtyFlags & 0x14) != 0) {
            ListBindingAdapter.setOnLoadMore(this.list, loadMore);
            ListBindingAdapter.setOnItemClick(this.list, item, null, null);
            ListBindingAdapter.setOnScroll(this.list, scroll, null);
        }
        if ((dirtyFlags & 0x1a) != 0) {
            vector.text.ListBindingAdapter.setListState(this.list, campStateViewModelCampStatevalue);
        }
        if ((dirtyFlags & 0x1d) != 0) {
            // The empty-view layout id is passed on every call, including when campList is null or
            // empty.
            vector.text.ListBindingAdapter.setItems(this.list, adapter, null, campList, null, null, Integer.valueOf(R.layout.layout_list_empty_view));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): viewModel.CampList
            flag 1 (0x2L): viewModel.CampState
            flag 2 (0x4L): activity
            flag 3 (0x8L): viewModel
            flag 4 (0x10L): invalidateAll
        flag mapping end*/
}
