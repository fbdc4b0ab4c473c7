/*
 * Pairs the layout_item_my_comment_text_and_multiple_img layout with a MyCommentAdapter and a
 * MyCommentModel and does not expose any child views as fields. The static inflate overloads build
 * the view tree, and bind wraps one already inflated from this layout. The shorter overloads pass
 * the default binding component to the ones that call ViewDataBinding. Values are set through the
 * abstract setters and returned unchanged by the getters.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.me.MyCommentModel;
import lxtx.cl.design.ui.adapter.me.MyCommentAdapter;

/**
 * Abstract, with setMyCommentViewModel and setMyComment left to a concrete subclass.
 */
public abstract class LayoutItemMyCommentTextAndMultipleImgBinding extends ViewDataBinding {
  /**
   * Named myCommentViewModel but typed MyCommentAdapter. The getter and setter keep that name and
   * type.
   */
  @androidx.databinding.Bindable
  protected MyCommentAdapter myCommentViewModel;

  @androidx.databinding.Bindable
  protected MyCommentModel myComment;

  /**
   * Stores nothing itself and hands its three arguments to ViewDataBinding.
   */
  protected LayoutItemMyCommentTextAndMultipleImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMyCommentViewModel(@androidx.annotation.Nullable MyCommentAdapter myCommentViewModel);

  @androidx.annotation.Nullable
  public MyCommentAdapter getMyCommentViewModel() {
    // Returns the field as stored, which is null until set.
    return myCommentViewModel;
  }

  public abstract void setMyComment(@androidx.annotation.Nullable MyCommentModel myComment);

  @androidx.annotation.Nullable
  public MyCommentModel getMyComment() {
    // Returns the stored comment model, or null if none has been set.
    return myComment;
  }

  @androidx.annotation.NonNull
  public static LayoutItemMyCommentTextAndMultipleImgBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which is null when none is registered, and forwards.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LayoutItemMyCommentTextAndMultipleImgBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is returned detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutItemMyCommentTextAndMultipleImgBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // A non-null root supplies layout params. attachToRoot true also adds the view to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_comment_text_and_multiple_img, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutItemMyCommentTextAndMultipleImgBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflates with a null root and false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_comment_text_and_multiple_img, null, false, component);
  }

  public static LayoutItemMyCommentTextAndMultipleImgBinding bind(@androidx.annotation.NonNull View view) {
    // Resolves the binding using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemMyCommentTextAndMultipleImgBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The downcast throws ClassCastException if the view maps to another binding class.
    return (LayoutItemMyCommentTextAndMultipleImgBinding) ViewDataBinding.bind(component, view, R.layout.layout_item_my_comment_text_and_multiple_img);
  }
}
