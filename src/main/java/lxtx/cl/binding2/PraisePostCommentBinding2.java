/*
 * Binds a PraisePostCommentActivity to a layout made of a root LinearLayout and a pager view,
 * giving the pager its Pager adapter and its current page. Bit 0x1 marks a change in the
 * activity's current-page LiveData, 0x2 a new activity and 0x4 a full invalidation.
 * executeBindings clears the bits under the lock and applies only the affected updates.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.design.ui.activity.me.PraisePostCommentActivity;

public class PraisePostCommentBinding2 extends PraisePostCommentBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    // 标注变量的更改，如果变量被更改了，那么设置标记位
    private long mDirtyFlags = -1L;

    public PraisePostCommentBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two views are collected: index 0 is the root layout and index 1 is the pager.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Only variable id 1 is accepted, and it must be a PraisePostCommentActivity.
            setActivity((PraisePostCommentActivity) variable);
        } else {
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
            // 0x4 lies inside both masks used later, 0x7 and 0x6, so an invalidation resets both
            // the pager adapter and the current item.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private PraisePostCommentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed LiveData slot, slot 0, for the current page.
        super(bindingComponent, root, 1
                , (vector.view.pager.ViewPager) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable PraisePostCommentActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x2 is in both masks, so a new activity supplies a new Pager and a new
            // current-page source.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentPage((live.LiveInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentPage(live.LiveInt currentPage, int fieldId) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<Integer> currentPageGet1 = null;
        vector.view.pager.adapter.Pager pagerGet0 = null;
        lxtx.cl.design.ui.activity.me.PraisePostCommentActivity activity = this.activity;
        int currentPageGet = 0;

        // 0x7 covers all three bits, so any dirty state enters this block.
        if ((dirtyFlags & 0x7L) != 0) {


            // The Pager is fetched only for a new activity or an invalidation (0x6). A page change
            // alone (0x1) leaves the adapter untouched.
            if ((dirtyFlags & 0x6L) != 0) {
                // read activity != null ? activity.getPager() : null
                pagerGet0 = ((activity) != null) ? (activity.getPager()) : (null);
            }
            // The current-page LiveData is re-read for any bit, including a bare 0x1 from its own
            // change.
            if ((dirtyFlags & 0x7L) != 0) {
                // read activity != null ? activity.getCurrentPage() : null
                currentPageGet1 = ((activity) != null) ? (activity.getCurrentPage()) : (null);
            }


            // Slot 0 follows the current activity's LiveData, or null when there is no activity.
            // When there is no activity or no value, safeUnbox yields page 0.
            updateLiveDataRegistration(0, currentPageGet1);

            // read currentPage.get()
            currentPageGet = ViewDataBinding.safeUnbox(currentPageGet1 != null ? currentPageGet1.getValue() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The true argument is passed along to ViewBindingAdapter2.setCurrentItem with the
            // page index on every pass in which any bit is set.
            vector.text.ViewBindingAdapter2.setCurrentItem(this.pager, currentPageGet, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The Pager is rebound only under 0x6, for the same reason it is read only under that
            // mask.
            vector.text.ViewBindingAdapter2.setPager(this.pager, null, pagerGet0, null, null);
        }
    }
}
