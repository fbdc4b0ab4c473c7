/*
 * Binds the lock-in fragment layout with a single bindable variable that holds the LockInFrag. The
 * public inflate and bind overloads fetch the default binding component and forward to deprecated
 * overloads. Those overloads pass this layout's id to ViewDataBinding and cast the result to this
 * type.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.me.LockInFrag;

public abstract class LockInFragBinding extends ViewDataBinding {

	/**
	 * The only bindable variable. It is null until a subclass stores a fragment, which getFragment
	 * then returns.
	 */
	@Bindable
	protected LockInFrag fragment;

	protected LockInFragBinding(Object bindingComponent, View root, int localFieldCount) {
		// localFieldCount goes to ViewDataBinding unchanged. No view fields are captured here.
		super(bindingComponent, root, localFieldCount);
	}

	@androidx.annotation.NonNull
	public static LockInFragBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
			boolean attachToRoot) {
		// Supplies the default component so callers need not fetch it.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static LockInFragBinding bind(@androidx.annotation.NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Abstract, so how a new fragment affects the views is left to the concrete subclass.
	 */
	public abstract void setFragment(@androidx.annotation.Nullable LockInFrag fragment);

	@androidx.annotation.Nullable
	public LockInFrag getFragment() {
		return this.fragment;
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static LockInFragBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
			boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
		// With attachToRoot true, the new tree is added to root at once. With false, root is used
		// only for layout parameters and the caller does the adding.
		return (LockInFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_lock_in, root, attachToRoot, bindingComponent);
	}

	@androidx.annotation.NonNull
	public static LockInFragBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static LockInFragBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
		// Inflates with no parent, which is the usual choice when the caller attaches the view
		// later.
		return (LockInFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_lock_in, null, false, bindingComponent);
	}

	@Deprecated
	public static LockInFragBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
		// Binds to a view already inflated from the lock-in layout. The cast assumes the binding
		// made for that layout is of this class.
		return (LockInFragBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.frag_lock_in);
	}
}
