/*
 * Binds the frag_post_detail_forward layout to an OuterListView and to two bindable values: a
 * ForwardFrag stored in the field named activity, and a PostDetailViewModel2. The static inflate
 * and bind factories pass R.layout.frag_post_detail_forward to ViewDataBinding. The abstract
 * setters let a subclass push new values into the layout, while the getters just read the
 * protected fields.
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
import lxtx.cl.design.ui.frag.post.ForwardFrag;
import lxtx.cl.comment.reply.PostDetailViewModel2;
import lxtx.cl.view.OuterListView;

public abstract class ForwardFragBinding extends ViewDataBinding {

  @NonNull
  public final OuterListView list;

  @Bindable
  protected ForwardFrag activity;

  @Bindable
  protected PostDetailViewModel2 viewModel;

  /**
   * The list reference is fixed here. The binding component, root and local field count go
   * unchanged to ViewDataBinding.
   */
  protected ForwardFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OuterListView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(@Nullable PostDetailViewModel2 viewModel);
  /**
   * Takes a ForwardFrag despite the name. getActivity returns the same protected field, null until
   * it is assigned.
   */
  public abstract void setActivity(@Nullable ForwardFrag activity);
  @Nullable
  public ForwardFrag getActivity() {
    return activity;
  }
  @Nullable
  public PostDetailViewModel2 getViewModel() {
    return viewModel;
  }
  @NonNull
  public static ForwardFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForwardFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ForwardFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ForwardFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_post_detail_forward, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ForwardFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied and nothing is attached, so the caller must insert the returned root
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_post_detail_forward, null, false, component);
  }
  @Deprecated
  public static ForwardFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding over an already inflated view and casts it to ForwardFragBinding.
    return (ForwardFragBinding)ViewDataBinding.bind(component, view, R.layout.frag_post_detail_forward);
  }
}
