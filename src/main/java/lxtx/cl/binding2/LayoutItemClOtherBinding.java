/*
 * Binds the layout_item_cl_other layout without declaring any variables or exposing any child
 * views. The binding is therefore useful only for inflating the layout or wrapping an existing
 * view, with the root reachable through ViewDataBinding.getRoot(). The shorter inflate and bind
 * overloads supply the default component and delegate to the ones that call ViewDataBinding.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;

/**
 * Has no fields and no setters of its own. All of its state sits in ViewDataBinding.
 */
public abstract class LayoutItemClOtherBinding extends ViewDataBinding {

  /**
   * Only forwards to ViewDataBinding, since there are no view references to store.
   */
  protected LayoutItemClOtherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @androidx.annotation.NonNull
  public static LayoutItemClOtherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the given root and attach flag.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LayoutItemClOtherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the view is returned detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutItemClOtherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // A non-null root supplies layout params. attachToRoot additionally adds the view to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cl_other, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutItemClOtherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with a null root and false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cl_other, null, false, component);
  }

  public static LayoutItemClOtherBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemClOtherBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Throws ClassCastException if the view resolves to a binding of another type.
    return (LayoutItemClOtherBinding) ViewDataBinding.bind(component, view, R.layout.layout_item_cl_other);
  }
}
