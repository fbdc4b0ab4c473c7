/*
 * Holds the header layout layout_item_my_comment_header together with two variables, a
 * MyCommentAdapter and a MyCommentModel. It keeps no child views as fields, so the inflated views
 * are reached through getRoot. Callers create it with inflate or attach it to an existing view
 * with bind. The overloads without a component add DataBindingUtil's default and delegate to
 * deprecated versions that carry the layout id. Variables enter through abstract setters and are
 * read back from protected fields by the getters.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.adapter.me.MyCommentAdapter;
import lxtx.cl.model.me.MyCommentModel;

public abstract class ItemMyCommentHeaderBinding extends ViewDataBinding {
  /**
   * The adapter is stored under the variable name commentHeaderItem; it stays null until a
   * subclass setter stores it.
   */
  @androidx.databinding.Bindable
  protected MyCommentAdapter commentHeaderItem;

  /**
   * Null until setMyCommentModel in a subclass stores a model; getMyCommentModel returns that
   * reference.
   */
  @androidx.databinding.Bindable
  protected MyCommentModel myCommentModel;

  /**
   * With no view fields to assign, this only hands the component, the root and the observed-field
   * count to the base class.
   */
  protected ItemMyCommentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; how the header reacts to a new adapter, or to null, depends on the subclass.
   */
  public abstract void setCommentHeaderItem(
      @androidx.annotation.Nullable MyCommentAdapter commentHeaderItem);

  public abstract void setMyCommentModel(@androidx.annotation.Nullable MyCommentModel myCommentModel);

  @androidx.annotation.Nullable
  public MyCommentAdapter getCommentHeaderItem() {
    return commentHeaderItem;
  }

  @androidx.annotation.Nullable
  public MyCommentModel getMyCommentModel() {
    return myCommentModel;
  }

  @androidx.annotation.NonNull
  public static ItemMyCommentHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; when root is non-null and attachToRoot is false, root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemMyCommentHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyCommentHeaderBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemMyCommentHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates layout_item_my_comment_header and returns its binding, which the
    // cast narrows.
    return (ItemMyCommentHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_comment_header, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemMyCommentHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes null and false, so the header has no parent when returned.
    return (ItemMyCommentHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_comment_header, null, false, component);
  }

  @Deprecated
  public static ItemMyCommentHeaderBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only for a view inflated from layout_item_my_comment_header; a view from
    // another layout makes it throw.
    return (ItemMyCommentHeaderBinding)bind(component, view, R.layout.layout_item_my_comment_header);
  }
}
