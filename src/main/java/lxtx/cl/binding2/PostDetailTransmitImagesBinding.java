/*
 * Declares the binding type for layout_item_post_detail_transmit_post_image_multiple. It carries
 * no view references, only a bindable CommentModel and CommentPresenter. Every inflate overload
 * ends in ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, always
 * for that layout. Overloads without a component supply the default from DataBindingUtil. The
 * setters are left to subclasses.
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

public abstract class PostDetailTransmitImagesBinding extends ViewDataBinding {
  @Bindable
  protected CommentModel mCommentModel;

  @Bindable
  protected CommentPresenter mPresenter;

  protected PostDetailTransmitImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the base fields are set, because the layout exposes no named views.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PostDetailTransmitImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Fills in DataBindingUtil's default component, then delegates.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static PostDetailTransmitImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public CommentModel getCommentModel() {
    // Stays null until a subclass's setCommentModel stores one.
    return mCommentModel;
  }

  @Nullable
  public CommentPresenter getPresenter() {
    // Stays null until setPresenter stores one.
    return mPresenter;
  }

  @Deprecated
  @NonNull
  public static PostDetailTransmitImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // Passing attachToParent true adds the inflated root to container, while false leaves it
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_transmit_post_image_multiple, container, attachToParent, component);
  }

  @NonNull
  public static PostDetailTransmitImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostDetailTransmitImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_transmit_post_image_multiple, null, false, component);
  }

  @Deprecated
  public static PostDetailTransmitImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of the multiple-image layout.
    return (PostDetailTransmitImagesBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_post_detail_transmit_post_image_multiple);
  }

  public abstract void setPresenter(@Nullable CommentPresenter Presenter);

  public abstract void setCommentModel(@Nullable CommentModel CommentModel);
}
