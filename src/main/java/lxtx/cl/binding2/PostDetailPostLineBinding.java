/*
 * Supplies the layout_item_post_detail_post_line layout with two bindable variables, a
 * CommentPresenter and a CommentModel. These are the same pair of types
 * PostDetailCommentTitleBinding uses, here under the names postLineInfo and postLineComment. It
 * keeps no view fields. Instances come from the static inflate or bind methods, whose overloads
 * without a component forward with DataBindingUtil.getDefaultComponent().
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

public abstract class PostDetailPostLineBinding extends ViewDataBinding {

  @androidx.databinding.Bindable
  protected CommentPresenter postLineInfo;

  @androidx.databinding.Bindable
  protected CommentModel postLineComment;

  /**
   * Hands all three arguments to ViewDataBinding; no views are stored here.
   */
  protected PostDetailPostLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPostLineInfo(@androidx.annotation.Nullable CommentPresenter postLineInfo);

  @androidx.annotation.Nullable
  public CommentPresenter getPostLineInfo() {
    return postLineInfo;
  }

  public abstract void setPostLineComment(@androidx.annotation.Nullable CommentModel postLineComment);

  @androidx.annotation.Nullable
  public CommentModel getPostLineComment() {
    return postLineComment;
  }

  @androidx.annotation.NonNull
  public static PostDetailPostLineBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PostDetailPostLineBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // root and attachToRoot go to the inflater unchanged; the cast fails with ClassCastException
    // if the layout maps to another binding type.
    return (PostDetailPostLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_post_line, root, attachToRoot, _bindingComponent);
  }

  @androidx.annotation.NonNull
  public static PostDetailPostLineBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PostDetailPostLineBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // Detached inflation with a null root, so the returned view has no parent yet.
    return (PostDetailPostLineBinding)ViewDataBinding.<PostDetailPostLineBinding>inflateInternal(inflater, R.layout.layout_item_post_detail_post_line, null, false, _bindingComponent);
  }

  public static PostDetailPostLineBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostDetailPostLineBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // Casts the binding the base class returns for this view and
    // layout_item_post_detail_post_line.
    return (PostDetailPostLineBinding)bind(_bindingComponent, view, R.layout.layout_item_post_detail_post_line);
  }
}
