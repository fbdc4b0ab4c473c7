/*
 * Binds the layout_item_my_post_article layout, keeping three TextViews in final fields and a
 * MyPostPresenter plus MyPostModel as bindable variables. A concrete subclass implements
 * setPostInfo and setMyPost, while getPostInfo and getMyPost read the protected fields directly.
 * Static inflate and bind methods produce instances, and the overloads without a component
 * delegate with DataBindingUtil.getDefaultComponent().
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.adapter.me.MyPostPresenter;
import lxtx.cl.model.me.MyPostModel;

public abstract class MyPostArticleBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView firstText;

  @androidx.annotation.NonNull
  public final TextView secondText;

  @androidx.annotation.NonNull
  public final TextView thirdText;

  @androidx.databinding.Bindable
  protected MyPostPresenter postInfo;

  @androidx.databinding.Bindable
  protected MyPostModel myPost;

  /**
   * super must run first; then firstText, secondText and thirdText are stored in the order given,
   * each final afterwards.
   */
  protected MyPostArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public abstract void setPostInfo(@androidx.annotation.Nullable MyPostPresenter postInfo);

  @androidx.annotation.Nullable
  public MyPostPresenter getPostInfo() {
    return postInfo;
  }

  public abstract void setMyPost(@androidx.annotation.Nullable MyPostModel myPost);

  @androidx.annotation.Nullable
  public MyPostModel getMyPost() {
    return myPost;
  }

  @androidx.annotation.NonNull
  public static MyPostArticleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged, with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static MyPostArticleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // If attachToRoot is true the inflated view is added to root; the cast to MyPostArticleBinding
    // fails with ClassCastException if the layout maps to another binding type.
    return (MyPostArticleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_post_article, root, attachToRoot, _bindingComponent);
  }

  @androidx.annotation.NonNull
  public static MyPostArticleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static MyPostArticleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (MyPostArticleBinding)ViewDataBinding.<MyPostArticleBinding>inflateInternal(inflater, R.layout.layout_item_my_post_article, null, false, _bindingComponent);
  }

  public static MyPostArticleBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPostArticleBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // Resolves the existing view against layout_item_my_post_article, then casts to this type.
    return (MyPostArticleBinding)bind(_bindingComponent, view, R.layout.layout_item_my_post_article);
  }
}
