/*
 * Typed binding for the activity_set_new_phone_num layout, exposing six views (an area code view,
 * code and phone inputs, a prompt view, a CaptchaView and a submit view) and two bindable
 * variables, an UpdateAccountViewModel and a VerifyNewAccountActivity. The inflate overloads
 * create the layout and the bind overloads wrap an existing root; overloads without a component
 * take DataBindingUtil's default and delegate. Both setters are abstract, so a subclass decides
 * how those variables drive the views.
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
import lxtx.cl.design.ui.activity.setting.VerifyNewAccountActivity;
import lxtx.cl.design.viewModel.setting.UpdateAccountViewModel;

import vector.view.CaptchaView;

public abstract class SetNewPhoneNumBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so callers can show a value here but it is not an EditText input.
   */
  @NonNull
  public final TextView areaCodeView;

  /**
   * Of the six views, only this one and phoneInput are EditText fields.
   */
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView promptView;

  @NonNull
  public final CaptchaView captchaView;

  @NonNull
  public final TextView submitView;

  /**
   * The binding's class name differs from this variable's type; callers use
   * UpdateAccountViewModel, not a phone-specific model.
   */
  @Bindable
  protected UpdateAccountViewModel viewModel;

  /**
   * The bound activity is VerifyNewAccountActivity, not a class named after this binding.
   */
  @Bindable
  protected VerifyNewAccountActivity activity;

  protected SetNewPhoneNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaCodeView, EditText codeInput, EditText phoneInput, TextView promptView,
      CaptchaView captchaView, TextView submitView) {
    // Base setup comes first; the six final view fields are each assigned once after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaCodeView = areaCodeView;
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.promptView = promptView;
    this.captchaView = captchaView;
    this.submitView = submitView;
  }

  public abstract void setViewModel(@Nullable UpdateAccountViewModel viewModel);

  public abstract void setActivity(@Nullable VerifyNewAccountActivity activity);

  @NonNull
  public static SetNewPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component to the deprecated overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetNewPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Attaches the root to parent only when attachToParent is true; parent may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_new_phone_num, parent, attachToParent, component);
  }

  @NonNull
  public static SetNewPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetNewPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the root unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_new_phone_num, null, false, component);
  }

  public static SetNewPhoneNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetNewPhoneNumBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root of activity_set_new_phone_num fits this cast.
    return (SetNewPhoneNumBinding) bind(component, view, R.layout.activity_set_new_phone_num);
  }

  @Nullable
  public VerifyNewAccountActivity getActivity() {
    return activity;
  }

  @Nullable
  public UpdateAccountViewModel getViewModel() {
    return viewModel;
  }
}
