/*
 * Binds a lock-record fragment to a root layout and a ListView. The fragment supplies the adapter,
 * the swipe, decoration and load-more objects, and a LiveData of records, and executeBindings
 * pushes them into the list through ListBindingAdapter. All pending work is kept in the
 * mDirtyFlags bitmask: 0x1 marks a changed record list, 0x2 a new fragment and 0x4 a full rebind.
 * Setters and the LiveData observer set bits and request a rebind, and executeBindings consumes
 * the bits.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;

import vector.view.scrollable.ListView;

public class LockRecordListBinding extends LockInFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ListView listView;

    public LockRecordListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root LinearLayout and index 1 the ListView,
        // matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LockRecordListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, which updateLiveDataRegistration(0, ...)
        // uses for the record list.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listView = (ListView) bindings[1];
        this.listView.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first executeBindings reads and applies
        // everything.
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((eth.data.live.ListLiveData<lxtx.cl.model.me.LockRecordModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(eth.data.live.ListLiveData<lxtx.cl.model.me.LockRecordModel> object, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other ID returns false and causes no rebind.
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
        // Copying and clearing the mask under the lock keeps bits that a setter or observer sets
        // during this pass for the next pass, instead of wiping them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<lxtx.cl.model.me.LockRecordModel> itemsGetValue = null;
        lxtx.cl.design.ui.frag.me.LockInFrag fragment = this.fragment;
        vector.callback.ScrollableBlock listViewBlock = null;
        vector.callback.OnLoadMoreBinding fragmentLoadMore = null;
        lib.cl.view.list.LinearLayoutDecoration fragmentListViewDecoration = null;
        lxtx.cl.design.ui.adapter.me.LockInAdapter fragmentAdapter = null;
        androidx.lifecycle.LiveData fragmentItems = null;

        // 0x7 matches any bit. Example: a record-list change alone gives 0x1, which passes here
        // but fails the 0x6 test below. So only the adapter and items are re-read and setItems
        // runs, while the swipe, load-more and decoration setters are skipped.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {
                        if (fragment != null) {
                            // read fragment.listViewBlock
                            listViewBlock = fragment.getOnSwipe();
                            // read fragment.listViewDecoration
                            fragmentListViewDecoration = fragment.getDecoration();
                            // read fragment.loadMore
                            fragmentLoadMore = fragment.getOnLoadMore();
                        }
                }
                if (fragment != null) {
                    // read fragment.adapter
                    fragmentAdapter = fragment.getAdapter();
                    // read fragment.items
                    fragmentItems = fragment.getLockRecords();
                }
                // Registering on every pass moves the observer to whatever LiveData the current
                // fragment returns; with no fragment it is given null.
                updateLiveDataRegistration(0, fragmentItems);


                if (fragmentItems != null) {
                    // read fragment.items.getValue()
                    itemsGetValue = (java.util.List<lxtx.cl.model.me.LockRecordModel>) fragmentItems.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            vector.text.ListBindingAdapter.setOnSwipe(this.listView, listViewBlock);
            vector.text.ListBindingAdapter.setOnLoadMore(this.listView, fragmentLoadMore);
            vector.text.ListBindingAdapter.setDecoration(this.listView, fragmentListViewDecoration);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the adapter, the current list value (null when the fragment or its LiveData
            // is missing) and the empty-view layout resource; the other arguments are null.
            vector.text.ListBindingAdapter.setItems(this.listView, fragmentAdapter, null, itemsGetValue, null, null, R.layout.layout_list_empty_view);
        }
    }
    // setters
    @Override
    public void setFragment(@Nullable lxtx.cl.design.ui.frag.me.LockInFrag Fragment) {
        // The field is assigned before bit 0x2 is set, so the rebind that follows reads the new
        // fragment.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable ID 1 is accepted; any other ID returns false without touching state.
            if (1 == variableId) {
                setFragment((lxtx.cl.design.ui.frag.me.LockInFrag) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so when called from the constructor it replaces the
                // all-ones start value with the single full-rebind bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
