/*
 * Binds the invite screen's slide indicator to the activity's title list. setActivity ORs 0x1 into
 * mDirtyFlags and requests a rebind. executeBindings then reads getTitles() and passes it to
 * SlideIndicatorBindingAdapter.bindTitles, together with R.id.invite_friends_vp and the fixed
 * value 50. No properties are observed, so new titles show only after setActivity or
 * invalidateAll.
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
import lxtx.cl.design.ui.activity.integration.InviteActivity;
import lxtx.cl.view.SlideIndicatorView;

public class InviteActivityBinding extends LayoutInviteNavBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1 activity, 0x2 invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final SlideIndicatorView indicator;

    public InviteActivityBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // Only variable id 1 is accepted and routed to setActivity; any other id yields false.
        if (1 == variableId) {
            setActivity((InviteActivity) variable);
        } else {
            result = false;
        }
        return result;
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1L with 0x2, which the 0x3 mask in executeBindings
                // includes, so titles are bound on that pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private InviteActivityBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observed fields are declared, which is why onFieldChange always returns false.
        super(component, root, 0
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.indicator = (SlideIndicatorView) bindings[1];
        this.indicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable InviteActivity variable) {
        this.mActivity = variable;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so bits set while binding survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InviteActivity activity = this.mActivity;
        List activityTitles = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null activity leaves activityTitles null, and bindTitles is still called with
                // that null.
                if (activity != null) {
                    activityTitles = activity.getTitles();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            SlideIndicatorBindingAdapter.bindTitles(this.indicator, activityTitles, R.id.invite_friends_vp, 50, null, null, null, null, null, null, null, null, null, null, null, null);
        }
    }
}
