/*
 * Binds a bidding record screen's single list view to an activity's adapter and to a view model's
 * LiveData list of records. Setters and the LiveData change callback only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits under the object lock
 * and pushes the current adapter and list into the list view. Bit 0x1 marks the observed list, 0x2
 * the activity, 0x4 the model and 0x8 a full invalidation, so any set bit refreshes the items.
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
import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.bidding.BiddingRecordActivity;
import lxtx.cl.adapter.BiddingRecordAdapter;
import app.bidding.BiddingViewModel;
import lxtx.cl.model.bidding.BiddingRecord;

import vector.text.ListBindingAdapter;
import vector.view.scrollable.ListView;

public class BiddingRecordBindingImpl extends BiddingRecordActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ListView listView;

    public BiddingRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root, into the array that the private constructor
        // reads at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BiddingRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed field slot, which the record list LiveData fills as
        // slot 0.
        super(bindingComponent, root, 1
            );
        this.listView = (ListView) bindings[0];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x8; that bit covers the 0xf mask for the
                // items and is the only bit that also resets the refreshing indicator.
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
        // Ids 1 and 82 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, so the caller knows the value was not taken.
        if (1 == variableId) {
            setActivity((BiddingRecordActivity) variable);
        }
        else if (82 == variableId) {
            setModel((BiddingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable BiddingRecordActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable BiddingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRecordListChanged((ListLiveData<BiddingRecord>) object, fieldId);
        }
        return false;
    }
    private boolean onRecordListChanged(ListLiveData<BiddingRecord> RecordList, int fieldId) {
        // Only field id 0, a change of the LiveData's value, marks the list dirty; other ids
        // return false and schedule nothing.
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
        // Copying and zeroing the flags in one locked block means a setter that runs during the
        // bind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BiddingRecordActivity activity = mActivity;
        LiveData<?> recordListGet = null;
        BiddingRecordAdapter activityAdapter = null;
        BiddingViewModel model = mModel;
        List<BiddingRecord> recordListModelGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if (activity != null) {
                // read activity.adapter
                activityAdapter = activity.getAdapter();
            }
            if (model != null) {
                // read model.biddingRecords
                recordListGet = model.getBiddingRecords();
            }
        // Runs even when the model is null, so slot 0 always holds the current model's LiveData or
        // nothing, and onFieldChange case 0 follows that LiveData.
        updateLiveDataRegistration(0, recordListGet);


            if (recordListGet != null) {
                // read model.biddingRecords.getValue()
                recordListModelGet = (List<BiddingRecord>) recordListGet.getValue();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only after invalidateAll, as with 0x8 right after construction; a plain list
            // change (0x1) leaves the refreshing state alone.
            ListBindingAdapter.setRefreshing(this.listView, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The layout_list_empty_view resource is handed in for the empty state; adapter and
            // list may each be null while the activity or model is unset.
            vector.text.ListBindingAdapter.setItems(this.listView, activityAdapter, null, recordListModelGet, null, null, R.layout.layout_list_empty_view);
        }
    }
}
