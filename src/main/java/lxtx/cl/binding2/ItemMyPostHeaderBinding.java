/*
 * Wraps the layout_item_my_post_header header and carries two variables: a MyPostPresenter named
 * postHeaderItem and a MyPostModel. No child views are kept as fields, so callers use getRoot to
 * reach the tree. Inflate builds a new header and bind wraps an existing one. Short overloads fill
 * in DataBindingUtil's default component before delegating to deprecated overloads bound to the
 * layout id. Abstract setters implemented by a subclass take values in, and getters return the
 * stored fields.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.adapter.me.MyPostPresenter;
import lxtx.cl.model.me.MyPostModel;

public abstract class ItemMyPostHeaderBinding extends ViewDataBinding {
  /**
   * Named postHeaderItem though its type is the presenter; it stays null until a subclass setter
   * stores one.
   */
  @androidx.databinding.Bindable
  protected MyPostPresenter postHeaderItem;

  /**
   * Returned unchanged by getMyPostModel; null before any set.
   */
  @androidx.databinding.Bindable
  protected MyPostModel myPostModel;

  /**
   * Forwards the component, the root and the observed-field count; there are no view fields to
   * assign.
   */
  protected ItemMyPostHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the annotation allows null, and the view update depends on the subclass.
   */
  public abstract void setPostHeaderItem(@androidx.annotation.Nullable MyPostPresenter postHeaderItem);

  public abstract void setMyPostModel(@androidx.annotation.Nullable MyPostModel myPostModel);

  @androidx.annotation.Nullable
  public MyPostPresenter getPostHeaderItem() {
    return postHeaderItem;
  }

  @androidx.annotation.Nullable
  public MyPostModel getMyPostModel() {
    return myPostModel;
  }

  @androidx.annotation.NonNull
  public static ItemMyPostHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; only with attachToRoot true and a non-null root is the header added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemMyPostHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container's layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyPostHeaderBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemMyPostHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates layout_item_my_post_header and returns its binding, narrowed by the
    // cast.
    return (ItemMyPostHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_post_header, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemMyPostHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ItemMyPostHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_post_header, null, false, component);
  }

  @Deprecated
  public static ItemMyPostHeaderBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // A view from any layout other than layout_item_my_post_header gives another binding type, and
    // the cast throws.
    return (ItemMyPostHeaderBinding)bind(component, view, R.layout.layout_item_my_post_header);
  }
}
