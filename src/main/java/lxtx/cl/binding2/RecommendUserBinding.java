/*
 * Hands the activity's pager adapter to the root ViewPager. There are no observed LiveData slots,
 * so only setActivity (bit 0x1) and invalidateAll (bit 0x2) mark work, and executeBindings
 * re-reads and re-applies the pager whenever either bit is set.
 */
package lxtx.cl.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RecommendUserBinding extends ActivityRecommendUserBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @androidx.annotation.NonNull
    private final vector.view.pager.ViewPager pager;

    private long mDirtyFlags = -1L;

    public RecommendUserBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The ViewPager is the only mapped view, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean __setValue = true;
        if (1 == variableId) {
            setActivity((lxtx.cl.design.ui.activity.square.RecommendUserActivity) variable);
        } else {
            __setValue = false;
        }
        return __setValue;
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
            // Replaces pending bits with 0x2 so the next pass matches the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private RecommendUserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
        );
        this.pager = (vector.view.pager.ViewPager) bindings[0];
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable lxtx.cl.design.ui.activity.square.RecommendUserActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Setting the activity, even to null, marks 0x1 and triggers a rebind that passes the
            // new pager, or null, to the view.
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are swapped under the lock so a setActivity call during binding schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lxtx.cl.design.ui.activity.square.RecommendUserActivity Activity = activity;
        vector.view.pager.adapter.Pager activityPager = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (Activity != null) {
                // read Activity.pager
                activityPager = Activity.getPager();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the activity's pager is supplied; the other arguments stay null.
            vector.text.ViewBindingAdapter2.setPager(this.pager, null, activityPager, null, null);
        }
    }
}
