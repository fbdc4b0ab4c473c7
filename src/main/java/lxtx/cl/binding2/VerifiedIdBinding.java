/*
 * Binds the verified-ID activity layout to an IdCertificationViewModel and the
 * IdCertificationActivity. This lets the layout read state from one and call into the other. The
 * inflate and bind overloads without a component fetch the default one and forward to deprecated
 * overloads taking it explicitly. Those overloads call ViewDataBinding with this layout's id and
 * cast the result. Both setters are abstract, and the getters only return the stored fields.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.me.IdCertificationActivity;
import lxtx.cl.design.viewModel.me.IdCertificationViewModel;

public abstract class VerifiedIdBinding extends ViewDataBinding {

	/**
	 * Returned unchanged by getViewModel. It is null before a subclass stores a value.
	 */
	@Bindable
	protected IdCertificationViewModel viewModel;

	/**
	 * Independent of the view model, so replacing one leaves the other as it was.
	 */
	@Bindable
	protected IdCertificationActivity activity;

	protected VerifiedIdBinding(Object bindingComponent, View root, int localFieldCount) {
		// Only root and the local field count go to the superclass. No child views are captured.
		super(bindingComponent, root, localFieldCount);
	}

	@androidx.annotation.NonNull
	public static VerifiedIdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
			boolean attachToRoot) {
		// Forwards with the default component.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static VerifiedIdBinding bind(@androidx.annotation.NonNull View view) {
		// Binds an existing view using the default component.
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public abstract void setViewModel(@androidx.annotation.Nullable IdCertificationViewModel viewModel);

	@androidx.annotation.Nullable
	public IdCertificationViewModel getViewModel() {
		return this.viewModel;
	}

	/**
	 * Abstract: a concrete subclass decides how a new activity reference reaches the views.
	 */
	public abstract void setActivity(@androidx.annotation.Nullable IdCertificationActivity activity);

	@androidx.annotation.Nullable
	public IdCertificationActivity getActivity() {
		return this.activity;
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static VerifiedIdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
			boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
		// Creates and binds the tree together. The cast assumes this layout's binding is of this
		// class.
		return (VerifiedIdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_verified_id, root, attachToRoot, bindingComponent);
	}

	@androidx.annotation.NonNull
	public static VerifiedIdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static VerifiedIdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
		// A null root and attachToRoot false leave attaching the root view to the caller.
		return (VerifiedIdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_verified_id, null, false, bindingComponent);
	}

	@Deprecated
	public static VerifiedIdBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
		// Wraps views already inflated from the verified-ID layout instead of creating new ones.
		return (VerifiedIdBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_verified_id);
	}
}
