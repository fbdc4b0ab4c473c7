/*
 * Shows a CoinGroup's title in a single text view inside a linear layout. setGroup stores the
 * group, sets dirty bit 1 and requests a rebind; invalidateAll sets bit 2. executeBindings
 * consumes both through mask 3 and writes the title at most once per pass.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.model.market.CoinGroup;

public class CoinGroupBinding extends ItemCoinGroupBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final TextView mTitle;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CoinGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two mapped views: slot 0 is the root layout and slot 1 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 2 is accepted; the value must be a CoinGroup or the cast throws.
        if (2 != variableId) {
            return false;
        }
        setGroup((CoinGroup) variable);
        return true;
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    private CoinGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // -1 is a seed only; invalidateAll at the end overwrites it with 2.
        this.mDirtyFlags = -1;
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitle = (TextView) bindings[1];
        this.mTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setGroup(@Nullable CoinGroup Group) {
        this.group = Group;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners of property 2, the same id setVariable routes to setGroup, are told the group
        // changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String str;
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setGroup racing with this pass
            // leaves bit 1 set for the following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        str = null;
        CoinGroup RGroup = this.group;
        long dirtyFlags2 = dirtyFlags & 3;
        // A null group leaves the text null, which clears the title rather than keeping the old
        // one.
        if (!(dirtyFlags2 == 0 || RGroup == null)) {
            str = RGroup.getTitle();
        }
        if (dirtyFlags2 != 0) {
            TextViewBindingAdapter.setText(this.mTitle, str);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
