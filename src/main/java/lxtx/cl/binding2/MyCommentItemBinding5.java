/*
 * Connects layout_item_my_comment_article to a MyCommentModel and a MyCommentAdapter handler, and
 * exposes no child views as fields. An instance comes either from inflate, which builds a new view
 * tree, or from bind, which wraps a view already inflated from that layout. The component-free
 * overloads pass DataBindingUtil's default component through to the overloads that take one.
 * Callers then supply the handler and model through abstract setters implemented by a concrete
 * subclass.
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
import lxtx.cl.model.me.MyCommentModel;

import lxtx.cl.design.ui.adapter.me.MyCommentAdapter;

public abstract class MyCommentItemBinding5 extends ViewDataBinding {
  @Bindable
  protected MyCommentAdapter handler;

  @Bindable
  protected MyCommentModel commentModel;

  /**
   * Nothing beyond the root view is kept, so the constructor only forwards its arguments to the
   * superclass.
   */
  protected MyCommentItemBinding5(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyCommentItemBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MyCommentItemBinding5 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public MyCommentAdapter getHandler() {
    return handler;
  }

  /**
   * Implemented by a concrete subclass; getHandler returns null until it is called.
   */
  public abstract void setHandler(@Nullable MyCommentAdapter handler);

  @Nullable
  public MyCommentModel getCommentModel() {
    return commentModel;
  }

  /**
   * getCommentModel stays null until this is called, and null is an accepted argument.
   */
  public abstract void setCommentModel(@Nullable MyCommentModel commentModel);

  @Deprecated
  @NonNull
  public static MyCommentItemBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root contributes only layout parameters; if it is true, the
    // inflated view is added to root as well.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_comment_article, root, attachToRoot, component);
  }

  @NonNull
  public static MyCommentItemBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyCommentItemBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_comment_article, null, false, component);
  }

  @Deprecated
  public static MyCommentItemBinding5 bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from layout_item_my_comment_article; any other view makes the
    // cast fail.
    return (MyCommentItemBinding5)ViewDataBinding.bind(component, view, R.layout.layout_item_my_comment_article);
  }
}
