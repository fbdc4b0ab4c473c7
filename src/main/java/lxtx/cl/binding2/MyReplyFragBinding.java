/*
 * Binds the frag_my_reply layout to a ReplyFrag and a ReplyViewModel, with no view fields of its
 * own. Each inflate and bind overload resolves to that one layout id through ViewDataBinding. The
 * overloads that take no component argument use DataBindingUtil.getDefaultComponent().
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

import lxtx.cl.design.ui.frag.me.ReplyFrag;

import lxtx.cl.design.viewModel.me.ReplyViewModel;

public abstract class MyReplyFragBinding extends ViewDataBinding {
  @Bindable
  protected ReplyFrag fragment;

  @Bindable
  protected ReplyViewModel viewModel;

  /**
   * No views are passed in, so the constructor only forwards the root and the observable field
   * count.
   */
  protected MyReplyFragBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Both getters return null until the matching setter has stored a value.
   */
  @Nullable
  public ReplyFrag getFragment() {
    return fragment;
  }

  @Nullable
  public ReplyViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The implementing subclass defines how setting the fragment or view model updates the layout;
   * null is accepted.
   */
  public abstract void setFragment(@Nullable ReplyFrag fragment);

  public abstract void setViewModel(@Nullable ReplyViewModel viewModel);

  @NonNull
  public static MyReplyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated frag_my_reply layout.
   */
  public static MyReplyFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyReplyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MyReplyFragBinding>inflateInternal(inflater, lxtx.cl.app.R.layout.frag_my_reply, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MyReplyFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyReplyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with root null and attachToRoot false, so the view is returned unattached to any
    // parent.
    return ViewDataBinding.<MyReplyFragBinding>inflateInternal(inflater, lxtx.cl.app.R.layout.frag_my_reply, null, false, bindingComponent);
  }

  @Deprecated
  public static MyReplyFragBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MyReplyFragBinding)bind(bindingComponent, view, lxtx.cl.app.R.layout.frag_my_reply);
  }
}
