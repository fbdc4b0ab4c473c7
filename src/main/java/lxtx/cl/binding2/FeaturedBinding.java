/*
 * Feeds a slide indicator with the items of a FeaturedNavBarFrag. setFrag stores the fragment,
 * marks dirty bit 1, notifies property 1 and requests a rebind; invalidateAll marks bit 2.
 * executeBindings reads the indicator items only when one of those bits is set and passes them,
 * with a fixed view id, to SlideIndicatorBindingAdapter.bindIndicator.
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
import lxtx.cl.design.ui.frag.FeaturedNavBarFrag;
import lxtx.cl.view.SlideIndicatorView;

public class FeaturedBinding extends FeaturedFragNavBarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final SlideIndicatorView mIndicator;
    @NonNull
    private final LinearLayout mRoot;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FeaturedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 is the fragment; every other id returns false.
        if (1 != variableId) {
            return false;
        }
        setFrag((FeaturedNavBarFrag) variable);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is not the bit setFrag uses, but mask 3 includes it, so a full invalidation
            // rebinds the indicator even when no fragment was set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    private FeaturedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mIndicator = (SlideIndicatorView) bindings[1];
        // Index 1 of the mapped array is the indicator; index 0 is the root.
        this.mIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFrag(@Nullable FeaturedNavBarFrag Frag) {
        this.frag = Frag;
        synchronized (this) {
            this.mDirtyFlags |= 1;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FeaturedNavBarFrag Frag = this.frag;
        List indicatorItems = null;
        // Example: the flags of 2 left by the constructor give 2 & 3 = 2, so the indicator is
        // bound even if frag is null, receiving a null list.
        long dirtyFlags2 = dirtyFlags & 3;
        if (!(dirtyFlags2 == 0 || Frag == null)) {
            indicatorItems = Frag.getIndicatorItems();
        }
        if (dirtyFlags2 != 0) {
            // R.id.featured_vp is passed as a resource id; every remaining optional argument is
            // null.
            SlideIndicatorBindingAdapter.bindIndicator(this.mIndicator, indicatorItems, R.id.featured_vp, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null);
        }
    }
}
