/*
 * Binds the layout_item_post_detail_article_title row to a CommentModel and a CommentPresenter. It
 * exposes no child views as fields, so callers reach the views through getRoot. An instance comes
 * from inflate for a new tree or from bind for an existing view. The overloads without a component
 * add DataBindingUtil's default and hand off to deprecated forms that carry the layout id.
 * Variables are set through abstract setters left to a concrete subclass and read through getters
 * of the protected fields.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.adapter.CommentPresenter;
import lxtx.cl.app.R;
import lxtx.cl.model.CommentModel;

public abstract class ItemPostDetailArticleTitleBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected CommentModel commentModel;

  /**
   * Stored under the variable name commentItem, which the setter and getter share, even though its
   * type is the presenter.
   */
  @androidx.databinding.Bindable
  protected CommentPresenter commentItem;

  /**
   * Only hands the component, the root and the observed-field count to ViewDataBinding.
   */
  protected ItemPostDetailArticleTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the annotation accepts null, and what the title shows then depends on the subclass.
   */
  public abstract void setCommentModel(@androidx.annotation.Nullable CommentModel commentModel);

  public abstract void setCommentItem(@androidx.annotation.Nullable CommentPresenter commentItem);

  @androidx.annotation.Nullable
  public CommentModel getCommentModel() {
    return commentModel;
  }

  @androidx.annotation.Nullable
  public CommentPresenter getCommentItem() {
    return commentItem;
  }

  @androidx.annotation.NonNull
  public static ItemPostDetailArticleTitleBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component; when root is non-null and attachToRoot is false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemPostDetailArticleTitleBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPostDetailArticleTitleBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemPostDetailArticleTitleBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates layout_item_post_detail_article_title and returns its binding,
    // which the cast narrows to this class.
    return (ItemPostDetailArticleTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_article_title, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemPostDetailArticleTitleBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Passes a null parent and false, so the returned view has no parent.
    return (ItemPostDetailArticleTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_article_title, null, false, component);
  }

  @Deprecated
  public static ItemPostDetailArticleTitleBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes a view from layout_item_post_detail_article_title; a view from another
    // layout makes it throw.
    return (ItemPostDetailArticleTitleBinding)bind(component, view, R.layout.layout_item_post_detail_article_title);
  }
}
