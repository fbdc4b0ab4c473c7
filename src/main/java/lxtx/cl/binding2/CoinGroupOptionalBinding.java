/*
 * Binds a grouped coin list to an add-optional activity and a coin view model, while the
 * superclass holds a header search view. The setters and observer callbacks OR in dirty bits: 0x1
 * for the group list, 0x2 for the group count, 0x4 for the activity, 0x8 for the view model and
 * 0x10 for the initial bind. executeBindings snapshots and clears these bits and applies only the
 * parts whose masks match. The activity provides the adapter, and the view model provides the
 * observed group list and an observed count, which together feed the group list view.
 */
package lxtx.cl.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;

public class CoinGroupOptionalBinding extends AddOptionalActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = 
        new android.util.SparseIntArray();
    static {
            // The search view is found by id and placed in slot 2, which the constructor hands to
            // the superclass.
            viewsWithIds.put(R.id.coin_search_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final vector.view.scrollable.GroupListView groupListView;

    public CoinGroupOptionalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root linear layout, slot 1 the group list view and slot 2 the
        // search view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private CoinGroupOptionalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed fields: local id 0 is the group list and local id 1 is the
        // count.
        super(bindingComponent, root, 2
            , (lib.cl.view.HeaderSearchView) bindings[2]
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.groupListView = (vector.view.scrollable.GroupListView) bindings[1];
        this.groupListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask of executeBindings, so setting it alone rebinds all views,
                // including the two drawables.
                mDirtyFlags = 0x10L;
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
            setActivity(((lxtx.cl.design.ui.activity.AddOptionalActivity) variable));
        }
        else if (82 == variableId) {
            setViewModel(((lxtx.cl.viewmodel.CoinViewModel) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable lxtx.cl.design.ui.activity.AddOptionalActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // Bit 0x4 re-reads the adapter and the list, but not the count.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable lxtx.cl.viewmodel.CoinViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in both value masks, so a new view model re-reads the list and the count.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 maps to bit 0x1 and local id 1 to bit 0x2; each handler sets its bit and
        // returns true only for field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListData((eth.data.live.ListLiveData<lxtx.cl.model.market.CoinGroup>) object, fieldId);
            case 1 :
                return onChangeViewModelGroupCount((live.LiveInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListData(eth.data.live.ListLiveData<lxtx.cl.model.market.CoinGroup> ViewModelListData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupCount(live.LiveInt ViewModelGroupCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and then clear under the lock, so a change during binding waits for the
            // next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lxtx.cl.adapter.CoinPresenter activityAdapter = null;
        lxtx.cl.design.ui.activity.AddOptionalActivity activity = this.activity;
        java.util.List<? extends lxtx.cl.model.market.CoinGroup> viewModelListDataInt1 = null;
        eth.data.live.ListLiveData<lxtx.cl.model.market.CoinGroup> viewModelListData = null;
        lxtx.cl.viewmodel.CoinViewModel viewModel = this.viewModel;
        int viewModelGroupCountGet = 0;
        live.LiveInt viewModelGroupCount = null;
        android.graphics.drawable.Drawable groupListViewTopDrawable = null;
        android.graphics.drawable.Drawable groupListViewBottomDrawable = null;

        // 0x1d is the list, activity, view-model and initial bits, so a count change alone (0x2)
        // keeps the adapter as it is.
        if ((dirtyFlags & 0x1dL) != 0) {


                if (activity != null) {
                    // read activity.adapter
                    activityAdapter = activity.getAdapter();
                }

        }
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCoinGroups()
                        viewModelListData = viewModel.getCoinGroups();
                    }
                    // Slot 0 follows whichever group list the view model returns now, and gets
                    // null when there is no view model.
                    updateLiveDataRegistration(0, viewModelListData);


                    if (viewModelListData != null) {
                        // read viewModel.getCoinGroups().getValue()
                        viewModelListDataInt1 = viewModelListData.getValue();
                    }
            }
            // 0x1a is the count, view-model and initial bits. Example: a count change sets 0x2,
            // which matches 0x1a but not 0x1d, so only setCount runs.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getNumLive()
                    viewModelGroupCount = viewModel.getNumLive();
                }
                // A null count, or no view model, unboxes to 0, and that 0 is passed to setCount.
                updateLiveDataRegistration(1, viewModelGroupCount);


                // read viewModel.getNumLive().getValue()
                viewModelGroupCountGet = safeUnbox(viewModelGroupCount != null ? (java.lang.Integer) viewModelGroupCount.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Both drawables stay null in every pass and are applied only on the initial bit.
            vector.binding.adapter.GroupListBindingAdapter.setTopDrawable(this.groupListView, groupListViewTopDrawable);
            vector.binding.adapter.GroupListBindingAdapter.setBottomDrawable(this.groupListView, groupListViewBottomDrawable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            vector.binding.adapter.GroupListBindingAdapter.setCount(this.groupListView, viewModelGroupCountGet);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Passes the adapter together with the current list; with no activity or no view model
            // the matching argument is null.
            vector.binding.adapter.GroupListBindingAdapter.setAdapter(this.groupListView, activityAdapter, viewModelListDataInt1, null, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.groups
        flag 1 (0x2L): viewModel.groupCount
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
