/*
 * Pairs the frag_my layout with a bindable MyFragment and a bindable SignInViewModel. No view
 * fields are declared, so the views are reached only through the bound objects or
 * ViewDataBinding.getRoot(). The static factories send R.layout.frag_my to ViewDataBinding either
 * to inflate or to bind an existing view. The abstract setters leave the update logic to a
 * concrete subclass.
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
import lxtx.cl.design.ui.frag.MyFragment;
import lxtx.cl.viewmodel.SignInViewModel;

public abstract class MyFragBinding extends ViewDataBinding {

  @Bindable
  protected MyFragment fragment;

  @Bindable
  protected SignInViewModel viewModel;

  /**
   * Has no view parameters because this binding holds no direct view references.
   */
  protected MyFragBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; whether getViewModel returns this value depends on the subclass writing the
   * protected field.
   */
  public abstract void setViewModel(@Nullable SignInViewModel viewModel);
  public abstract void setFragment(@Nullable MyFragment fragment);
  @Nullable
  public MyFragment getFragment() {
    return fragment;
  }
  @Nullable
  public SignInViewModel getViewModel() {
    return viewModel;
  }
  @NonNull
  public static MyFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component and forwards to the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MyFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_my, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static MyFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, leaving the view unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_my, null, false, component);
  }
  @Deprecated
  public static MyFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing frag_my view and casts the result to MyFragBinding.
    return (MyFragBinding)ViewDataBinding.bind(component, view, R.layout.frag_my);
  }
}
