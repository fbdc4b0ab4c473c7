/*
 * Binds R.layout.frag_empty without any view fields or bindable variables. It offers only the
 * standard inflate and bind factories. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which name the layout id and cast the library's
 * result.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;

public abstract class FragEmptyBinding extends ViewDataBinding {
  protected FragEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the base class state is initialised, since this layout exposes nothing else.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @androidx.annotation.NonNull
  public static FragEmptyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragEmptyBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragEmptyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (FragEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_empty, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static FragEmptyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragEmptyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent means the caller must attach the root view itself.
    return (FragEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_empty, null, false, component);
  }

  @Deprecated
  public static FragEmptyBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps a view that is already inflated, without inflating a new one.
    return (FragEmptyBinding)ViewDataBinding.bind(component, view, R.layout.frag_empty);
  }
}
