/*
 * Binds a list of integration entries. A fragment object supplies the list's adapter and its
 * paging, swipe and decoration hooks, and a view model supplies the entries as observed LiveData.
 * Setting either object, or a change in the entry list, ORs a bit into a shared dirty mask and
 * requests a rebind. executeBindings snapshots and clears the mask, reads again only what the set
 * bits need, and pushes the values into the list view through the list binding adapters. The
 * observer is registered again on each pass, so it follows the current view model.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.me.IntegrationDetailLockFrag;
import lxtx.cl.design.viewModel.me.IntegrationDetailViewModel;

import vector.view.scrollable.ListView;

public class IntegrationDetailLockBinding extends IntegrationDetailLockFragBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final ListView mboundView1;

    /**
     * Dirty bits are 0x1 for an integrations change, 0x2 for a new fragment, 0x4 for a new view
     * model and 0x8 for a full rebind. The value -1 keeps every bit pending until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public IntegrationDetailLockBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private IntegrationDetailLockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: slot 0 holds the integrations LiveData.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ListView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that the variable is not part of this
        // layout.
        if (1 == variableId) {
            setLockFrag((IntegrationDetailLockFrag) variable);
        } else if (82 == variableId) {
            setModel((IntegrationDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLockFrag(@androidx.annotation.Nullable IntegrationDetailLockFrag LockFrag) {
        this.mLockFrag = LockFrag;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setModel(@androidx.annotation.Nullable IntegrationDetailViewModel ViewModel) {
        this.mModel = ViewModel;
        synchronized (this) {
            // Marking 0x4 makes the next pass look up the new model's integrations LiveData and
            // move the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIntegrations((eth.data.live.ListLiveData<lxtx.cl.model.me.Integration>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIntegrations(eth.data.live.ListLiveData<lxtx.cl.model.me.Integration> Integrations, int fieldId) {
        // Only field id 0, the whole-value change reported for the LiveData, marks the list dirty.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vector.callback.OnLoadMoreBinding LockFragOnLoadMore = null;
        vector.callback.ScrollableBlock LockFragOnSwipe = null;
        lib.cl.view.list.LinearLayoutDecoration LockFragDecoration = null;
        IntegrationDetailLockFrag LockFrag = this.mLockFrag;
        lxtx.cl.design.ui.adapter.me.IntegrationDetailAdapter LockFragLockStatus = null;
        IntegrationDetailViewModel ViewModel = this.mModel;
        LiveData ViewModelIntegrations = null;
        java.util.List<lxtx.cl.model.me.Integration> ViewModelIntegrationsGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xa means a new fragment or a full rebind. These three hooks depend only on the
            // fragment, so data or model changes skip reading and reapplying them.
            if ((dirtyFlags & 0xaL) != 0) {
                if (LockFrag != null) {
                    // read LockFrag.onLoadMore
                    LockFragOnLoadMore = LockFrag.getOnLoadMore();
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (LockFrag != null) {
                    // read LockFrag.onSwipe
                    LockFragOnSwipe = LockFrag.getOnSwipe();
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (LockFrag != null) {
                    // read LockFrag.decoration
                    LockFragDecoration = LockFrag.getDecoration();
                }
            }
            // The adapter is read on any dirty bit because setItems below runs on any bit and
            // needs it. Example: a new integrations value sets only 0x1, so the hooks are left
            // alone, but the adapter is read again and the list gets the new items.
            if (LockFrag != null) {
                // read LockFrag.lockStatus
                LockFragLockStatus = LockFrag.getAdapter();
            }


            if (ViewModel != null) {
                // read ViewModel.integrations
                ViewModelIntegrations = ViewModel.getIntegrations();
            }
            // When no model is set, null is passed here, which drops any earlier observation held
            // in slot 0.
            updateLiveDataRegistration(0, ViewModelIntegrations);


            if (ViewModelIntegrations != null) {
                // read ViewModel.integrations.value
                ViewModelIntegrationsGetValue = (java.util.List<lxtx.cl.model.me.Integration>) ViewModelIntegrations.getValue();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            vector.text.ListBindingAdapter.setOnLoadMore(this.mboundView1, LockFragOnLoadMore);
            vector.text.ListBindingAdapter.setOnSwipe(this.mboundView1, LockFragOnSwipe);
            vector.text.ListBindingAdapter.setDecoration(this.mboundView1, LockFragDecoration);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The empty-view layout id goes into setItems together with the adapter and the
            // current list value. That value is null when there is no model or no value.
            vector.text.ListBindingAdapter.setItems(this.mboundView1, LockFragLockStatus, null, ViewModelIntegrationsGetValue, null, null, R.layout.layout_list_empty_view);
        }
    }
}
