/*
 * Binds a lock record screen, whose single root view is a ViewPager, to an activity that supplies
 * both the pager adapter and a LiveInt current page. The dirty bits are 1 for a new current-page
 * value, 2 for the activity and 4 for a full invalidation. executeBindings snapshots and clears
 * the mask, re-observes the page LiveData and moves the pager to that page on any change. It
 * reattaches the adapter only when the activity changed or everything was invalidated.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import live.LiveInt;
import lxtx.cl.design.ui.activity.me.LockRecordActivity;

import vector.text.ViewBindingAdapter2;
import vector.view.pager.ViewPager;
import vector.view.pager.adapter.Pager;

public class LockRecordPagerBinding extends LockRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set; invalidateAll narrows the mask to 4, which both masks 7 and 6
     * match.
     */
    private long dirtyFlags = -1L;

    public LockRecordPagerBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Only one view, the root ViewPager, is mapped.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // variable id 1 = activity
        boolean handled = true;
        if (1 == variableId) {
            setActivity((LockRecordActivity) value);
        } else {
            // Any id other than 1 is left unhandled and reported as false.
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    private LockRecordPagerBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (ViewPager) bindings[0]);
        pager.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable LockRecordActivity activity) {
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCurrentPage((LiveInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCurrentPage(LiveInt currentPage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // fieldId 0 marks a new page number, so the next pass moves the pager.
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LockRecordActivity activity = this.activity;
        int currentPageGI = 0;
        // This local Pager shadows the ViewPager field of the same name, which is why the view is
        // reached through this.pager below.
        Pager pager = null;

        long f0 = dirtyFlags & 7;
        if (f0 != 0) {

            if ((dirtyFlags & 6) != 0) {
                if (activity != null) {
                    pager = activity.getPager();
                }
            }
            LiveInt currentPage = null;
            if (activity != null) {
                currentPage = activity.getCurrentPage();
            }
            // Observes the activity's current-page LiveData as local field 0 and replaces any
            // earlier one.
            updateLiveDataRegistration(0, currentPage);

            // A missing activity, LiveData or value unboxes to page 0.
            currentPageGI = ViewDataBinding.safeUnbox(currentPage != null ? (Integer) currentPage.getValue() : null);
        }
        if (f0 != 0) {

            // In a pass where the activity changed, the current item is set before the pager
            // adapter below is attached.
            ViewBindingAdapter2.setCurrentItem(this.pager, currentPageGI, true);
        }
        if ((dirtyFlags & 6) != 0) {

            ViewBindingAdapter2.setPager(this.pager, null, pager, null, null);
        }
    }
}
