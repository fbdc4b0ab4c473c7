/*
 * Binds one country-code list row: a root LinearLayout, an area-name TextView, an area-code
 * TextView, and a separator view that is handed to the superclass. Two variables feed it, a
 * CountryCode model and a CountryCodeAdapter. Each setter stores its value, ORs its own dirty bit
 * and requests a rebind. executeBindings takes a snapshot of the bits, clears them and rewrites
 * only the text views whose inputs changed. The name depends only on the model, while the code
 * shown is the model's area code passed through the adapter's withPrefix. Neither variable is
 * registered as observable, so changes inside the model appear only after a setter call or
 * invalidateAll.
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

import lib.cl.model.country.CountryCode;

import lxtx.cl.app.R;
import lxtx.cl.adapter.CountryCodeAdapter;

public class CountryCodeItemBinding2 extends CountryCodeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The separator has an id but no binding expression. Mapping it to slot 3 makes
        // mapBindings return it so it can be passed to the superclass constructor.
        sViewsWithIds.put(R.id.item_v_line, 3);
    }

    // views
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final TextView mAreaName;
    @NonNull
    private final TextView mAreaCode;

    // ================================================================================================================
    // Life Cycle
    // ================================================================================================================
    public CountryCodeItemBinding2(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // Four slots: 0 is the root, 1 and 2 are the two tagged TextViews, and 3 is the separator
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // ================================================================================================================
    // Binding
    // ================================================================================================================
    @Override
    public boolean setVariable(int variableId,
                               @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2 and 28 route to the typed setters. A value of the wrong type fails the cast with
        // ClassCastException, and an unknown id returns false.
        if (2 == variableId) {
            setCountryCode((CountryCode) variable);
        } else if (28 == variableId) {
            setCountryItem((CountryCodeAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // ================================================================================================================
    // Overrides: DataBinding
    // ================================================================================================================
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. It lies in both masks that executeBindings tests (0x5
            // and 0x7), so both text views are rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private CountryCodeItemBinding2(DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {
        super(bindingComponent,
                root,
                0
                , (android.view.View) bindings[3]
        );
        // View Init
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mAreaName = (TextView) bindings[1];
        this.mAreaName.setTag(null);
        this.mAreaCode = (TextView) bindings[2];
        this.mAreaCode.setTag(null);

        // View Root

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCountryCode(@Nullable CountryCode countryCode) {
        this.countryCode = countryCode;
        synchronized (this) {
            // Bit 0x1 marks the model. It lies in both 0x5 and 0x7, so the name and the prefixed
            // code are both recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCountryItem(@Nullable CountryCodeAdapter countryItem) {
        this.countryItem = countryItem;
        synchronized (this) {
            // Bit 0x2 marks the adapter. It lies only in mask 0x7, so the area-code view is
            // refreshed and the name view is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and reset happen together under the lock. A setter that runs during this
            // pass then sets fresh bits and causes another pass, instead of having its bits wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lib.cl.model.country.CountryCode countryCode = this.countryCode;
        lxtx.cl.adapter.CountryCodeAdapter countryItem = this.countryItem;

        java.lang.String countryItemWithPrefixCountryCodeAreaCode = null;
        java.lang.String countryCodeAreaCode = null;
        java.lang.String countryCodeAreaName = null;
        // 0x7 covers all three bits, so this block runs on every pass that has any work.
        if ((dirtyFlags & 0x7L) != 0) {


            if (countryCode != null) {
                // read countryCode.areaCode
                countryCodeAreaCode = countryCode.getAreaCode();
            }
            // With no model, countryCodeAreaCode is still null here, and withPrefix receives null.
            if (countryItem != null) {
                // read countryItem.withPrefix(countryCode.areaCode)
                countryItemWithPrefixCountryCodeAreaCode = countryItem.withPrefix(countryCodeAreaCode);
            }
            // The name is read only when the model changed or everything was invalidated. For
            // example, after setCountryItem alone the dirty value is 0x2, and 0x2 & 0x5 is 0, so
            // the name is neither read nor rewritten.
            if ((dirtyFlags & 0x5L) != 0 && countryCode != null) {
                // read countryCode.areaName
                countryCodeAreaName = countryCode.getAreaName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAreaName, countryCodeAreaName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The code view gets the adapter's output, not the raw area code. Without an adapter
            // it gets null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAreaCode, countryItemWithPrefixCountryCodeAreaCode);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {
        return false;
    }
    // ================================================================================================================
    // No Override
    // ================================================================================================================
    // Flag
    private long mDirtyFlags = -1L;

}
