/*
 * Binds the layout named activity_spalsh_ad to a SplashAdActivity and a SplashAdViewModel, and
 * keeps two views, splashImage and splashContainer, as final fields. Every inflate overload ends
 * in inflateInternal and every bind in ViewDataBinding.bind with that same layout id, so the
 * spelling must match the resource name exactly. Callers then pass both objects through
 * setActivity and setModel; until then both getters return null.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.SplashAdActivity;
import lxtx.cl.viewmodel.SplashAdViewModel;

import vector.network.image.NImageView;

public abstract class SplashAdBinding extends ViewDataBinding {
  /**
   * Bindable activity property; null on a fresh binding.
   */
  @Bindable
  protected SplashAdActivity activity;

  /**
   * Bindable view model property; kept separate from the activity so each can be set and announced
   * on its own.
   */
  @Bindable
  protected SplashAdViewModel model;

  @NonNull
  public final NImageView splashImage;

  @NonNull
  public final LinearLayout splashContainer;

  /**
   * The image comes before the container; localFieldCount goes to the base class to size its table
   * of observed fields.
   */
  protected SplashAdBinding(Object component, View root, int localFieldCount, NImageView splashImage,
      LinearLayout splashContainer) {
    super(component, root, localFieldCount);
    this.splashImage = splashImage;
    this.splashContainer = splashContainer;
  }

  @NonNull
  public static SplashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, null unless one was registered through
    // DataBindingUtil.setDefaultComponent; with attachToRoot true the tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SplashAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public SplashAdActivity getActivity() {
    return this.activity;
  }

  @Nullable
  public SplashAdViewModel getModel() {
    return this.model;
  }

  /**
   * Abstract: a concrete subclass stores the model; getModel only reads the protected field.
   */
  public abstract void setModel(@Nullable SplashAdViewModel model);

  public abstract void setActivity(@Nullable SplashAdActivity activity);

  @Deprecated
  @NonNull
  public static SplashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_spalsh_ad, root, attachToRoot, component);
  }

  @NonNull
  public static SplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the top element's layout parameters apply only once the activity places
    // the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_spalsh_ad, null, false, component);
  }

  @Deprecated
  public static SplashAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_spalsh_ad.
    return (SplashAdBinding) ViewDataBinding.bind(component, view, R.layout.activity_spalsh_ad);
  }
}
