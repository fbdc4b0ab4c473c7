/*
 * Binds the activity_node_bg_replace layout to an ArticlePicturePicker stored as viewModel and to
 * the NodeBgReplaceActivity. Unlike the other bindings here it keeps no view fields, so callers
 * reach the layout only through getRoot or the bound variables. The inflate and bind factories
 * create or wrap the layout, with the short overloads supplying DataBindingUtil's default
 * component, and both setters are abstract for a subclass to implement.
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
import lxtx.cl.design.ui.activity.node.NodeBgReplaceActivity;
import app.node.manage.ArticlePicturePicker;

public abstract class NodeBgReplaceBinding extends ViewDataBinding {
  /**
   * The picture picker is bound in the view model slot; getViewModel returns it as stored.
   */
  @Bindable
  protected ArticlePicturePicker viewModel;

  @Bindable
  protected NodeBgReplaceActivity activity;

  /**
   * Takes no view arguments, since the binding exposes no individual views.
   */
  protected NodeBgReplaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ArticlePicturePicker viewModel);

  public abstract void setActivity(@Nullable NodeBgReplaceActivity activity);

  @NonNull
  public static NodeBgReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component to the deprecated four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NodeBgReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Attaches the new root to parent only when attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_node_bg_replace, parent, attachToParent, component);
  }

  @NonNull
  public static NodeBgReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NodeBgReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_node_bg_replace, null, false, component);
  }

  public static NodeBgReplaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NodeBgReplaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which matches only for a root of activity_node_bg_replace.
    return (NodeBgReplaceBinding) bind(component, view, R.layout.activity_node_bg_replace);
  }

  @Nullable
  public NodeBgReplaceActivity getActivity() {
    return activity;
  }

  @Nullable
  public ArticlePicturePicker getViewModel() {
    return viewModel;
  }
}
