/*
 * Inflates the camp info item layout, or wraps a view already built from it, and exposes a
 * CampHomeAdapter as its one bindable variable. The short inflate and bind overloads fetch the
 * default binding component and pass it to a deprecated overload that takes the component
 * explicitly. That overload hands this layout's id to ViewDataBinding and casts the result.
 * setViewModel is abstract, so a concrete subclass decides how a new adapter reaches the views.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.adapter.CampHomeAdapter;

public abstract class CampInfoItemBinding extends ViewDataBinding {

	@Bindable
	protected CampHomeAdapter viewModel;

	protected CampInfoItemBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}

	@androidx.annotation.NonNull
	public static CampInfoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
			boolean attachToRoot) {
		// The default component may be null, and the four-argument overload accepts null for it.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static CampInfoItemBinding bind(@androidx.annotation.NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public abstract void setViewModel(@androidx.annotation.Nullable CampHomeAdapter viewModel);

	@androidx.annotation.Nullable
	public CampHomeAdapter getViewModel() {
		return this.viewModel;
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static CampInfoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
			boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
		// When attachToRoot is true, the new tree is added to root. When it is false, root only
		// supplies layout parameters. The cast holds only if the binding made for this layout is
		// of this class.
		return (CampInfoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_camp_info, root, attachToRoot, bindingComponent);
	}

	@androidx.annotation.NonNull
	public static CampInfoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static CampInfoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
		// A null root with attachToRoot false means the top view gets no parent layout parameters
		// until the caller adds it somewhere.
		return (CampInfoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_camp_info, null, false, bindingComponent);
	}

	@Deprecated
	public static CampInfoItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
		// Wraps a view already inflated from this layout instead of creating new views.
		return (CampInfoItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_camp_info);
	}
}
