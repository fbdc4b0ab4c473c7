/*
 * Concrete binding that drives the visibility of the dialog's Lottie animation from the
 * LoadingDialog's visibility LiveData. Setting the view model, invalidating, or a change in the
 * observed LiveData each marks a bit in mDirtyFlags and leads to a rebind. executeBindings takes
 * and clears the bits under a lock, registers the LiveData again as local field 0, unboxes its
 * value and passes it to LottieBindingAdapter.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.BR;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.LottieBindingAdapter;
import live.LiveBool;

public class LoadingDialogBindingImpl extends LoadingDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView1;
    /**
     * Starts at -1 so hasPendingBindings reports work before the constructor's invalidateAll sets
     * the invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    public LoadingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private LoadingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot for the visibility LiveData registered in executeBindings.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.airbnb.lottie.LottieAnimationView) bindings[1];
        this.mboundView1.setTag(null);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoadingDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoadingDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other id is ignored and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((LiveBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable(LiveBool Observable, int fieldId) {
        // Only a whole-object change counts: it marks the visibility bit and returns true so the
        // framework schedules a rebind, while other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelVisibilityViewVISIBLEViewGONE = false;
        LoadingDialog viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibility = null;
        java.lang.Boolean viewModelVisibilityJavaLangObjectNull = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.getVisibility();
                }
            // Runs on every pass so the observer follows the current LiveData, passing null when
            // there is no view model.
            updateLiveDataRegistration(0, viewModelVisibility);


            if ((dirtyFlags & 0x7L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibility.getValue())
                    viewModelVisibilityJavaLangObjectNull = (viewModelVisibility != null) ? viewModelVisibility.getValue() : null;

                // safeUnbox turns a missing view model, LiveData or value into false; for example,
                // a LiveData holding true yields true and a null value yields false.
                viewModelVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityJavaLangObjectNull);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits reaches here, so the animation view is updated even when only
            // the view model was replaced.
            LottieBindingAdapter.setLottieVisibility(this.mboundView1, viewModelVisibilityViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.visibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
