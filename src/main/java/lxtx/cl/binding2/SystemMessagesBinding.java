/*
 * Ties the activity_system_messages layout to a bindable SystemMessagesActivity and a bindable
 * SystemMessageViewModel. No view fields are declared, so the layout is reached through the bound
 * objects or ViewDataBinding.getRoot(). Every static factory passes
 * R.layout.activity_system_messages to ViewDataBinding, either to inflate a new view tree or to
 * bind an existing one. The setters are abstract, leaving the update path to the concrete
 * implementation.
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
import lxtx.cl.design.ui.activity.message.SystemMessagesActivity;
import lxtx.cl.design.viewModel.message.SystemMessageViewModel;

public abstract class SystemMessagesBinding extends ViewDataBinding {

  @Bindable
  protected SystemMessagesActivity activity;

  @Bindable
  protected SystemMessageViewModel viewModel;

  /**
   * Captures no views; its arguments go straight to ViewDataBinding.
   */
  protected SystemMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, like setActivity. The getters only see values the subclass writes into the protected
   * fields, otherwise null.
   */
  public abstract void setViewModel(@Nullable SystemMessageViewModel viewModel);
  public abstract void setActivity(@Nullable SystemMessagesActivity activity);
  @Nullable
  public SystemMessagesActivity getActivity() {
    return activity;
  }
  @Nullable
  public SystemMessageViewModel getViewModel() {
    return viewModel;
  }
  @NonNull
  public static SystemMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SystemMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SystemMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SystemMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_messages, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static SystemMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the returned view has no parent until the caller
    // adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_messages, null, false, component);
  }
  @Deprecated
  public static SystemMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view of this layout and casts the result to
    // SystemMessagesBinding.
    return (SystemMessagesBinding)ViewDataBinding.bind(component, view, R.layout.activity_system_messages);
  }
}
