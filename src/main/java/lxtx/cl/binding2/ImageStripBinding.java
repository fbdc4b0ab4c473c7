/*
 * Binds a layout holding two ImageViews to an ImageStripFragment and a LoginStateViewModel. The
 * fragment supplies two click handlers. The model's state LiveData supplies an Integer that is
 * applied as the image resource of one view. Bits 0x1 (state value), 0x2 (fragment), 0x4 (model)
 * and 0x8 (full invalidation) in mDirtyFlags decide which of the two work groups executeBindings
 * reruns. The state LiveData is watched in observed slot 0, so its changes arrive through
 * onFieldChange.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import live.LiveInt;
import lxtx.cl.design.ui.frag.ImageStripFragment;
import lxtx.cl.viewmodel.LoginStateViewModel;
import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;

public class ImageStripBinding extends lxtx.cl.binding2.LayoutClFragRightNavBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundLinearLayout;
    @NonNull
    private final android.widget.ImageView mboundImageView;

    public ImageStripBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Variable id 1 takes the fragment and 82 takes the model; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (1 == variableId) {
            setFragment((ImageStripFragment) variable);
        } else if (82 == variableId) {
            setModel((LoginStateViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * 0x8 is in both masks, 0xa and 0xd, so a full invalidation rebinds both the click handlers
     * and the image.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * The 1 passed to super is the single observed slot. The slot 1 ImageView goes to the base
     * class as image, and the slot 2 ImageView is held here.
     */
    private ImageStripBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
        );
        this.mboundLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.mboundLinearLayout.setTag(null);
        this.mboundImageView = (android.widget.ImageView) bindings[2];
        this.mboundImageView.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x2, which only mask 0xa contains, so a new fragment rewires the click handlers but
     * leaves the image untouched.
     */
    @Override
    public void setFragment(@Nullable lxtx.cl.design.ui.frag.ImageStripFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Sets 0x4, which only mask 0xd contains, so the state LiveData is fetched again and
     * re-registered, while the click handlers stay as they are.
     */
    @Override
    public void setModel(@Nullable LoginStateViewModel ViewModel) {
        this.model = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LiveInt) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 from the state LiveData sets 0x1; any other id reports no change.
     */
    private boolean onChangeViewModel(LiveInt State, int fieldId) {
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
        // Taking and clearing the flags under the lock means changes made during this pass
        // schedule another one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lxtx.cl.design.ui.frag.ImageStripFragment fragment = this.fragment;
        LoginStateViewModel viewModel = this.model;
        java.lang.Integer ViewModelStateValue = null;
        OnClickBinding fragmentIconClick = null;
        OnClickBinding fragmentImageClick = null;

        if ((dirtyFlags & 0xaL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                if (fragment != null) {
                    // read fragment.getIconClick
                    fragmentIconClick = fragment.getIconClick();
                    // read fragment.getImageClick
                    fragmentImageClick = fragment.getImageClick();
                }
            }
        }
        // Example: a state change sets 0x1. 0x1 & 0xd is nonzero and 0x1 & 0xa is zero, so only
        // the image is reapplied. Registering null when there is no model drops any earlier
        // observation.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData viewModelState = null;
            if (viewModel != null) {
                // read viewModel.getState
                viewModelState = viewModel.getStateLive();
            }
            updateLiveDataRegistration(0, viewModelState);

            if (viewModelState != null) {
                // read viewModel.getState.getValue()
                ViewModelStateValue = (java.lang.Integer) viewModelState.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when there is no model, no LiveData or no value yet.
            vector.text.ImageBindingAdapter.setImageResource(this.mboundImageView, ViewModelStateValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // mboundImageView gets the icon handler and image gets the image handler; both are
            // null when no fragment is set.
            ViewBindingAdapter.setOnClick(this.mboundImageView, fragmentIconClick);
            ViewBindingAdapter.setOnClick(this.image, fragmentImageClick);
        }
    }
}
