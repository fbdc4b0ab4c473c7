/*
 * Binds the long-text search fragment layout to two variables, a SearchLongTextViewModel holding
 * state and the SearchLongTextFrag itself. A caller first obtains an instance through an inflate
 * or bind overload and then sets the variables. The overloads without a component fetch the
 * default one and forward to deprecated overloads, which call ViewDataBinding with this layout's
 * id and cast the result. The setters are abstract, so pushing values into views is left to the
 * concrete subclass.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.search.SearchLongTextFrag;
import lxtx.cl.viewmodel.search.SearchLongTextViewModel;

public abstract class SearchLongTextFragBinding extends ViewDataBinding {

	/**
	 * Read back unchanged by getViewModel. It is null until a subclass assigns it.
	 */
	@Bindable
	protected SearchLongTextViewModel viewModel;

	/**
	 * A second bindable variable, independent of the view model.
	 */
	@Bindable
	protected SearchLongTextFrag fragment;

	protected SearchLongTextFragBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}

	@androidx.annotation.NonNull
	public static SearchLongTextFragBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
			boolean attachToRoot) {
		// Default component first, then the four-argument overload does the inflating.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static SearchLongTextFragBinding bind(@androidx.annotation.NonNull View view) {
		// Binds an existing view using the default component.
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public abstract void setViewModel(@androidx.annotation.Nullable SearchLongTextViewModel viewModel);

	@androidx.annotation.Nullable
	public SearchLongTextViewModel getViewModel() {
		return this.viewModel;
	}

	/**
	 * Abstract: the subclass controls how the fragment reference reaches the layout.
	 */
	public abstract void setFragment(@androidx.annotation.Nullable SearchLongTextFrag fragment);

	@androidx.annotation.Nullable
	public SearchLongTextFrag getFragment() {
		return this.fragment;
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static SearchLongTextFragBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
			boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
		// Inflates and binds together. The cast assumes this layout yields this binding type.
		return (SearchLongTextFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_search_long_text, root, attachToRoot, bindingComponent);
	}

	@androidx.annotation.NonNull
	public static SearchLongTextFragBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static SearchLongTextFragBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
		// Equivalent to the four-argument call with a null root and attachToRoot false, so the
		// caller adds the view to a parent.
		return (SearchLongTextFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_search_long_text, null, false, bindingComponent);
	}

	@Deprecated
	public static SearchLongTextFragBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
		// No inflation happens here. The views already under view are wrapped.
		return (SearchLongTextFragBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.frag_search_long_text);
	}
}
