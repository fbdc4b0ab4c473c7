/*
 * Binds a tips screen through the ActivityCertificationTipBinding base so that its footer text
 * view is enabled and calls the activity's click callback. The activity is the only variable and
 * no LiveData is observed, so bits come only from setActivity (0x1) and invalidateAll (0x2).
 * executeBindings enables the footer only on the initial pass and binds the click callback again
 * on either bit.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.assets.TransferTipsActivity;

public class TransferTipsBinding extends ActivityCertificationTipBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These four text views have ids but no binding expressions, so they fill indices 2 to 5,
        // leaving 0 for the root layout and 1 for the remaining tagged view.
        sViewsWithIds.put(R.id.safe_tv, 2);
        sViewsWithIds.put(R.id.certification_tv, 3);
        sViewsWithIds.put(R.id.id_card_tv, 4);
        sViewsWithIds.put(R.id.not_save_tv, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public TransferTipsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array holds 6 entries: the root, one tagged view and the four views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TransferTipsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots are declared, which is why onFieldChange always returns false; the
        // text views go to the base constructor in the order it declares, not in index order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipFooter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is in both masks used by executeBindings, so the first pass enables the
                // footer and sets its click callback.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts; any other id returns false.
        if (1 == variableId) {
            setActivity((TransferTipsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable TransferTipsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no LiveData or observable registered, there is no slot whose change could need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vector.callback.OnClickBinding tipFooterCallback = null;
        TransferTipsActivity activity = mActivity;
        // Mask 0x3 is the activity bit or the initial-pass bit; with a null activity the callback
        // stays null and is still passed to setOnClick.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // read activity.getOnClickCert()
                tipFooterCallback = activity.getOnClickCert();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only invalidateAll sets 0x2, so the footer is enabled once on the initial pass and
            // not again when the activity changes.
            vector.text.ViewBindingAdapter.setEnabled(this.tipFooter, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            vector.text.ViewBindingAdapter.setOnClick(this.tipFooter, tipFooterCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
