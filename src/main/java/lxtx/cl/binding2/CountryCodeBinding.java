/*
 * Shows the title of a CountryCodeGroup in one TextView. setCountryCodeGroup ORs bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2; executeBindings takes and clears the flags
 * and writes the title whenever either bit is set.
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

import lxtx.cl.model.login.CountryCodeGroup;

public class CountryCodeBinding extends CountryCodeGroupItemBinding{


    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Null because both views are found by binding tag, in slots 0 and 1 of an array sized 2.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    @NonNull
    private final LinearLayout container;
    /**
     * This binding holds the text view itself; the superclass is given no views.
     */
    @NonNull
    private final TextView titleView;
    private long dirtyFlags = -1L;

    public CountryCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                2,
                INCLUDES,
                VIEWS_WITH_IDS));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setCountryCodeGroup((CountryCodeGroup) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the refresh bit, contained in the 0x3 mask that executeBindings tests.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    private CountryCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, so changes inside the group reach the view only
        // through setCountryCodeGroup.
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCountryCodeGroup(@Nullable CountryCodeGroup CountryCodeGroup) {
        this.countryCodeGroup = CountryCodeGroup;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter that runs during the pass triggers
            // another one rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String countryCodeGroupTitle = null;
        lxtx.cl.model.login.CountryCodeGroup countryCodeGroup = this.countryCodeGroup;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: setCountryCodeGroup(null) sets 0x1, and 0x1 & 0x3 is nonzero, so a null
                // title is written and the view is emptied.
                if (countryCodeGroup != null) {
                    // read countryCodeGroup.title
                    countryCodeGroupTitle = countryCodeGroup.getTitle();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, countryCodeGroupTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
