/*
 * Connects layout_item_my_post_forward_text_and_multiple_img to a MyPostModel and a
 * MyPostPresenter handler, and exposes no child views as fields. inflate creates a fresh view
 * tree, and bind wraps a view already inflated from that layout. The overloads without a component
 * argument supply DataBindingUtil's default component and delegate. Once an instance exists, data
 * goes in through the abstract setters, which a concrete subclass implements.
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
import lxtx.cl.model.me.MyPostModel;

import lxtx.cl.design.ui.adapter.me.MyPostPresenter;

public abstract class MyPostItemBinding7 extends ViewDataBinding {
  @Bindable
  protected MyPostPresenter handler;

  @Bindable
  protected MyPostModel postModel;

  /**
   * Only the root view and the observed-field count are passed up, since no child view is stored
   * here.
   */
  protected MyPostItemBinding7(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyPostItemBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MyPostItemBinding7 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public MyPostPresenter getHandler() {
    return handler;
  }

  @Nullable
  public MyPostModel getPostModel() {
    return postModel;
  }

  /**
   * Implemented by a concrete subclass; getHandler and getPostModel return null until these
   * setters run, and null may be passed to either.
   */
  public abstract void setHandler(@Nullable MyPostPresenter handler);

  public abstract void setPostModel(@Nullable MyPostModel postModel);

  @Deprecated
  @NonNull
  public static MyPostItemBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // also becomes a child of root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_post_forward_text_and_multiple_img, root, attachToRoot, component);
  }

  @NonNull
  public static MyPostItemBinding7 inflate(@NonNull LayoutInflater inflater) {
    // Ends in the parent-less variant, so the result is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPostItemBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_post_forward_text_and_multiple_img, null, false, component);
  }

  @Deprecated
  public static MyPostItemBinding7 bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from this particular layout.
    return (MyPostItemBinding7)ViewDataBinding.bind(component, view, R.layout.layout_item_my_post_forward_text_and_multiple_img);
  }
}
