/*
 * Declares the binding type for layout_item_post_detail_content_image. It exposes no view fields,
 * only two bindable variables: a CommentModel and a CommentPresenter. The inflate and bind
 * overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout,
 * using the default DataBindingUtil component when none is passed. Subclasses implement both
 * setters.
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
import lxtx.cl.model.CommentModel;
import lxtx.cl.adapter.CommentPresenter;

public abstract class PostDetailImageBinding2 extends ViewDataBinding {
  @Bindable
  protected CommentModel mCommentModel;

  @Bindable
  protected CommentPresenter mPresenter;

  /**
   * With no views to keep, the constructor only forwards the component, the root and the
   * observable slot count.
   */
  protected PostDetailImageBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PostDetailImageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static PostDetailImageBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public CommentModel getCommentModel() {
    // Null until setCommentModel stores a model.
    return mCommentModel;
  }

  @Nullable
  public CommentPresenter getPresenter() {
    return mPresenter;
  }

  @Deprecated
  @NonNull
  public static PostDetailImageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, container only supplies layout params and the root is not added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_content_image, container, attachToParent, component);
  }

  @NonNull
  public static PostDetailImageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostDetailImageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the root comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_content_image, null, false, component);
  }

  @Deprecated
  public static PostDetailImageBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this image layout.
    return (PostDetailImageBinding2)ViewDataBinding.bind(component, view, R.layout.layout_item_post_detail_content_image);
  }

  public abstract void setPresenter(@Nullable CommentPresenter Presenter);

  public abstract void setCommentModel(@Nullable CommentModel CommentModel);
}
