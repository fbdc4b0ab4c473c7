/*
 * Binds one list view to a list LiveData from the view model, plus an adapter and an item
 * decoration from the activity. The items are set through a list adapter call that also receives
 * an empty-view layout. The LiveData sits in observer slot 0. Its changes and the two setters set
 * bits in mDirtyFlags and request a rebind. executeBindings refreshes the items on any bit and the
 * decoration only on the activity or initial-pass bits.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.candy.MyCandyActivity;
import lxtx.cl.model.candy.CandyInfoModel;

public class MyCandyBinding extends ActivityMyCandyBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final vector.view.scrollable.ListView listView;

    public MyCandyBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // A single tagged view is mapped, and the list itself is the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MyCandyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is declared, used by the list LiveData.
        super(bindingComponent, root, 1);
        this.listView = (vector.view.scrollable.ListView) bindings[0];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 appears in both masks used by executeBindings, so this forces the
                // decoration and the items to be set.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Here the view model is id 80 and the activity is id 1; any other id returns false.
        if (80 == variableId) {
            setViewModel((lxtx.cl.candy.CandyInfoViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((MyCandyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable lxtx.cl.candy.CandyInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 counts only through the 0xf mask, so a new view model fetches the list again
            // and resets the items but leaves the decoration alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setActivity(@androidx.annotation.Nullable MyCandyActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 for the activity feeds both masks: the adapter read under 0xf and the
            // decoration under 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelCandyInfos((eth.data.live.ListLiveData) object, fieldId);
    }

    private boolean onChangeViewModelCandyInfos(eth.data.live.ListLiveData<CandyInfoModel> viewModelCandyInfos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelCandyInfos = null;
        lxtx.cl.adapter.candy.CandyInfoAdapter activityCandyAdapter = null;
        List viewModelCandyInfosGetValue1 = null;
        lxtx.cl.candy.CandyInfoViewModel viewModel = mViewModel;
        lib.cl.view.list.LinearLayoutDecoration activityDirection = null;
        MyCandyActivity activity = mActivity;
        // Under 0xf any bit re-reads the list LiveData, its value and the adapter together,
        // because setItems takes all of them; for example, a list update sets 0x1, so setItems
        // runs, but 0x1 misses 0xc, so the decoration is neither read nor set.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.candyInfos
                viewModelCandyInfos = viewModel.getCandyInfos();
            }
            // Registering slot 0 even with null when there is no view model stops a previous list
            // from sending updates to this binding.
            updateLiveDataRegistration(0, viewModelCandyInfos);
            if (activity != null) {
                // read activity.candyAdapter
                activityCandyAdapter = activity.getCandyAdapter();
            }
            if (viewModelCandyInfos != null) {
                // read viewModel.candyInfos.getValue()
                viewModelCandyInfosGetValue1 = (List) viewModelCandyInfos.getValue();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (activity != null) {
                    // read activity.direction
                    activityDirection = activity.getDirection();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            vector.text.ListBindingAdapter.setDecoration(this.listView, activityDirection);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The items may be null when the view model, its LiveData or the value is missing;
            // setItems then gets null items together with the empty-view layout id.
            vector.text.ListBindingAdapter.setItems(this.listView, activityCandyAdapter, null, viewModelCandyInfosGetValue1, null, null, Integer.valueOf(R.layout.layout_list_empty_view));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.candyInfos
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
