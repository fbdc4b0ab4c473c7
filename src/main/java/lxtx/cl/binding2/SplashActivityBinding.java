/*
 * Binds R.layout.activity_splash with neither view fields nor bindable variables, so the class
 * offers only the inflate and bind factories. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Those alone pass the layout id to
 * ViewDataBinding and cast what it returns.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;

public abstract class SplashActivityBinding extends ViewDataBinding {
  protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Nothing beyond the base class is initialised, since this layout exposes no fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @androidx.annotation.NonNull
  public static SplashActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view joins root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static SplashActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SplashActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast holds because this layout id maps to a subclass of this type.
    return (SplashActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static SplashActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SplashActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent leaves the root unattached until the activity sets it as content.
    return (SplashActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @Deprecated
  public static SplashActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps an existing view from this layout without inflating a new one.
    return (SplashActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_splash);
  }
}
