/*
 * Binds the camp search layout, whose single mapped view is a root FrameLayout, to a
 * CampSearchActivity and a CampViewModel. The public constructor maps the inflated view tree and
 * hands the result to the private one, which tags the root and calls invalidateAll. Variables
 * reach the binding through setVariable by numeric id and are only stored, so executeBindings has
 * nothing to apply and just clears the dirty word that hasPendingBindings reads.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.design.ui.activity.camp.CampSearchActivity;
import lxtx.cl.camp.CampViewModel;

public class CampSearchBinding2 extends CampSearchBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = null;
    }

    @androidx.annotation.NonNull
    private final FrameLayout root;
    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll narrows it
     * to 0x4.
     */
    private long dirtyFlags = -1L;

    public CampSearchBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
                              @androidx.annotation.NonNull View view) {
        // Asks for one slot with no included layouts and no id table, so bindings[0] holds the
        // root view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includedLayouts, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        boolean variableSet = true;
        // generated variable ids: 1 = activity, 82 = handler
        if (1 == variableId) {
            setActivity((CampSearchActivity) value);
        } else if (82 == variableId) {
            setHandler((CampViewModel) value);
        } else {
            // Unknown ids return false, which tells the caller the value was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any earlier bits, and requestRebind then schedules
            // executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private CampSearchBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        root = (FrameLayout) bindings[0];
        root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable CampSearchActivity activity) {
        // Stores only: no dirty bit is set and no rebind is requested, so no view changes follow.
        this.activity = activity;
    }

    @Override
    public void setHandler(@androidx.annotation.Nullable CampViewModel handler) {
        this.handler = handler;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int field) {
        // No local fields are passed to the superclass, so there is never a change to report.
        return false;
    }
}
