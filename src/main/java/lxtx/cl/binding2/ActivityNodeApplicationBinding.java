/*
 * Wraps the activity_node_application layout for data binding, keeping its title view as a final
 * field. Callers get an instance from one of the static inflate or bind methods, then supply the
 * NodeApplicationActivity and NodeApplicationViewModel through abstract setters, whose stored
 * values the getters return.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.node.NodeApplicationActivity;
import app.node.manage.NodeApplicationViewModel;

public abstract class ActivityNodeApplicationBinding extends ViewDataBinding {

	@Bindable
	protected NodeApplicationActivity activity;

	@Bindable
	protected NodeApplicationViewModel viewModel;
	
	/**
	 * Only one view reference is kept, the title; elementCount is passed straight to the base
	 * class to size its observed-field table.
	 */
	protected ActivityNodeApplicationBinding(Object obj, View root, int elementCount, 
		TextView titleView) {
		super(obj, root, elementCount);
		this.title = titleView;
	}

	@NonNull
	public static ActivityNodeApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// This overload fills in DataBindingUtil's default component, which is null unless the app
		// set one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	
	@NonNull
	@Deprecated
	public static ActivityNodeApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
		// Inflation and binding happen in one step: the layout id is fixed here, and attachToRoot
		// decides whether the result joins root.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_node_application, root, attachToRoot, obj);
	}

	@NonNull
	public static ActivityNodeApplicationBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	
	@NonNull
	@Deprecated
	public static ActivityNodeApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
		// Passing a null parent means layout parameters of the top element are not resolved
		// against a container.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_node_application, (ViewGroup) null, false, obj);
	}

	public static ActivityNodeApplicationBinding bind(@NonNull View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}

	
	@Deprecated
	public static ActivityNodeApplicationBinding bind(@NonNull View root, @Nullable Object obj) {
		// The cast relies on root coming from an activity_node_application layout.
		return (ActivityNodeApplicationBinding) ViewDataBinding.bind(obj, root, R.layout.activity_node_application);
	}

	public abstract void setViewModel(@Nullable NodeApplicationViewModel viewModel);

	@Nullable
	public NodeApplicationViewModel getViewModel() {
		return this.viewModel;
	}


	/**
	 * Nothing in this class writes activity, so getActivity stays null until this setter has been
	 * called.
	 */
	public abstract void setActivity(@Nullable NodeApplicationActivity activity);

	@Nullable
	public NodeApplicationActivity getActivity() {
		return this.activity;
	}

	@NonNull
	public final TextView title;
}
