/*
 * Binds a navigation bar whose only dynamic view is a SlideIndicatorView, fed with the activity's
 * title list and the id praise_post_comment_vp. Setting the activity marks bit 1 and requests a
 * rebind. executeBindings takes the bits and, if bit 1 or the full-refresh bit 2 is present,
 * rebinds the indicator. Nothing is observed, so changes inside the activity reach the view only
 * through setActivity or invalidateAll.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import lxtx.cl.app.R;
import lxtx.cl.binding.SlideIndicatorBindingAdapter;
import lxtx.cl.design.ui.activity.me.PraisePostCommentActivity;
import lxtx.cl.view.SlideIndicatorView;

public class PraisePostCommentBinding3 extends PraisePostCommentNavBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SlideIndicatorView mboundView1;
    /**
     * Bit 1 means the activity was replaced and bit 2 a full invalidation; -1 leaves both pending
     * until the first pass.
     */
    private long mDirtyFlags = -1;

    public PraisePostCommentBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        boolean boundView = true;
        // Only id 1 is recognised; other ids return false, so the caller knows this layout lacks
        // that variable.
        if (1 == variableId) {
            setActivity((PraisePostCommentActivity) variable);
        } else {
            boundView = false;
        }
        return boundView;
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private PraisePostCommentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the activity is stored but never registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);

        this.mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.mboundView1 = (SlideIndicatorView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable final PraisePostCommentActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 1;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PraisePostCommentActivity activity = this.activity;
        List<Integer> activityTitles = null;

        // Mask 3 covers both bits, so either setActivity or invalidateAll re-reads getTitles. A
        // null activity hands a null list to the adapter.
        if ((dirtyFlags & 3) != 0) {
            if (activity != null) {
                activityTitles = activity.getTitles();
            }
        }

        if ((dirtyFlags & 3) != 0) {
            SlideIndicatorBindingAdapter.bindIndicator(this.mboundView1, activityTitles, R.id.praise_post_comment_vp, 50, null, 14, null, null, null, null, null, null, null, null, null, null);
        }
    }

}
