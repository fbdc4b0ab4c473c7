/*
 * Wraps the activity_verification_code layout for data binding, holding seven of its views: a
 * divider, a RelativeLayout, the code input, a button row, a send button, a CaptchaView and a
 * submit button. Static inflate and bind methods create an instance; an UpdateAccountActivity and
 * an UpdateAccountViewModel are then supplied through abstract setters, and the getters return the
 * protected bindable fields those setters are meant to fill.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.setting.UpdateAccountActivity;
import lxtx.cl.design.viewModel.setting.UpdateAccountViewModel;

import vector.view.CaptchaView;

public abstract class ActivityVerificationCodeBinding extends ViewDataBinding {

	@Bindable
	protected UpdateAccountActivity activity;

	@Bindable
	protected UpdateAccountViewModel viewModel;
	
	/**
	 * The seven views are assigned in parameter order after super, which receives elementCount to
	 * size its table of observed fields.
	 */
	protected ActivityVerificationCodeBinding(Object obj, View root, int elementCount, 
		View dividerView, RelativeLayout layoutView, EditText codeInputView, LinearLayout buttonLayoutView, TextView sendButtonView, CaptchaView captchaViewView, TextView submitButtonView) {
		super(obj, root, elementCount);
		this.divider = dividerView;
		this.layout = layoutView;
		this.codeInput = codeInputView;
		this.buttonLayout = buttonLayoutView;
		this.sendButton = sendButtonView;
		this.captchaView = captchaViewView;
		this.submitButton = submitButtonView;
	}

	@NonNull
	public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// DataBindingUtil's default component is null unless the app registered one, so this
		// typically inflates without a component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	
	@NonNull
	@Deprecated
	public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
		// obj is passed through as the binding component; attachToRoot true adds the tree to root,
		// false uses root only for layout parameters.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_verification_code, root, attachToRoot, obj);
	}

	@NonNull
	public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	
	@NonNull
	@Deprecated
	public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
		// Without a parent the inflated layout is returned detached, with its top element's layout
		// parameters unresolved.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_verification_code, (ViewGroup) null, false, obj);
	}

	public static ActivityVerificationCodeBinding bind(@NonNull View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}

	
	@Deprecated
	public static ActivityVerificationCodeBinding bind(@NonNull View root, @Nullable Object obj) {
		// The cast assumes root is the top view of an inflated activity_verification_code layout.
		return (ActivityVerificationCodeBinding) ViewDataBinding.bind(obj, root, R.layout.activity_verification_code);
	}

	/**
	 * The base class never assigns viewModel, so getViewModel yields null until this setter has
	 * been called.
	 */
	public abstract void setViewModel(@Nullable UpdateAccountViewModel viewModel);

	@Nullable
	public UpdateAccountViewModel getViewModel() {
		return this.viewModel;
	}


	/**
	 * Likewise activity stays null, and getActivity returns null, until this setter has run.
	 */
	public abstract void setActivity(@Nullable UpdateAccountActivity activity);

	@Nullable
	public UpdateAccountActivity getActivity() {
		return this.activity;
	}

	@NonNull
	public final View divider;
@NonNull
public final RelativeLayout layout;
@NonNull
public final EditText codeInput;
@NonNull
public final LinearLayout buttonLayout;
@NonNull
public final TextView sendButton;
/**
 * captchaView is a vector.view.CaptchaView rather than a platform widget, so its methods come from
 * that library.
 */
@NonNull
public final CaptchaView captchaView;
@NonNull
public final TextView submitButton;
}
