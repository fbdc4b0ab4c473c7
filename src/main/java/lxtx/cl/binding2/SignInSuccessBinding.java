/*
 * Binds the sign-in success dialog layout with one bindable variable, named viewModel, whose type
 * is SignInSuccessDialog. Layout expressions therefore read from the dialog object itself.
 * Instances come from the static inflate or bind overloads, which forward to deprecated overloads
 * that give this layout's id to ViewDataBinding and cast the result.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.dialog.SignInSuccessDialog;

public abstract class SignInSuccessBinding extends ViewDataBinding {

	/**
	 * Holds a SignInSuccessDialog despite its name. It is null until a subclass assigns it.
	 */
	@Bindable
	protected SignInSuccessDialog viewModel;

	protected SignInSuccessBinding(Object bindingComponent, View root, int localFieldCount) {
		// Passes root and the local field count on. No child views are kept as fields.
		super(bindingComponent, root, localFieldCount);
	}

	@androidx.annotation.NonNull
	public static SignInSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
			boolean attachToRoot) {
		// Adds the default component before delegating.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static SignInSuccessBinding bind(@androidx.annotation.NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Abstract: how the dialog's values reach the views is decided by the concrete subclass.
	 */
	public abstract void setViewModel(@androidx.annotation.Nullable SignInSuccessDialog viewModel);

	@androidx.annotation.Nullable
	public SignInSuccessDialog getViewModel() {
		return this.viewModel;
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static SignInSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
			boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
		// When attachToRoot is false, root only provides layout parameters. When true, the dialog
		// tree is added to it.
		return (SignInSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign_in_success, root, attachToRoot, bindingComponent);
	}

	@androidx.annotation.NonNull
	public static SignInSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static SignInSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
		// Inflates with no parent. The caller, such as the dialog, must install the returned root
		// view.
		return (SignInSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign_in_success, null, false, bindingComponent);
	}

	@Deprecated
	public static SignInSuccessBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
		// Binds to a view already inflated from the sign-in success layout.
		return (SignInSuccessBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_sign_in_success);
	}
}
