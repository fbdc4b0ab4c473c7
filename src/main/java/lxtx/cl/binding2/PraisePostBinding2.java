/*
 * Binds the praise post activity layout with one bindable variable holding the PraisePostActivity,
 * so layout expressions can call into the activity. The inflate and bind overloads without a
 * component fetch the default one and forward to the deprecated overloads. Those overloads give
 * this layout's id to ViewDataBinding and cast the returned binding.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.message.PraisePostActivity;

public abstract class PraisePostBinding2 extends ViewDataBinding {

	/**
	 * This class never assigns it, so getActivity returns null until a subclass stores an
	 * activity.
	 */
	@Bindable
	protected PraisePostActivity activity;

	protected PraisePostBinding2(Object bindingComponent, View root, int localFieldCount) {
		// Only the root and the local field count go to the superclass. No child views are
		// captured as fields.
		super(bindingComponent, root, localFieldCount);
	}

	@androidx.annotation.NonNull
	public static PraisePostBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
			boolean attachToRoot) {
		// Adds the default component, then delegates.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static PraisePostBinding2 bind(@androidx.annotation.NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Abstract, so a concrete subclass decides how a new activity reaches the views.
	 */
	public abstract void setActivity(@androidx.annotation.Nullable PraisePostActivity activity);

	@androidx.annotation.Nullable
	public PraisePostActivity getActivity() {
		return this.activity;
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static PraisePostBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
			boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
		// attachToRoot true makes root the parent of the new tree. False uses root only for layout
		// parameters.
		return (PraisePostBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.activity_praise_post, root, attachToRoot, bindingComponent);
	}

	@androidx.annotation.NonNull
	public static PraisePostBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static PraisePostBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
		// Inflates without a parent. The caller must add the returned root view, for example with
		// setContentView.
		return (PraisePostBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.activity_praise_post, null, false, bindingComponent);
	}

	@Deprecated
	public static PraisePostBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
		// Binds to a view inflated from the praise post layout rather than creating one.
		return (PraisePostBinding2)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_praise_post);
	}
}
