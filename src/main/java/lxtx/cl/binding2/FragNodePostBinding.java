/*
 * Connects the frag_node_post layout to a NodePostFrag and a UserHomeViewModel, held in protected
 * fields that are read by getters and written by abstract setters. The inflate and bind factories
 * either inflate R.layout.frag_node_post or wrap an existing view through ViewDataBinding. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * counterpart. Until a setter runs, getFragment and getModel return null.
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
import lxtx.cl.design.ui.frag.node.NodePostFrag;
import app.node.manage.UserHomeViewModel;

public abstract class FragNodePostBinding extends ViewDataBinding {
  @Bindable
  protected NodePostFrag fragment;
  @Bindable
  protected UserHomeViewModel model;

  /**
   * Only reachable from a subclass. The object, root view and field count pass straight to the
   * base class.
   */
  protected FragNodePostBinding(Object o, View root, int localFieldCount) {
    super(o, root, localFieldCount);
  }

  @NonNull
  public static FragNodePostBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the same path as the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragNodePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragNodePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public NodePostFrag getFragment() {
    return fragment;
  }

  @Nullable
  public UserHomeViewModel getModel() {
    return model;
  }

  public abstract void setFragment(@Nullable NodePostFrag arg);

  public abstract void setModel(@Nullable UserHomeViewModel arg);

  @Deprecated
  @NonNull
  public static FragNodePostBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only measured against root's
    // layout parameters.
    return (FragNodePostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_node_post, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragNodePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the caller must add the returned root view to a hierarchy
    // itself.
    return (FragNodePostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_node_post, null, false, component);
  }

  @Deprecated
  public static FragNodePostBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that already exists. The cast to FragNodePostBinding relies on
    // frag_node_post mapping to this binding type.
    return (FragNodePostBinding) ViewDataBinding.bind(component, view, R.layout.frag_node_post);
  }
}
