/*
 * Binds a CLCListFrag to a layout holding a scrollable ListView. The fragment's adapter and the
 * current value of its clcList LiveData are passed to ListBindingAdapter.setItems together with an
 * empty-view layout. The list LiveData is observed under local id 0. A list change, a new model or
 * a full rebind each raise a dirtyFlags bit, and since every bit lies in mask 0x7, any of them
 * re-reads both model values and calls setItems again.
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

import live.LiveList;
import lxtx.cl.app.R;
import lxtx.cl.adapter.integration.ClcAdapter;
import lxtx.cl.design.ui.frag.integration.CLCListFrag;
import lxtx.cl.model.integration.CLCActivities;

public class ListContainerBinding extends ClcListFragBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    private final vector.view.scrollable.ListView listView;

    // variables

    // bit 0x1: observed list, 0x2: model, 0x4: full rebind
    private long dirtyFlags = -1L;

    public ListContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots hold the root layout and the list view, both found through their layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListContainerBinding(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // One local observable slot, used for the list LiveData at id 0.
        super(bindingComponent, root, 1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listView = (vector.view.scrollable.ListView) bindings[1];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone passes mask 0x7, so no other bit is needed.
            dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false and change nothing.
        if (1 == variableId) {
            setModel((CLCListFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CLCListFrag model) {
        this.model = model;
        synchronized(this) {
            // Raised after the model field is stored, so the rebind reads the new fragment.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the LiveData from model.getClcList(), registered in
                // executeBindings.
                return onChangeItems((LiveList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(LiveList<CLCActivities.CLC> Items, int fieldId) {
        // Field id 0 is a whole-value change; other ids return false and queue nothing.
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Swapping the flags out under the lock keeps changes that arrive mid-pass for the
            // next pass.
            this.dirtyFlags = 0;
        }
        List itemsList = null;
        ClcAdapter modelAdapter8 = null;
        LiveData itemsObservable = null;
        CLCListFrag model = this.model;
        // Mask 0x7 covers all three bits, so every pending change takes the same full path.
        long listDirtyFlags = dirtyFlags & 0x7L;

        if (listDirtyFlags != 0) {

                // With a null model, both the list LiveData and the adapter stay null, and
                // setItems receives nulls for them.
                if (model != null) {
                    // read model.clcList
                    itemsObservable = model.getClcList();
                    // read model.adapter8
                    modelAdapter8 = model.getAdapter();
                }
                // Registration runs even for null, which drops observation of a previous model's
                // list.
                updateLiveDataRegistration(0, itemsObservable);

                    // Only the value current at bind time is used; a later change raises bit 0x1
                    // and schedules another pass.
                    itemsList = itemsObservable != null ? (List) itemsObservable.getValue() : null;
        }
        // batch finished
        if (listDirtyFlags != 0) {
            // R.layout.layout_list_empty_view and the three null arguments are the same on every
            // call; only the adapter and the list vary.
            vector.text.ListBindingAdapter.setItems(this.listView, modelAdapter8, null, itemsList, null, null, Integer.valueOf(R.layout.layout_list_empty_view));
        }
    }
}
