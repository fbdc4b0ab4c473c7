/*
 * Binds the post-detail multiple-image item layout to a CommentModel and a CommentPresenter, and
 * declares no child view fields. Factories inflate
 * R.layout.layout_item_post_detail_post_image_multiple or bind a view that was already inflated.
 * Each undeprecated overload fetches DataBindingUtil's default component and delegates to the
 * deprecated overloads that take an Object. The two abstract setters fill the bindable fields that
 * the getters read.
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
import lxtx.cl.adapter.CommentPresenter;
import lxtx.cl.model.CommentModel;

public abstract class PostDetailPostImageMultipleItemBinding extends ViewDataBinding {
  @NonNull
  public static PostDetailPostImageMultipleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null. With attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PostDetailPostImageMultipleItemBinding bind(@NonNull View view) {
    // Binds views already inflated from the multiple-image layout instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The presenter is a CommentPresenter here, unlike the adapter-typed presenters used elsewhere.
   * It is null until a setter stores one.
   */
  @Bindable
  protected CommentPresenter presenter;

  @Bindable
  protected CommentModel comment;

  /**
   * Only the root and the observed-field count go to ViewDataBinding. No child views are kept.
   */
  protected PostDetailPostImageMultipleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public CommentModel getComment() {
    return comment;
  }

  @Nullable
  public CommentPresenter getPresenter() {
    return presenter;
  }

  public abstract void setPresenter(@Nullable CommentPresenter presenter);

  /**
   * Abstract. A null comment is accepted, and getComment returns the same field.
   */
  public abstract void setComment(@Nullable CommentModel comment);

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PostDetailPostImageMultipleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed multiple-image layout. The component is forwarded exactly as given.
    return ViewDataBinding.<PostDetailPostImageMultipleItemBinding>inflateInternal(inflater, R.layout.layout_item_post_detail_post_image_multiple, root, attachToRoot, component);
  }

  @NonNull
  public static PostDetailPostImageMultipleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PostDetailPostImageMultipleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach yields a view without a parent. The layout params of its top view
    // are applied only after it is added.
    return ViewDataBinding.<PostDetailPostImageMultipleItemBinding>inflateInternal(inflater, R.layout.layout_item_post_detail_post_image_multiple, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PostDetailPostImageMultipleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the multiple-image layout id to this class.
    return (PostDetailPostImageMultipleItemBinding)bind(component, view, R.layout.layout_item_post_detail_post_image_multiple);
  }
}
