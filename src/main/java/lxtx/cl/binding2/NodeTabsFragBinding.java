/*
 * Binds the node tabs fragment layout to a NodeListViewModel and the NodeTabsFrag that shows it.
 * Every factory funnels into ViewDataBinding with this layout's id, either inflating fresh views
 * or wrapping an existing tree. The public overloads supply the default binding component before
 * forwarding to deprecated ones that take it explicitly. Both setters are abstract, and this class
 * only returns the stored values.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.node.NodeTabsFrag;
import lxtx.cl.viewmodel.NodeListViewModel;

public abstract class NodeTabsFragBinding extends ViewDataBinding {

	/**
	 * Null until a subclass sets it. getViewModel returns it with no fallback.
	 */
	@Bindable
	protected NodeListViewModel viewModel;

	/**
	 * Kept separately from the view model, so each can be replaced on its own.
	 */
	@Bindable
	protected NodeTabsFrag fragment;

	protected NodeTabsFragBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}

	@androidx.annotation.NonNull
	public static NodeTabsFragBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
			boolean attachToRoot) {
		// Forwards with the default component. The caller still chooses root and attachToRoot.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static NodeTabsFragBinding bind(@androidx.annotation.NonNull View view) {
		// Resolves the default component, then binds through the two-argument form below.
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public abstract void setViewModel(@androidx.annotation.Nullable NodeListViewModel viewModel);

	@androidx.annotation.Nullable
	public NodeListViewModel getViewModel() {
		return this.viewModel;
	}

	public abstract void setFragment(@androidx.annotation.Nullable NodeTabsFrag fragment);

	@androidx.annotation.Nullable
	public NodeTabsFrag getFragment() {
		return this.fragment;
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static NodeTabsFragBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
			boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
		// Returns a binding whose root view is a new tree. The cast depends on this layout
		// producing this binding type.
		return (NodeTabsFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_node_tabs, root, attachToRoot, bindingComponent);
	}

	@androidx.annotation.NonNull
	public static NodeTabsFragBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static NodeTabsFragBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
		// A null root with attachToRoot false leaves the top view without parent layout parameters
		// until it is added.
		return (NodeTabsFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_node_tabs, null, false, bindingComponent);
	}

	@Deprecated
	public static NodeTabsFragBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
		// Wraps an existing view instead of inflating. No new views are made.
		return (NodeTabsFragBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.frag_node_tabs);
	}
}
