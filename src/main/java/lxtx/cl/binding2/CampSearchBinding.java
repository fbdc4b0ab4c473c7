/*
 * Abstract data-binding base for the activity_camp_search layout, carrying two bindable variables,
 * a CampSearchActivity and a CampViewModel, that a concrete subclass accepts through the abstract
 * setters. The static inflate and bind overloads without a component argument delegate to the
 * deprecated overloads with DataBindingUtil.getDefaultComponent(). Those overloads then hand the
 * layout id to ViewDataBinding.inflateInternal or bind. The getters return only what is held in
 * the protected fields, so they yield null until a value is stored there.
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
import lxtx.cl.design.ui.activity.camp.CampSearchActivity;
import lxtx.cl.camp.CampViewModel;

public abstract class CampSearchBinding extends ViewDataBinding {
  @Bindable
  protected CampSearchActivity activity;

  @Bindable
  protected CampViewModel handler;

  /**
   * Passes straight to ViewDataBinding; _localFieldCount is the number of observable slots the
   * subclass registers, and this class declares no view fields of its own.
   */
  protected CampSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public CampSearchActivity getActivity() {
    return activity;
  }

  @Nullable
  public CampViewModel getHandler() {
    return handler;
  }

  public abstract void setActivity(@Nullable CampSearchActivity activity);

  public abstract void setHandler(@Nullable CampViewModel handler);

  @NonNull
  public static CampSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CampSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CampSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CampSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot,
                                          @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_camp_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CampSearchBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_camp_search, null, false, component);
  }

  @Deprecated
  public static CampSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding rather than this
    // type.
    return (CampSearchBinding)bind(component, view, R.layout.activity_camp_search);
  }
}
