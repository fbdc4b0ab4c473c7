/*
 * Data-binding base for the dialog_cl_loading layout, holding a bindable LoadingDialog view model
 * but no view fields. Its static factories inflate that layout or attach to an existing view. Each
 * overload without a component argument gets DataBindingUtil's default component and delegates to
 * the overload that takes one, and the concrete subclass supplies setViewModel.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import app.ui.dialog.LoadingDialog;

public abstract class LoadingDialogBinding extends ViewDataBinding {
    /**
     * Written only by the subclass setter and returned by getViewModel, so it is null until set.
     */
    @Bindable
    protected LoadingDialog viewModel;

    protected LoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable LoadingDialog viewModel);
    @Nullable
    public LoadingDialog getViewModel() {
        return viewModel;
    }
    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cl_loading, root, attachToRoot, component);
    }
    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, leaving the view detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cl_loading, null, false, component);
    }
    public static LoadingDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoadingDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Fetches the dialog_cl_loading binding for the view and casts it to this type.
        return (LoadingDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_cl_loading);
    }
}
