/*
 * Binds an invite-record list screen: a fragment supplies the list adapter and the swipe and
 * load-more callbacks, and a view model supplies a live list of invite records shown in the list
 * view. Setters and the live-data callback only set bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and pushes only the
 * affected values to the list view. The records list is observed through registration slot 0,
 * which is re-pointed on each pass that has any dirty bit.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import eth.data.live.ListLiveData;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.integration.InviteRecordFrag;
import lxtx.cl.model.integration.InviteRecord;
import lxtx.cl.adapter.integration.InviteRecordAdapter;
import lxtx.cl.viewmodel.integration.InviteViewModel;
import vector.text.ListBindingAdapter;
import vector.callback.OnLoadMoreBinding;
import vector.callback.ScrollableBlock;

import vector.view.scrollable.ListView;

public class InviteListBinding extends lxtx.cl.binding2.FragInviteRecordBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty bits: 0x1 invite records, 0x2 fragment, 0x4 model, 0x8 all
    private long dirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout container;
    @androidx.annotation.NonNull
    private final ListView listView;

    public InviteListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns a two-slot array, with the container at index 0 and the list view at
        // index 1, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private InviteListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument 1 is the count of observed local fields and matches the single
        // registration slot 0 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 1);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.listView = (ListView) bindings[1];
        this.listView.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the list gets its adapter and callbacks even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x8 bit falls inside every mask in executeBindings,
                // so narrower pending bits need not survive, and the initial -1L is replaced.
                dirtyFlags = 0x8L;
        }
        // rebind immediately
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setFragment and 82 to setModel. Any other id returns false, and an object
        // of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setFragment((InviteRecordFrag) variable);
        }
        else if (82 == variableId) {
            setModel((InviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@androidx.annotation.Nullable InviteRecordFrag Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x2 sits in both masks 0xa and 0xf, so a new fragment re-sets swipe, load-more
            // and the items call together.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setModel(@androidx.annotation.Nullable InviteViewModel model) {
        this.model = model;
        synchronized(this) {
            // Bit 0x4 is only in the 0xf mask, so a new model re-reads and re-observes the record
            // list without resetting the swipe or load-more handlers.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInviteRecords((ListLiveData<InviteRecord>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInviteRecords(ListLiveData<InviteRecord> InviteRecords, int fieldId) {
        // Only field id 0 marks the list dirty. Returning true lets the base class schedule a
        // rebind, while false leaves the change ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that lands while binding runs sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InviteRecordFrag Fragment = this.fragment;
        InviteViewModel model = this.model;
        List modelInviteRecordsGet = null;
        InviteRecordAdapter FragmentAdapter = null;
        OnLoadMoreBinding FragmentOnLoadMore = null;
        ScrollableBlock FragmentOnSwipe = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xa is fragment (0x2) or all (0x8). A records-only update, flags 0x1, gives
                // 0x1 & 0xa = 0, so the existing handlers are left in place.
                if ((dirtyFlags & 0xaL) != 0 && Fragment != null) {
                    FragmentOnSwipe = Fragment.getOnSwipe();
                    FragmentOnLoadMore = Fragment.getOnLoadMore();
                }
                // The adapter is read on every dirty pass, even a records-only one, because
                // setItems below takes adapter and list together.
                FragmentAdapter = Fragment != null ? Fragment.getAdapter() : null;

                LiveData modelInviteRecords = null;
                if (model != null) {
                    modelInviteRecords = model.getData();
                }
                // Re-points slot 0 to the current model's live list. A null model passes null,
                // which stops observing any earlier list.
                updateLiveDataRegistration(0, modelInviteRecords);

                if (modelInviteRecords != null) {
                    modelInviteRecordsGet = (List) modelInviteRecords.getValue();
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            ListBindingAdapter.setOnSwipe(this.listView, FragmentOnSwipe);
            ListBindingAdapter.setOnLoadMore(this.listView, FragmentOnLoadMore);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs on any dirty bit. A null model or unset value gives a null list argument, and
            // the layout_list_empty_view resource is always passed as the last argument.
            vector.text.ListBindingAdapter.setItems(this.listView, FragmentAdapter, null, modelInviteRecordsGet, null, null, Integer.valueOf(R.layout.layout_list_empty_view));
        }
    }
}
