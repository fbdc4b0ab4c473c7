/*
 * Wraps the activity_post_detail_forward layout for data binding and exposes three of its views: a
 * RelativeLayout container, a title and a divider. Static inflate and bind methods create an
 * instance, after which a ForwardListActivity and a PostDetailViewModel2 are handed in through
 * abstract setters and read back through getters backed by the protected bindable fields.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.post.ForwardListActivity;
import lxtx.cl.comment.reply.PostDetailViewModel2;

public abstract class ActivityPostDetailForwardBinding extends ViewDataBinding {

	@Bindable
	protected ForwardListActivity activity;

	@Bindable
	protected PostDetailViewModel2 viewModel;
	
	/**
	 * elementCount sizes the base class's table of observed fields; the three views are stored
	 * after super so the final fields are set once.
	 */
	protected ActivityPostDetailForwardBinding(Object obj, View root, int elementCount, 
		RelativeLayout containerView, TextView titleView, View dividerView) {
		super(obj, root, elementCount);
		this.container = containerView;
		this.title = titleView;
		this.divider = dividerView;
	}

	@NonNull
	public static ActivityPostDetailForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses DataBindingUtil's default component, which is null unless the app registered one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	
	@NonNull
	@Deprecated
	public static ActivityPostDetailForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
		// The binding component travels as a plain Object; attachToRoot true adds the inflated
		// tree to root, false only borrows root's layout parameters.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_detail_forward, root, attachToRoot, obj);
	}

	@NonNull
	public static ActivityPostDetailForwardBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	
	@NonNull
	@Deprecated
	public static ActivityPostDetailForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
		// With a null parent the view comes back detached and the caller must add it to a
		// hierarchy.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_detail_forward, (ViewGroup) null, false, obj);
	}

	public static ActivityPostDetailForwardBinding bind(@NonNull View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}

	
	@Deprecated
	public static ActivityPostDetailForwardBinding bind(@NonNull View root, @Nullable Object obj) {
		// The cast succeeds only for a root view from activity_post_detail_forward.
		return (ActivityPostDetailForwardBinding) ViewDataBinding.bind(obj, root, R.layout.activity_post_detail_forward);
	}

	/**
	 * viewModel is never assigned in this class, so getViewModel returns null until this setter
	 * runs.
	 */
	public abstract void setViewModel(@Nullable PostDetailViewModel2 viewModel);

	@Nullable
	public PostDetailViewModel2 getViewModel() {
		return this.viewModel;
	}


	/**
	 * Same rule for activity: getActivity is null until this setter has stored a
	 * ForwardListActivity.
	 */
	public abstract void setActivity(@Nullable ForwardListActivity activity);

	@Nullable
	public ForwardListActivity getActivity() {
		return this.activity;
	}

	@NonNull
	public final RelativeLayout container;
@NonNull
public final TextView title;
/**
 * divider is typed as plain View, so widget-specific calls on it need a cast.
 */
@NonNull
public final View divider;
}
