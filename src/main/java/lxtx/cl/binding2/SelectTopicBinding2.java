/*
 * Binds the topic-selection activity layout to a SelectTopicViewModel and the SelectTopicActivity.
 * It also exposes six child views as final fields so code can reach them without lookups. The
 * static inflate and bind overloads all end in ViewDataBinding with this layout's id, and the
 * constructor receives those child views once. The public overloads fill in the default binding
 * component. Setting the two variables goes through abstract setters that a concrete subclass
 * implements.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.post.SelectTopicActivity;
import lxtx.cl.comment.reply.SelectTopicViewModel;

import vector.view.scrollable.ListView;

public abstract class SelectTopicBinding2 extends ViewDataBinding {

	/**
	 * Null until a subclass stores a view model. getViewModel returns it as is.
	 */
	@Bindable
	protected SelectTopicViewModel viewModel;

	/**
	 * Each view field is final and annotated non-null. It is assigned once in the constructor and
	 * refers to a view inside this binding's tree.
	 */
	@androidx.annotation.NonNull
	public final TextView titleView;

	@androidx.annotation.NonNull
	public final TextView countView;

	/**
	 * An editable field. Unlike the text views around it, it accepts user input.
	 */
	@androidx.annotation.NonNull
	public final EditText contentInput;

	@androidx.annotation.NonNull
	public final TextView submitView;

	@androidx.annotation.NonNull
	public final LinearLayout topicContainer;

	/**
	 * A ListView from the vector library rather than the platform's widget.
	 */
	@androidx.annotation.NonNull
	public final ListView topicList;

	/**
	 * Declared after the view fields, but it is a second bindable variable like viewModel. Field
	 * order has no effect on behavior.
	 */
	@Bindable
	protected SelectTopicActivity activity;

	/**
	 * Views are stored in the order given, with no null checks. Passing views from another tree
	 * would make the fields point outside this layout.
	 */
	protected SelectTopicBinding2(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView countView, EditText contentInput, TextView submitView,
			LinearLayout topicContainer, ListView topicList) {
		super(bindingComponent, root, localFieldCount);
		this.titleView = titleView;
		this.countView = countView;
		this.contentInput = contentInput;
		this.submitView = submitView;
		this.topicContainer = topicContainer;
		this.topicList = topicList;
	}

	@androidx.annotation.NonNull
	public static SelectTopicBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
			boolean attachToRoot) {
		// Uses the default component, then inflates through the four-argument overload.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static SelectTopicBinding2 bind(@androidx.annotation.NonNull View view) {
		// Binds an existing view using the default component.
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public abstract void setViewModel(@androidx.annotation.Nullable SelectTopicViewModel viewModel);

	@androidx.annotation.Nullable
	public SelectTopicViewModel getViewModel() {
		return this.viewModel;
	}

	/**
	 * Abstract, so how the activity reference reaches the layout depends on the concrete subclass.
	 */
	public abstract void setActivity(@androidx.annotation.Nullable SelectTopicActivity activity);

	@androidx.annotation.Nullable
	public SelectTopicActivity getActivity() {
		return this.activity;
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static SelectTopicBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
			boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
		// attachToRoot decides whether the new tree joins root or only takes layout parameters
		// from it. The cast relies on this layout mapping to this class.
		return (SelectTopicBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_topic, root, attachToRoot, bindingComponent);
	}

	@androidx.annotation.NonNull
	public static SelectTopicBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static SelectTopicBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
		// Uses no parent. The caller must attach the returned root view.
		return (SelectTopicBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_topic, null, false, bindingComponent);
	}

	@Deprecated
	public static SelectTopicBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
		// Wraps a tree already inflated from the select topic layout. The six view fields then
		// refer to views inside that tree.
		return (SelectTopicBinding2)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_select_topic);
	}
}
