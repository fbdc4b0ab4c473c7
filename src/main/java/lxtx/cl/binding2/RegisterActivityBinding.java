/*
 * Exposes seventeen views of the activity_register layout, among them phone, password, code and
 * invitation inputs, a CaptchaView and their labels and dividers. It binds four variables for the
 * layout's expressions: a RegisterActivity, a Typeface, a container View and a RegisterViewModel.
 * All inflate and bind overloads resolve to that layout id through ViewDataBinding, and those
 * without a component use DataBindingUtil.getDefaultComponent(). The getters read back what the
 * abstract setters stored.
 */
package lxtx.cl.binding2;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.design.ui.activity.login.RegisterActivity;

import lxtx.cl.design.viewmodel.login.RegisterViewModel;

import vector.view.CaptchaView;

public abstract class RegisterActivityBinding extends ViewDataBinding {
  /**
   * Every view field is final, assigned once in the constructor, and marked non-null; the four
   * EditText fields hold the user's phone, invitation code, password and code input.
   */
  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final View codeDivider;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final View invitationCodeDivider;

  @NonNull
  public final TextView invitationCodeLabel;

  @NonNull
  public final CaptchaView captchaView;

  @NonNull
  public final TextView loginLabel;

  @NonNull
  public final ImageView showPasswordIcon;

  @NonNull
  public final TextView submitLabel;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final EditText invitationCodeInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView agreementText;

  /**
   * The four bindable variables are null until set; the layout can read each of them once its
   * setter has stored a value.
   */
  @Bindable
  protected RegisterActivity activity;

  /**
   * A Typeface handed to the layout as a variable, so the font can be supplied at runtime rather
   * than fixed in the layout.
   */
  @Bindable
  protected Typeface typeface;

  /**
   * A plain View variable, separate from the fixed view fields above, that the caller supplies
   * through setContainer.
   */
  @Bindable
  protected View container;

  @Bindable
  protected RegisterViewModel viewModel;

  /**
   * Several parameters share a type, for example five plain View dividers and four EditTexts, so
   * an argument-order mistake compiles but binds the wrong view.
   */
  protected RegisterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView phoneLabel, View phoneDivider, TextView titleLabel, View codeDivider,
      EditText phoneInput, View invitationCodeDivider, TextView invitationCodeLabel, CaptchaView captchaView,
      TextView loginLabel, ImageView showPasswordIcon, TextView submitLabel,
      View topDivider, View bottomDivider, EditText invitationCodeInput, EditText passwordInput,
      EditText codeInput, TextView agreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneLabel = phoneLabel;
    this.phoneDivider = phoneDivider;
    this.titleLabel = titleLabel;
    this.codeDivider = codeDivider;
    this.phoneInput = phoneInput;
    this.invitationCodeDivider = invitationCodeDivider;
    this.invitationCodeLabel = invitationCodeLabel;
    this.captchaView = captchaView;
    this.loginLabel = loginLabel;
    this.showPasswordIcon = showPasswordIcon;
    this.submitLabel = submitLabel;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.invitationCodeInput = invitationCodeInput;
    this.passwordInput = passwordInput;
    this.codeInput = codeInput;
    this.agreementText = agreementText;
  }

  @Nullable
  public RegisterActivity getActivity() {
    return activity;
  }

  /**
   * Returns null until setTypeface has stored a Typeface.
   */
  @Nullable
  public Typeface getTypeface() {
    return typeface;
  }

  @Nullable
  public View getContainer() {
    return container;
  }

  @Nullable
  public RegisterViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The four setters are abstract and accept null; the implementing subclass decides how each
   * change reaches the views.
   */
  public abstract void setActivity(@Nullable RegisterActivity activity);

  public abstract void setTypeface(@Nullable Typeface typeface);

  public abstract void setContainer(@Nullable View container);

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_register layout.
   */
  public static RegisterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RegisterActivityBinding>inflateInternal(inflater, lxtx.cl.app.R.layout.activity_register, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, using the component given here.
    return ViewDataBinding.<RegisterActivityBinding>inflateInternal(inflater, lxtx.cl.app.R.layout.activity_register, null, false, bindingComponent);
  }

  @Deprecated
  public static RegisterActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (RegisterActivityBinding)bind(bindingComponent, view, lxtx.cl.app.R.layout.activity_register);
  }
}
