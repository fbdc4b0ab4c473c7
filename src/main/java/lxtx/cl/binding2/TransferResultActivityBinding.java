/*
 * Binds the activity_transfer_result layout to a TransferResultViewModel and a
 * TransferResultActivity, exposing no views of the layout as fields. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.activity_transfer_result. The binding component
 * defaults to the one from DataBindingUtil. The view model and activity are kept in protected
 * bindable fields that a concrete subclass fills through the abstract setters, and the getters
 * read them back.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.conch.TransferResultActivity;
import lxtx.cl.viewmodel.conch.TransferResultViewModel;

public abstract class TransferResultActivityBinding extends ViewDataBinding {
  /**
   * With no views to keep, the constructor only forwards the component, the root and the local
   * field count to ViewDataBinding.
   */
  protected TransferResultActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @androidx.annotation.NonNull
  public static TransferResultActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TransferResultActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public TransferResultActivity getActivity() {
    // Null by Java default until setActivity stores a value.
    return activity;
  }

  @androidx.annotation.Nullable
  public TransferResultViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable TransferResultViewModel viewModel);

  public abstract void setActivity(@androidx.annotation.Nullable TransferResultActivity activity);

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static TransferResultActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // attachToRoot decides whether the new views join root right away. With root null, nothing is
    // attached whatever attachToRoot says.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_transfer_result, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static TransferResultActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static TransferResultActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_transfer_result, null, false, component);
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static TransferResultActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // For a view tree inflated elsewhere. The cast expects the binder for activity_transfer_result
    // to return this class.
    return (TransferResultActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_transfer_result);
  }

  @androidx.databinding.Bindable
  protected TransferResultViewModel viewModel;

  @androidx.databinding.Bindable
  protected TransferResultActivity activity;
}
