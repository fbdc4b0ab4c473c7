/*
 * Connects layout_item_node to a Node and a NodeAdapter handler, and keeps a direct reference to
 * the layout's RelativeLayout container. An instance comes from inflate, which builds a new view
 * tree, or from bind, which wraps a view already inflated from that layout. The overloads without
 * a component pass DataBindingUtil's default component to the overloads that take one. Data then
 * goes in through abstract setters that a concrete subclass implements.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.node.Node;

import lxtx.cl.home.adapter.node.NodeAdapter;

public abstract class NodeItemBinding2 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @Bindable
  protected NodeAdapter handler;

  @Bindable
  protected Node node;

  /**
   * The container is found in the inflated tree before this runs, and because the field is final
   * it stays that same view for the binding's lifetime.
   */
  protected NodeItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static NodeItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NodeItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public NodeAdapter getHandler() {
    return handler;
  }

  /**
   * Implemented by a concrete subclass; getHandler returns null until it is called.
   */
  public abstract void setHandler(@Nullable NodeAdapter handler);

  @Nullable
  public Node getNode() {
    return node;
  }

  /**
   * getNode returns null until this is called, and null is an accepted argument.
   */
  public abstract void setNode(@Nullable Node node);

  @Deprecated
  @NonNull
  public static NodeItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters; when true, the new view is
    // also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_node, root, attachToRoot, component);
  }

  @NonNull
  public static NodeItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NodeItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_node, null, false, component);
  }

  @Deprecated
  public static NodeItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that was inflated from layout_item_node.
    return (NodeItemBinding2)ViewDataBinding.bind(component, view, R.layout.layout_item_node);
  }
}
