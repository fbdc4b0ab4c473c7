/*
 * Connects layout_item_post_detail_declaration to a CommentModel and a CommentPresenter handler,
 * and exposes no child views as fields. inflate builds a new view tree and bind wraps one already
 * inflated from this layout. The overloads without a component argument fall back to
 * DataBindingUtil's default component and delegate to the overloads that accept one. After
 * creation, callers push the model and the handler through abstract setters that a concrete
 * subclass implements.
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

public abstract class PostDetailDeclarationBinding extends ViewDataBinding {
  @Bindable
  protected CommentPresenter handler;

  @Bindable
  protected CommentModel commentModel;

  /**
   * Because no child view is kept, the constructor only forwards the root view and observed-field
   * count to the superclass.
   */
  protected PostDetailDeclarationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PostDetailDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PostDetailDeclarationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public CommentModel getCommentModel() {
    return commentModel;
  }

  /**
   * Implemented by a concrete subclass; getCommentModel returns null until this runs.
   */
  public abstract void setCommentModel(@Nullable CommentModel commentModel);

  @Nullable
  public CommentPresenter getHandler() {
    return handler;
  }

  /**
   * getHandler stays null until this is called, and null may be passed.
   */
  public abstract void setHandler(@Nullable CommentPresenter handler);

  @Deprecated
  @NonNull
  public static PostDetailDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters; with true, the inflated
    // view is also attached to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_declaration, root, attachToRoot, component);
  }

  @NonNull
  public static PostDetailDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the parent-less variant, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostDetailDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_declaration, null, false, component);
  }

  @Deprecated
  public static PostDetailDeclarationBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from layout_item_post_detail_declaration.
    return (PostDetailDeclarationBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_post_detail_declaration);
  }
}
