/*
 * Connects R.layout.activity_main to one bindable slot holding the MainActivity. No view fields
 * are kept. Static inflate and bind methods are the only way to get an instance. The overloads
 * without a component supply DataBindingUtil's default component to the deprecated overloads,
 * which name the layout id and cast the result. The activity stays null until setActivity,
 * implemented by a concrete subclass, assigns it.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.MainActivity;

public abstract class MainActivityBinding extends ViewDataBinding {
  /**
   * Layout expressions reach the activity through this slot, so they see null before setActivity
   * is called.
   */
  @androidx.databinding.Bindable
  protected MainActivity activity;

  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are passed in because this layout exposes none as fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @androidx.annotation.NonNull
  public static MainActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload with the default component, so callers need not pick
    // one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static MainActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public MainActivity getActivity() {
    return activity;
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MainActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true, the returned root is already in root's hierarchy.
    return (MainActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static MainActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MainActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so layout_ attributes on the root element are not turned into
    // params until it is attached.
    return (MainActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @Deprecated
  public static MainActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must come from this layout for the library to produce this type.
    return (MainActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_main);
  }

  /**
   * The concrete subclass stores the activity and schedules rebinding of the expressions that use
   * it.
   */
  public abstract void setActivity(@androidx.annotation.Nullable MainActivity activity);
}
