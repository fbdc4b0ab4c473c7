/*
 * Binds a LockRecordActivity to a layout made of a LinearLayout root and a SlideIndicatorView.
 * Setting the activity sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and
 * clears those bits under the object lock, then passes the activity's titles to the indicator
 * adapter with the pager id R.id.my_comment_vp and the value 20.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.binding.SlideIndicatorBindingAdapter;
import lxtx.cl.design.ui.activity.me.LockRecordActivity;
import lxtx.cl.view.SlideIndicatorView;

public class LockRecordBinding2 extends LockNavBarBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final SlideIndicatorView indicator;

    public LockRecordBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root and returns two views by tag index: 0 is the root
        // LinearLayout and 1 is the indicator. No includes or id-only views are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id leaves the state untouched and
        // returns false.
        if (1 == variableId) {
            setActivity((LockRecordActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x2, which the 0x3 mask
            // in executeBindings still matches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private LockRecordBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indicator = (SlideIndicatorView) bindings[1];
        this.indicator.setTag(null);

        setRootTag(root);
        // Runs after both views are stored, so the first binding pass, driven by bit 0x2, can
        // reach the indicator.
        invalidateAll();
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable lxtx.cl.design.ui.activity.me.LockRecordActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setActivity call made during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlag  = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.Integer> activityTitles = null;
        lxtx.cl.design.ui.activity.me.LockRecordActivity activity = this.activity;

        // Mask 0x3 matches either the activity bit 0x1 or the invalidate bit 0x2. Right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the titles are read. A null
        // activity leaves the titles null, and the indicator is still updated with null.
        if ((dirtyFlag & 0x3L) != 0) {
            if (activity != null) {
                // read activity.titles
                activityTitles = activity.getTitles();
            }
        }
        if ((dirtyFlag & 0x3L) != 0) {
            SlideIndicatorBindingAdapter.setSlideIndicator(this.indicator, activityTitles, R.id.my_comment_vp, 20, null, null, null, null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
