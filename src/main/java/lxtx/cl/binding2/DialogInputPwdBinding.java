/*
 * Connects the dialog_input_pwd layout to an InputPwdViewModel, which is this binding's only
 * bindable value. The inflate overloads create the dialog's view tree, and the bind overloads wrap
 * one that was already inflated from the same layout. The overloads that take no component use
 * DataBindingUtil's default component and delegate to the deprecated overloads. setViewModel is
 * abstract, and getViewModel returns the stored field, which is null until it is set.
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

public abstract class DialogInputPwdBinding extends ViewDataBinding {

  @Bindable
  protected lxtx.cl.dialog.InputPwdViewModel mViewModel;

  /**
   * No views are exposed as fields, so construction only forwards its arguments.
   */
  protected DialogInputPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable lxtx.cl.dialog.InputPwdViewModel viewModel);

  @Nullable
  public lxtx.cl.dialog.InputPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogInputPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when the dialog's root view is handed to a dialog container later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result is always cast from the dialog_input_pwd binding.
    return (DialogInputPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is unattached, and the caller must place getRoot() inside a parent.
    return (DialogInputPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input_pwd, null, false, component);
  }

  public static DialogInputPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to dialog_input_pwd, or the cast throws.
    return (DialogInputPwdBinding)bind(component, view, R.layout.dialog_input_pwd);
  }
}
