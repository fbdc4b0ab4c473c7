/*
 * Binds the frag_personal_post layout to a PersonalPostFrag and a PersonalPostViewModel; no view
 * fields are kept, so views are reached through getRoot or layout expressions. Each inflate
 * overload ends in inflateInternal and each bind in ViewDataBinding.bind with the same layout id.
 * Callers then pass both objects through setFragment and setModel; either may be set first, and
 * each getter returns null until its setter has run.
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
import lxtx.cl.design.ui.frag.personal.PersonalPostFrag;
import app.profile.edit.PersonalPostViewModel;

public abstract class FragPersonalPostBinding extends ViewDataBinding {
  @Bindable
  protected PersonalPostFrag fragment;

  /**
   * Held apart from the fragment so either can be replaced without touching the other.
   */
  @Bindable
  protected PersonalPostViewModel model;

  /**
   * localFieldCount goes straight to the base class, which sizes its observed-field table from it.
   */
  protected FragPersonalPostBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  @NonNull
  public static FragPersonalPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragPersonalPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public PersonalPostFrag getFragment() {
    return this.fragment;
  }

  @Nullable
  public PersonalPostViewModel getModel() {
    return this.model;
  }

  /**
   * Abstract: the concrete subclass stores the value; getModel only reads the protected field.
   */
  public abstract void setModel(@Nullable PersonalPostViewModel model);

  public abstract void setFragment(@Nullable PersonalPostFrag fragment);

  @Deprecated
  @NonNull
  public static FragPersonalPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_personal_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragPersonalPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragPersonalPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the fragment places the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_personal_post, null, false, component);
  }

  @Deprecated
  public static FragPersonalPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from frag_personal_post.
    return (FragPersonalPostBinding) ViewDataBinding.bind(component, view, R.layout.frag_personal_post);
  }
}
