/*
 * Binds one CLC activity row. A CLCActivities.CLC item supplies the account, description and total
 * text, and a ClcAdapter formats the total. Each setter records its input as a bit in mDirtyFlags
 * and requests a rebind: 0x1 is the item, 0x2 is the handler and 0x4 is a full invalidation.
 * executeBindings later takes and clears those bits under the lock and refreshes only the
 * TextViews whose inputs changed. The constructor calls invalidateAll, so the first pass fills
 * every view.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.adapter.integration.ClcAdapter;
import lxtx.cl.model.integration.CLCActivities;

public class ActivityItemBinding extends ClcItemBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView accountView;
    @androidx.annotation.NonNull
    private final TextView descriptionView;
    @androidx.annotation.NonNull
    private final TextView totalView;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
                               @androidx.annotation.NonNull View root) {
        // The root is scanned for 4 bound views. No includes or id-only views are declared, so
        // slots 0 to 3 are the root and the three TextViews, cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, so changes inside the item are not tracked
        // and onFieldChange has no cases; only a new setClc call refreshes the row.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each captured view has its tag cleared once it is held in its field.
        this.rootLayout.setTag(null);
        this.accountView = (TextView) bindings[1];
        this.accountView.setTag(null);
        this.descriptionView = (TextView) bindings[2];
        this.descriptionView.setTag(null);
        this.totalView = (TextView) bindings[3];
        this.totalView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Variable id 2 routes to setClc and id 28 to setHandler. Any other id returns false,
        // telling the caller this binding did not take the value.
        boolean variableSet = true;
        if (2 == variableId) {
            setClc((CLCActivities.CLC) variable);
        } else if (28 == variableId) {
            setHandler((ClcAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because every mask tested in executeBindings
            // includes 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setClc(@androidx.annotation.Nullable CLCActivities.CLC Clc) {
        this.clc = Clc;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setHandler(@androidx.annotation.Nullable ClcAdapter handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the same lock means a setter running concurrently sets
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CLCActivities.CLC clc = this.clc;
        ClcAdapter handler = this.handler;
        java.lang.String handlerFormatCountTotal = null;
        java.lang.String clcAccount = null;
        java.lang.String clcDescription = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Only the item bit or a full invalidation reads account and description. A handler
            // change alone skips them, since 0x2 & 0x5 is 0.
            if (((dirtyFlags & 0x5L) != 0)) {

                if (clc != null) {
                    // read clc.getAccount()
                    clcAccount = clc.getAccount();
                    // read clc.getDescription()
                    clcDescription = clc.getDescription();
                }
            }

            java.lang.String clcTotal = null;
            if (clc != null) {
                // read clc.getTotal()
                clcTotal = clc.getTotal();
            }

            // With a null handler the total text stays null even when the item has a total. With a
            // null item, formatCount receives null.
            if (handler != null) {
                // read handler.formatCount(clc.total)
                handlerFormatCountTotal = handler.formatCount(clcTotal);
            }

        }
        // Example: after only setHandler, dirtyFlags is 0x2, so this block is skipped while the
        // total block below runs because 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.accountView, clcAccount);
            TextViewBindingAdapter.setText(this.descriptionView, clcDescription);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.totalView, handlerFormatCountTotal);
        }
    }
}
