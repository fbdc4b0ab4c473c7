/*
 * Declares the binding type for the layout_item_search_node row. It holds no view fields, only a
 * bindable Node and a bindable SearchNodeAdapter presenter. The inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout, filling in the default
 * DataBindingUtil component when none is given. Subclasses implement both setters.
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
import lxtx.cl.model.node.Node;
import lxtx.cl.home.adapter.node.SearchNodeAdapter;

public abstract class SearchNodeBinding extends ViewDataBinding {
  @Bindable
  protected Node mNode;

  @Bindable
  protected SearchNodeAdapter mPresenter;

  protected SearchNodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Forwards only the component, the root and the observable slot count, since no views are
    // kept.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SearchNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      boolean attachToParent) {
    // Adds the default component, then delegates.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static SearchNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public SearchNodeAdapter getPresenter() {
    // Null until setPresenter stores an adapter.
    return mPresenter;
  }

  @Nullable
  public Node getNode() {
    // Null until setNode stores a node.
    return mNode;
  }

  @Deprecated
  @NonNull
  public static SearchNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, container only shapes the layout params and the row stays
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_search_node, container, attachToParent, component);
  }

  @NonNull
  public static SearchNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the row is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_search_node, null, false, component);
  }

  @Deprecated
  public static SearchNodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from layout_item_search_node.
    return (SearchNodeBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_search_node);
  }

  public abstract void setPresenter(@Nullable SearchNodeAdapter Presenter);

  public abstract void setNode(@Nullable Node Node);
}
