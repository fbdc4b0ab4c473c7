/*
 * Wraps the activity_lock_clc layout for data binding. Static inflate and bind methods create an
 * instance, and the constructor keeps the text input and the two card texts as final view
 * references. Two bindable variables, the LockUpClcActivity and its LockUpClcViewModel, are read
 * back through getters, but storing them is left to a subclass's setters.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.me.LockUpClcActivity;
import lxtx.cl.design.viewModel.me.LockUpClcViewModel;

public abstract class ActivityLockClcBinding extends ViewDataBinding {

	@Bindable
	protected LockUpClcActivity activity;

	@Bindable
	protected LockUpClcViewModel viewModel;
	
	/**
	 * elementCount goes to the base class, which sizes its table of observed fields from it; the
	 * three views are assigned only after super returns.
	 */
	protected ActivityLockClcBinding(Object obj, View root, int elementCount, 
		EditText inputView, TextView firstCardText, TextView secondCardText) {
		super(obj, root, elementCount);
		this.input = inputView;
		this.firstText = firstCardText;
		this.secondText = secondCardText;
	}

	@NonNull
	public static ActivityLockClcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// DataBindingUtil returns a null default component unless the app registered one, so this
		// usually inflates with no binding component at all.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	
	@NonNull
	@Deprecated
	public static ActivityLockClcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
		// obj is handed on untyped as the binding component; when attachToRoot is true the
		// inflated tree is added to root, otherwise root only supplies layout parameters.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lock_clc, root, attachToRoot, obj);
	}

	@NonNull
	public static ActivityLockClcBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	
	@NonNull
	@Deprecated
	public static ActivityLockClcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
		// With no parent and attachToRoot false, the inflated view is left detached for the caller
		// to add somewhere.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lock_clc, (ViewGroup) null, false, obj);
	}

	public static ActivityLockClcBinding bind(@NonNull View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}

	
	@Deprecated
	public static ActivityLockClcBinding bind(@NonNull View root, @Nullable Object obj) {
		// The cast holds only when root is the top view of an inflated activity_lock_clc layout.
		return (ActivityLockClcBinding) ViewDataBinding.bind(obj, root, R.layout.activity_lock_clc);
	}

	/**
	 * This class never assigns viewModel itself, so getViewModel returns null until this setter
	 * has been run.
	 */
	public abstract void setViewModel(@Nullable LockUpClcViewModel viewModel);

	@Nullable
	public LockUpClcViewModel getViewModel() {
		return this.viewModel;
	}


	public abstract void setActivity(@Nullable LockUpClcActivity activity);

	@Nullable
	public LockUpClcActivity getActivity() {
		return this.activity;
	}

	@NonNull
	public final EditText input;
@NonNull
public final TextView firstText;
@NonNull
public final TextView secondText;
}
