/*
 * Binds the dynamic fragment layout to two variables, a DynamicViewModel and the DynamicFrag
 * itself, so layout expressions can reach both state and fragment. The static factories either
 * inflate a new tree or wrap an existing view. Each of them resolves to ViewDataBinding with this
 * layout's id and a cast to this type. How the abstract setters push values into views is left to
 * the concrete subclass.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.news.DynamicFrag;
import lxtx.cl.design.viewModel.news.DynamicViewModel;

public abstract class DynamicFragBinding extends ViewDataBinding {

	/**
	 * Both bindable fields start null. The getters return them unchanged, so reading one before
	 * any setter call yields null.
	 */
	@Bindable
	protected DynamicViewModel viewModel;

	@Bindable
	protected DynamicFrag fragment;

	protected DynamicFragBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}

	@androidx.annotation.NonNull
	public static DynamicFragBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
			boolean attachToRoot) {
		// Looks up the default component at each call, so a component installed later is used by
		// later calls.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static DynamicFragBinding bind(@androidx.annotation.NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public abstract void setViewModel(@androidx.annotation.Nullable DynamicViewModel viewModel);

	@androidx.annotation.Nullable
	public DynamicViewModel getViewModel() {
		return this.viewModel;
	}

	/**
	 * Abstract: the subclass decides whether and when views react to a new fragment.
	 */
	public abstract void setFragment(@androidx.annotation.Nullable DynamicFrag fragment);

	@androidx.annotation.Nullable
	public DynamicFrag getFragment() {
		return this.fragment;
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static DynamicFragBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
			boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
		// Inflation and binding happen together. The cast relies on this layout mapping to this
		// class.
		return (DynamicFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_dynamic, root, attachToRoot, bindingComponent);
	}

	@androidx.annotation.NonNull
	public static DynamicFragBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static DynamicFragBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
		// Equivalent to the four-argument form with a null root and attachToRoot false. The caller
		// must attach the returned root view itself.
		return (DynamicFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_dynamic, null, false, bindingComponent);
	}

	@Deprecated
	public static DynamicFragBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
		// Creates no new views. It wraps the existing tree under view.
		return (DynamicFragBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.frag_dynamic);
	}
}
