/*
 * Binds a MyCamp item to a constraint-layout row: the camp's background colour paints the divider
 * view and its status string fills the text view. setCamp stores the camp, sets bit 1 in
 * mDirtyFlags under the object's lock and requests a rebind; invalidateAll sets bit 4 instead.
 * executeBindings then takes and clears those bits and updates both views when either bit is
 * present.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import lxtx.cl.adapter.CampHomeAdapter;
import lxtx.cl.model.camp.MyCamp;

public class CampBinding extends ItemCampReachImageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final View mDivider;
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final TextView mStatus;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CampBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array of mapped views; slots 0 to 2 become the root, the divider
        // and the status view in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 takes a MyCamp and id 1 an adapter; any other id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        boolean z = true;
        if (2 == variableId) {
            setCamp((MyCamp) variable);
        } else if (1 == variableId) {
            setViewModel((CampHomeAdapter) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-invalidation bit; it passes the mask 5 in executeBindings, so both
            // views are rebound.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    private CampBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mDivider = (View) bindings[1];
        this.mDivider.setTag(null);
        this.mStatus = (TextView) bindings[2];
        this.mStatus.setTag(null);
        setRootTag(root);
        // Replaces the -1 seed with bit 4, so the first pass rebinds every view.
        invalidateAll();
    }

    @Override
    public void setCamp(@Nullable MyCamp Camp) {
        this.camp = Camp;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CampHomeAdapter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset share the lock the setters use, so a bit set while this pass runs
            // survives for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyCamp RCamp = this.camp;
        // Mask 5 keeps bits 1 and 4. Example: after setCamp alone the flags are 1, and 1 & 5 = 1,
        // so the views update.
        long dirtyFlags2 = dirtyFlags & 5;
        String str = null;
        int i = 0;
        if (dirtyFlags2 != 0) {
            // With no camp the colour stays 0 and the text null, so the divider gets a drawable
            // for colour 0 and the status text is cleared.
            if (RCamp != null) {
                i = RCamp.getBgColor();
                str = RCamp.getCampStatus();
            } else {
                str = null;
            }
        }
        if (dirtyFlags2 != 0) {
            ViewBindingAdapter.setBackground(this.mDivider, Converters.convertColorToDrawable(i));
            TextViewBindingAdapter.setText(this.mStatus, str);
        }
    }
}
