/*
 * Wraps the activity_search layout for data binding with a single bindable variable, the
 * SearchActivity. Static inflate and bind methods create the instance; the activity is stored
 * through an abstract setter and read back by getActivity.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.square.SearchActivity;

public abstract class ActivitySearchBinding extends ViewDataBinding {

	@Bindable
	protected SearchActivity activity;
	
	/**
	 * No child views are kept as fields here, so the layout root is the only view handle this
	 * binding exposes.
	 */
	protected ActivitySearchBinding(Object obj, View root, int elementCount) {
		super(obj, root, elementCount);
	}

	@NonNull
	public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Falls through to the deprecated overload with DataBindingUtil's default component, null
		// unless one was registered.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	
	@NonNull
	@Deprecated
	public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, obj);
	}

	@NonNull
	public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	
	@NonNull
	@Deprecated
	public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
		// A null parent with attachToRoot false leaves the inflated view detached for the caller
		// to place.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, (ViewGroup) null, false, obj);
	}

	public static ActivitySearchBinding bind(@NonNull View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}

	
	@Deprecated
	public static ActivitySearchBinding bind(@NonNull View root, @Nullable Object obj) {
		// The cast is valid only if root is the top view of an activity_search layout.
		return (ActivitySearchBinding) ViewDataBinding.bind(obj, root, R.layout.activity_search);
	}

	/**
	 * This class never writes activity, so getActivity returns null until this setter has run.
	 */
	public abstract void setActivity(@Nullable SearchActivity activity);

	@Nullable
	public SearchActivity getActivity() {
		return this.activity;
	}

}
