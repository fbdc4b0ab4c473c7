/*
 * Holds two bindable variables, a CommentPresenter and a CommentModel, for the
 * layout_item_post_detail_comment_title layout, with no view fields of its own. Callers get an
 * instance from the static inflate overloads or from bind; those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Both setters are abstract,
 * and the getters return the protected fields as they stand.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.adapter.CommentPresenter;
import lxtx.cl.model.CommentModel;

public abstract class PostDetailCommentTitleBinding extends ViewDataBinding {

  /**
   * Presenter variable; getCommentInfo returns it, or null before a subclass assigns it.
   */
  @androidx.databinding.Bindable
  protected CommentPresenter commentInfo;

  @androidx.databinding.Bindable
  protected CommentModel comment;

  /**
   * Only forwards to ViewDataBinding, since there are no views to keep.
   */
  protected PostDetailCommentTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCommentInfo(@androidx.annotation.Nullable CommentPresenter commentInfo);

  @androidx.annotation.Nullable
  public CommentPresenter getCommentInfo() {
    return commentInfo;
  }

  public abstract void setComment(@androidx.annotation.Nullable CommentModel comment);

  @androidx.annotation.Nullable
  public CommentModel getComment() {
    return comment;
  }

  @androidx.annotation.NonNull
  public static PostDetailCommentTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null if none was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PostDetailCommentTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (PostDetailCommentTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_comment_title, root, attachToRoot, _bindingComponent);
  }

  @androidx.annotation.NonNull
  public static PostDetailCommentTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PostDetailCommentTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // Null root and attachToRoot false: the view is inflated standalone and the caller attaches it
    // later.
    return (PostDetailCommentTitleBinding)ViewDataBinding.<PostDetailCommentTitleBinding>inflateInternal(inflater, R.layout.layout_item_post_detail_comment_title, null, false, _bindingComponent);
  }

  public static PostDetailCommentTitleBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostDetailCommentTitleBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // Resolves the view against layout_item_post_detail_comment_title before casting the returned
    // binding to this type.
    return (PostDetailCommentTitleBinding)bind(_bindingComponent, view, R.layout.layout_item_post_detail_comment_title);
  }
}
