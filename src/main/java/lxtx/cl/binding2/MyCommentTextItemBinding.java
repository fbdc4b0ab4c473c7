/*
 * Binds the my-comment text item layout to a MyCommentModel and a MyCommentAdapter presenter, and
 * holds no child view fields. Factories inflate R.layout.layout_item_my_comment_text or bind a
 * view that is already inflated. Each undeprecated factory looks up DataBindingUtil's default
 * component and delegates to the matching deprecated overload that takes an Object. Callers fill
 * the variables through the abstract setters and read them through the getters.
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
import lxtx.cl.design.ui.adapter.me.MyCommentAdapter;
import lxtx.cl.model.me.MyCommentModel;

public abstract class MyCommentTextItemBinding extends ViewDataBinding {
  @NonNull
  public static MyCommentTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null if none was registered. A non-null root gives layout params
    // and, with attachToRoot true, also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MyCommentTextItemBinding bind(@NonNull View view) {
    // Binds existing views from the my-comment text layout without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The same adapter type also serves as presenter in the reply item binding. Here it stays null
   * until a setter runs.
   */
  @Bindable
  protected MyCommentAdapter presenter;

  @Bindable
  protected MyCommentModel myComment;

  /**
   * Forwards to ViewDataBinding and keeps no child view fields, so views are reached only through
   * the root.
   */
  protected MyCommentTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public MyCommentAdapter getPresenter() {
    return presenter;
  }

  @Nullable
  public MyCommentModel getMyComment() {
    return myComment;
  }

  public abstract void setPresenter(@Nullable MyCommentAdapter presenter);

  /**
   * Abstract. A null model is accepted, and what the layout does with it is left to the subclass.
   */
  public abstract void setMyComment(@Nullable MyCommentModel myComment);

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MyCommentTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates the my-comment text layout, with the component passed along as given.
    return ViewDataBinding.<MyCommentTextItemBinding>inflateInternal(inflater, R.layout.layout_item_my_comment_text, root, attachToRoot, component);
  }

  @NonNull
  public static MyCommentTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MyCommentTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a view with no parent. The layout params of its top view are ignored until one is
    // added.
    return ViewDataBinding.<MyCommentTextItemBinding>inflateInternal(inflater, R.layout.layout_item_my_comment_text, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MyCommentTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id to this class.
    return (MyCommentTextItemBinding)bind(component, view, R.layout.layout_item_my_comment_text);
  }
}
