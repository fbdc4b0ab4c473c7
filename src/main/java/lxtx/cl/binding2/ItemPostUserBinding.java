/*
 * Wraps layout_item_post_user, exposing its NImageView as the final field avatar and holding a
 * PostUser and a PostUserAdapter as layout variables. Callers use inflate to build a new row or
 * bind to wrap an existing view. The short overloads add DataBindingUtil's default component and
 * delegate to deprecated overloads that name the layout. Values go in through abstract setters a
 * concrete subclass implements; the order in which the two setters are called makes no difference
 * here, since each only affects its own field.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.adapter.post.PostUserAdapter;
import lxtx.cl.model.post.PostUser;

import vector.network.image.NImageView;

public abstract class ItemPostUserBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final NImageView avatar;

  @androidx.databinding.Bindable
  protected PostUser postUser;

  @androidx.databinding.Bindable
  protected PostUserAdapter postUserItem;

  /**
   * The avatar follows the three common arguments; the subclass passes the view found in this
   * layout.
   */
  protected ItemPostUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  /**
   * Abstract; null is allowed, and how the row updates depends on the subclass.
   */
  public abstract void setPostUserItem(@androidx.annotation.Nullable PostUserAdapter postUserItem);

  public abstract void setPostUser(@androidx.annotation.Nullable PostUser postUser);

  @androidx.annotation.Nullable
  public PostUserAdapter getPostUserItem() {
    return postUserItem;
  }

  @androidx.annotation.Nullable
  public PostUser getPostUser() {
    return postUser;
  }

  @androidx.annotation.NonNull
  public static ItemPostUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; when root is non-null and attachToRoot is false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemPostUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPostUserBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemPostUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates layout_item_post_user and returns its binding, which the cast
    // narrows.
    return (ItemPostUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_user, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemPostUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes null and false, so the row is returned without a parent.
    return (ItemPostUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_user, null, false, component);
  }

  @Deprecated
  public static ItemPostUserBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view came from layout_item_post_user; a view from another layout makes
    // it throw.
    return (ItemPostUserBinding)bind(component, view, R.layout.layout_item_post_user);
  }
}
