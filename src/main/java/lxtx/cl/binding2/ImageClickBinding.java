/*
 * Binds a camp info item whose only dynamic part is a clickable image. A single
 * PositionClickListener on the image forwards clicks to CampHomeAdapter.notifyCampExplain. The
 * view model is the only variable: setViewModel marks bit 0x1 and a full invalidation marks 0x2.
 * executeBindings acts only on 0x2.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.adapter.CampHomeAdapter;
import lxtx.cl.listener.PositionClickListener;

public class ImageClickBinding extends CampInfoItemBinding implements PositionClickListener.ItemClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final ImageView imageView;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback1;
    // variables
    private long mDirtyFlags = -1L;

    public ImageClickBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
                             @androidx.annotation.NonNull View root) {
        // The 2 slots hold the root ConstraintLayout and the ImageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // The listener uses source id 1. onItemClick ignores the id because this is the only
        // listener.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it routes to setViewModel.
        if (1 == variableId) {
            setViewModel((CampHomeAdapter) variable);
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
            // Set to the full-invalidation bit so the next pass attaches the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable CampHomeAdapter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A viewModel change (0x1) alone needs no work here, because the click reads
        // this.viewModel when it fires.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // viewModel
        final CampHomeAdapter viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        // Clicks arriving before a view model is set are ignored.
        if (viewModelJavaLangObjectNull) {
            viewModel.notifyCampExplain();
        }
    }
}
