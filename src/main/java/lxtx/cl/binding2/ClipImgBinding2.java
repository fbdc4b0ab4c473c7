/*
 * Binds a layout that holds a clip view and a mask view, both found by id, and keeps a reference
 * to the activity. Nothing is observed, so executeBindings only clears the pending flags.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.personal.ClipImgActivity;
import lxtx.cl.view.ClipImgMaskView;
import lxtx.cl.view.ClipView;

public class ClipImgBinding2 extends ClipImgBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final FrameLayout mRoot;

    static {
        // Neither view has a binding expression, so both are found through this id table, at
        // indexes 1 and 2; index 0 is the root.
        sViewsWithIds.put(R.id.clip_view, 1);
        sViewsWithIds.put(R.id.clip_img_mask_view, 2);
    }

    public ClipImgBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((ClipImgActivity) variable);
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
            // 0x2 is the only bit this binding uses, and it serves only to make hasPendingBindings
            // true until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ClipImgBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // 0 observed LiveData slots, which is why onFieldChange always returns false.
        super(_bindingComponent, _root, 0
            , (ClipImgMaskView) bindings[2]
            , (ClipView) bindings[1]
            );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable ClipImgActivity Activity) {
        // Only stores the activity: no flag is set and no rebind is requested, and executeBindings
        // never reads it.
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no views to update, the pass only clears the flags, so hasPendingBindings
            // reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
