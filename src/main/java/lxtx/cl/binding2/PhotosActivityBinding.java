/*
 * Binds the activity_photos layout to a PhotosActivity and a PhotosViewModel and exposes its one
 * list view as photoList. Each factory inflates that layout, or wraps a view already inflated from
 * it, through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass stores the two variables through the
 * abstract setters.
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

import lxtx.cl.design.ui.activity.PhotosActivity;

import lxtx.cl.viewmodel.PhotosViewModel;

import vector.view.scrollable.ListView;

public abstract class PhotosActivityBinding extends ViewDataBinding {
  /**
   * The list type is vector.view.scrollable.ListView, not the platform ListView. It is assigned
   * once in the constructor and marked non-null.
   */
  @NonNull
  public final ListView photoList;

  @Bindable
  protected PhotosActivity activity;

  /**
   * Both variables stay null until their setters run, so the getters can return null.
   */
  @Bindable
  protected PhotosViewModel viewModel;

  /**
   * The constructor takes the one list view after the standard binding arguments and stores it
   * after the super call.
   */
  protected PhotosActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView photoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoList = photoList;
  }

  @Nullable
  public PhotosActivity getActivity() {
    return activity;
  }

  @Nullable
  public PhotosViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setActivity(@Nullable PhotosActivity activity);

  public abstract void setViewModel(@Nullable PhotosViewModel viewModel);

  @NonNull
  public static PhotosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_photos layout; the default component is
   * used.
   */
  public static PhotosActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PhotosActivityBinding>inflateInternal(inflater, lxtx.cl.app.R.layout.activity_photos, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PhotosActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // root is null and attachToRoot is false, so the inflated view comes back without a parent.
    return ViewDataBinding.<PhotosActivityBinding>inflateInternal(inflater, lxtx.cl.app.R.layout.activity_photos, null, false, bindingComponent);
  }

  @Deprecated
  public static PhotosActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (PhotosActivityBinding)bind(bindingComponent, view, lxtx.cl.app.R.layout.activity_photos);
  }
}
