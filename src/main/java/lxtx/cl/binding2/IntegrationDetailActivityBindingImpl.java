/*
 * Binds a screen whose root view is a ViewPager to an IntegrationDetailActivity. The activity
 * supplies both the pager and an observed current-page LiveData. A page change sets bit 0x1, an
 * activity change 0x2 and invalidateAll 0x4. executeBindings rereads and reapplies the current
 * page for any of these bits, but reinstalls the pager only for 0x2 or 0x4.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import lxtx.cl.design.ui.activity.me.IntegrationDetailActivity;

public class IntegrationDetailActivityBindingImpl extends ActivityIntegrationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public IntegrationDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, the root itself, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private IntegrationDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the activity's current-page LiveData.
        super(bindingComponent, root, 1
                , (vector.view.pager.ViewPager) bindings[0]
        );
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Bit 0x4 falls inside both masks 0x7 and 0x6, so a full pass sets both the page and
            // the pager.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCurrentPageChanged((live.LiveInt) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 is getCurrentPage; a change sets 0x1, which reapplies the current item but not the
     * pager.
     */
    private boolean onCurrentPageChanged(live.LiveInt LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; there is no view-model variable in this layout.
        if (1 == variableId) {
            setActivity((IntegrationDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable IntegrationDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        vector.view.pager.adapter.Pager ModelPager = null;
        int mCurrentGet = 0;
        LiveData Current = null;
        synchronized (this) {
            // Snapshot and clear under the lock, so a page change during the pass triggers another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntegrationDetailActivity mActivity = this.mActivity;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (mActivity != null) {
                    ModelPager = mActivity.getPager();
                }
            }
            // The page LiveData is read outside the 0x6 check, so a page change alone still
            // re-registers slot 0 and picks up the new value.
            if (mActivity != null) {
                Current = mActivity.getCurrentPage();
            }
            updateLiveDataRegistration(0, Current);
            // A null activity, LiveData or value unboxes to page 0.
            mCurrentGet = ViewDataBinding.safeUnbox(Current != null ? (Integer) Current.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Within a pass the current item is applied before the pager is installed.
            vector.text.ViewBindingAdapter2.setCurrentItem(this.viewPager, mCurrentGet, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            vector.text.ViewBindingAdapter2.setPager(this.viewPager, null, ModelPager, null, null);
        }
    }
}
