/*
 * Connects the activity_node_search layout to a bindable NodeSearchActivity and a bindable
 * NodeListViewModel. It keeps no view fields, so code reaches the layout's views through the bound
 * objects or ViewDataBinding.getRoot(). The static inflate and bind factories all pass
 * R.layout.activity_node_search to ViewDataBinding. The setters are abstract, and the getters
 * simply return the protected fields.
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
import lxtx.cl.design.ui.activity.node.NodeSearchActivity;
import lxtx.cl.viewmodel.NodeListViewModel;

public abstract class NodeSearchBinding extends ViewDataBinding {

  @Bindable
  protected NodeSearchActivity activity;

  @Bindable
  protected NodeListViewModel viewModel;

  /**
   * Forwards everything to ViewDataBinding; no views are captured here.
   */
  protected NodeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, as is setActivity. The getters below only reflect values the implementation stores
   * in the protected fields.
   */
  public abstract void setViewModel(@Nullable NodeListViewModel viewModel);
  public abstract void setActivity(@Nullable NodeSearchActivity activity);
  @Nullable
  public NodeSearchActivity getActivity() {
    return activity;
  }
  @Nullable
  public NodeListViewModel getViewModel() {
    return viewModel;
  }
  @NonNull
  public static NodeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NodeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NodeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static NodeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_node_search, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static NodeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the caller is responsible for adding the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_node_search, null, false, component);
  }
  @Deprecated
  public static NodeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_node_search view instead of inflating, then casts the
    // result.
    return (NodeSearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_node_search);
  }
}
