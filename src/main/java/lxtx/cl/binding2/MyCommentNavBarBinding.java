/*
 * Declares the binding type for the my-comment navigation bar layout, with a bindable
 * MyCommentActivity field that concrete subclasses fill through setActivity. Every inflate and
 * bind overload ends in ViewDataBinding with that layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() and delegate to the ones that take it.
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
import lxtx.cl.design.ui.activity.me.MyCommentActivity;

public abstract class MyCommentNavBarBinding extends ViewDataBinding {
  @Bindable
  protected MyCommentActivity activity;

  protected MyCommentNavBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyCommentNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MyCommentNavBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public MyCommentActivity getActivity() {
    return activity;
  }

  public abstract void setActivity(@Nullable MyCommentActivity activity);

  @Deprecated
  @NonNull
  public static MyCommentNavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_comment_nav_bar, root, attachToRoot, component);
  }

  @NonNull
  public static MyCommentNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyCommentNavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_comment_nav_bar, null, false, component);
  }

  @Deprecated
  public static MyCommentNavBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_my_comment_nav_bar, the layout
    // id passed to the base bind.
    return (MyCommentNavBarBinding)bind(component, view, R.layout.layout_my_comment_nav_bar);
  }
}
