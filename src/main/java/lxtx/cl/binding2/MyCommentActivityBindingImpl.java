/*
 * Binds a LinearLayout holding a ViewPager to a MyCommentActivity, which is the only variable and
 * supplies both the pager and an observed current-page LiveData. Bits 0x1 (page change), 0x2
 * (activity change) and 0x4 (full invalidation) are set under the lock and trigger a rebind.
 * executeBindings reapplies the current item on any bit but installs the pager only for 0x2 or
 * 0x4.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import lxtx.cl.design.ui.activity.me.MyCommentActivity;

public class MyCommentActivityBindingImpl extends ActivityMyCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public MyCommentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views are mapped: the LinearLayout root at index 0 and the ViewPager at index
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MyCommentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the current-page LiveData.
        super(bindingComponent, root, 1
                , (vector.view.pager.ViewPager) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // 0x4 satisfies both masks in executeBindings, so the first pass sets the current item
            // and the pager.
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
     * Slot 0 holds the activity's getCurrentPage; a change sets 0x1, which is outside mask 0x6, so
     * only the current item is reapplied.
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
        // Id 1 is the only variable; anything else returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setActivity((MyCommentActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable MyCommentActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // 0x2 makes the next pass reread both the pager and the page LiveData from the new
            // activity.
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
            // Copying and zeroing under the lock keeps changes made during binding for a following
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyCommentActivity mActivity = this.mActivity;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (mActivity != null) {
                    ModelPager = mActivity.getPager();
                }
            }
            // Read on every pass, so slot 0 is re-registered and follows a replaced activity; with
            // a null activity the slot stops observing.
            if (mActivity != null) {
                Current = mActivity.getCurrentPage();
            }
            updateLiveDataRegistration(0, Current);
            // safeUnbox gives 0 when there is no LiveData or no value yet.
            mCurrentGet = ViewDataBinding.safeUnbox(Current != null ? (Integer) Current.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            vector.text.ViewBindingAdapter2.setCurrentItem(this.viewPager, mCurrentGet, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The pager is passed as the second adapter argument, with null for the other three.
            vector.text.ViewBindingAdapter2.setPager(this.viewPager, null, ModelPager, null, null);
        }
    }
}
