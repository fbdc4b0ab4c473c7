/*
 * Binds the my-post forward-article item layout to a MyPostPresenter and a MyPostModel, and
 * exposes no widget fields. The layout's views are therefore driven only through binding
 * expressions. The static inflate forms create a tree from layout_item_my_post_forward_article,
 * and bind wraps an existing view. The shorter forms delegate with the default binding component.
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
import lxtx.cl.design.ui.adapter.me.MyPostPresenter;
import lxtx.cl.model.me.MyPostModel;

public abstract class MyPostForwardArticleItemBinding extends ViewDataBinding {
  /**
   * Bindable so layout expressions can reach the presenter by name. It stays null until
   * setPresenter is called.
   */
  @Bindable
  protected MyPostPresenter presenter;

  /**
   * The post shown by this item. getMyPost returns null before the first setMyPost.
   */
  @Bindable
  protected MyPostModel myPost;

  /**
   * No view fields exist, so only the superclass state is initialised.
   */
  protected MyPostForwardArticleItemBinding(Object bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Nullable
  public MyPostPresenter getPresenter() {
    return presenter;
  }

  @Nullable
  public MyPostModel getMyPost() {
    return myPost;
  }

  public abstract void setPresenter(@Nullable MyPostPresenter presenter);

  /**
   * The getter reads this field directly, so an override must store the value for it to be seen.
   */
  public abstract void setMyPost(@Nullable MyPostModel myPost);

  @NonNull
  public static MyPostForwardArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the item parent LayoutParams, and attachToRoot decides whether it is also added
    // to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyPostForwardArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot false.
    return inflateWithOwner(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyPostForwardArticleItemBinding bind(@NonNull View view) {
    return bindWithOwner(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPostForwardArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MyPostForwardArticleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_post_forward_article, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MyPostForwardArticleItemBinding inflateWithOwner(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MyPostForwardArticleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_post_forward_article, null, false, bindingComponent);
  }

  @Deprecated
  public static MyPostForwardArticleItemBinding bindWithOwner(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casting requires the view's binding to be of this type, otherwise ClassCastException.
    return (MyPostForwardArticleItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_my_post_forward_article);
  }
}
