/*
 * Binds a scanner screen that has no variables and observes no data. The constructor hands the
 * scanner view, found by id, to the base class and clears the tag of the root container.
 * executeBindings only clears the full-rebind flag that invalidateAll sets.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mylhyl.zxing.scanner.ScannerView;

import lxtx.cl.app.R;

public class ScanViewBinding extends ScanActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The scanner view sits in array slot 1 and is found by its id, while slot 0, the root
        // container, is found by tag.
        sViewsWithIds.put(R.id.scan_view, 1);
    }

    // views
    @NonNull
    private final RelativeLayout scanContainer;

    // bit 0: full rebind
    private long mDirtyFlags = -1;

    public ScanViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ScanViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 gives the base class no observer slots, so onFieldChange is never handed a
        // change to handle.
        super(bindingComponent, root, 0
                , (ScannerView) bindings[1]
        );
        this.scanContainer = (RelativeLayout) bindings[0];
        this.scanContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Only the 0x1 bit from invalidateAll can be pending, and clearing it makes
        // hasPendingBindings report false after the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
