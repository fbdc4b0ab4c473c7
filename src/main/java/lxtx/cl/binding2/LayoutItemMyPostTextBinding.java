/*
 * Attaches a MyPostPresenter and a MyPostModel to the layout_item_my_post_text layout, with no
 * child views exposed as fields. The binding is created by a static inflate overload or by bind on
 * an existing view. Each shorter overload supplies the default component and delegates onward. The
 * values are stored through the abstract setters and returned by the getters.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.me.MyPostModel;
import lxtx.cl.design.ui.adapter.me.MyPostPresenter;

/**
 * Abstract because setMyPostViewModel and setMyPost have no body. A concrete subclass implements
 * them.
 */
public abstract class LayoutItemMyPostTextBinding extends ViewDataBinding {
  /**
   * Named myPostViewModel but typed MyPostPresenter. Values passed in must be of that type.
   */
  @androidx.databinding.Bindable
  protected MyPostPresenter myPostViewModel;

  @androidx.databinding.Bindable
  protected MyPostModel myPost;

  /**
   * Forwards to ViewDataBinding and keeps no view references.
   */
  protected LayoutItemMyPostTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMyPostViewModel(@androidx.annotation.Nullable MyPostPresenter myPostViewModel);

  @androidx.annotation.Nullable
  public MyPostPresenter getMyPostViewModel() {
    // Returns the stored presenter, or null before assignment.
    return myPostViewModel;
  }

  public abstract void setMyPost(@androidx.annotation.Nullable MyPostModel myPost);

  @androidx.annotation.Nullable
  public MyPostModel getMyPost() {
    // Returns the stored post model, or null if none has been set.
    return myPost;
  }

  @androidx.annotation.NonNull
  public static LayoutItemMyPostTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LayoutItemMyPostTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The single-argument form: no parent and nothing attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutItemMyPostTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // A non-null root gives the inflated view its layout params, and attachToRoot decides whether
    // the view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_post_text, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutItemMyPostTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes null and false, so the view is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_post_text, null, false, component);
  }

  public static LayoutItemMyPostTextBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemMyPostTextBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Throws ClassCastException if the binding for the view is not a LayoutItemMyPostTextBinding.
    return (LayoutItemMyPostTextBinding) ViewDataBinding.bind(component, view, R.layout.layout_item_my_post_text);
  }
}
