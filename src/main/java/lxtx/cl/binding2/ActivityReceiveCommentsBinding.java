/*
 * Binds the received-comments screen's single ViewPager to the pager object supplied by the
 * activity. The activity setter marks bit 1 and invalidateAll marks bit 2. executeBindings reads
 * and applies the pager when either bit is set. No LiveData is observed, so onFieldChange never
 * requests a rebind.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.design.ui.activity.message.ReceiveCommentsActivity;

import vector.text.ViewBindingAdapter2;
import vector.view.pager.adapter.Pager;
import vector.view.pager.ViewPager;

public class ActivityReceiveCommentsBinding extends ActivityReceiveCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final ViewPager pager;

    public ActivityReceiveCommentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityReceiveCommentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing is observed, matching onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        this.pager = (ViewPager) bindings[0];
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidate bit. Both masks below are 0x3, so a full invalidation
            // and a new activity trigger the same work.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setActivity(@Nullable ReceiveCommentsActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Pager activityPager = null;
        ReceiveCommentsActivity activity = this.mActivity;

        // With a null activity, activityPager stays null and setPager is still called with that
        // null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (activity != null) {
                    // read activity.pager
                    activityPager = activity.getPager();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            vector.text.ViewBindingAdapter2.setPager(this.pager, null, activityPager, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only id 1 is recognized, the id setActivity passes to notifyPropertyChanged.
            if (1 == variableId) {
                setActivity((ReceiveCommentsActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

}
