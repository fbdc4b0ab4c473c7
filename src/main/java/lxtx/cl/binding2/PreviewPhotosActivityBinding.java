/*
 * Binds R.layout.activity_preview_photos with no view fields and one bindable slot for the
 * PreviewPhotosActivity. The static inflate and bind overloads create instances. The ones without
 * a component pass DataBindingUtil's default component to the deprecated ones, which supply the
 * layout id and cast the result. The activity stays null until the abstract setActivity is called.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.PreviewPhotosActivity;

public abstract class PreviewPhotosActivityBinding extends ViewDataBinding {
  /**
   * Read by layout expressions, which see null before setActivity assigns it.
   */
  @androidx.databinding.Bindable
  protected PreviewPhotosActivity activity;

  protected PreviewPhotosActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only base state is set up, because the layout exposes no views as fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @androidx.annotation.NonNull
  public static PreviewPhotosActivityBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only provides layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static PreviewPhotosActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public PreviewPhotosActivity getActivity() {
    return activity;
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PreviewPhotosActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on this layout id mapping to a subclass of this type.
    return (PreviewPhotosActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_preview_photos, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static PreviewPhotosActivityBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PreviewPhotosActivityBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflates with no parent; the caller attaches the returned root.
    return (PreviewPhotosActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_preview_photos, null, false, component);
  }

  @Deprecated
  public static PreviewPhotosActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps a view from this layout instead of inflating again.
    return (PreviewPhotosActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_preview_photos);
  }

  /**
   * The concrete subclass stores the value and refreshes the expressions that use it.
   */
  public abstract void setActivity(@androidx.annotation.Nullable PreviewPhotosActivity activity);
}
