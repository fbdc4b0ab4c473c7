/*
 * Binds the activity_cooperation layout to an ApplyCooperationViewModel and an
 * ApplyCooperationActivity, and exposes six EditText views from that layout as final fields. Every
 * static inflate and bind entry point ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. When the caller gives no binding component,
 * DataBindingUtil's default component is passed instead. The view references are fixed by the
 * constructor. The view model and activity sit in protected bindable fields that a concrete
 * subclass fills through the abstract setters.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.me.ApplyCooperationActivity;
import lxtx.cl.design.viewModel.me.ApplyCooperationViewModel;

public abstract class CooperationActivityBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it for the number of observable
   * fields it tracks. Each EditText is stored exactly as given, so the caller's argument order
   * decides which view each field holds.
   */
  protected CooperationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameEdit, EditText phoneEdit, EditText emailEdit, EditText companyEdit,
      EditText contentEdit, EditText remarkEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.emailEdit = emailEdit;
    this.companyEdit = companyEdit;
    this.contentEdit = contentEdit;
    this.remarkEdit = remarkEdit;
  }

  @androidx.annotation.NonNull
  public static CooperationActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at call time, which is null if none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CooperationActivityBinding bind(@androidx.annotation.NonNull View view) {
    // The view should be the root of an inflated activity_cooperation tree, because the
    // component-taking overload casts the result to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public ApplyCooperationActivity getActivity() {
    // Returns the field as is, with no binding work triggered. It is null by Java default until
    // setActivity stores a value.
    return activity;
  }

  @androidx.annotation.Nullable
  public ApplyCooperationViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable ApplyCooperationViewModel viewModel);

  public abstract void setActivity(@androidx.annotation.Nullable ApplyCooperationActivity activity);

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static CooperationActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the inflated views are added to root. With root null, no parent
    // layout parameters are applied to the inflated root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cooperation, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static CooperationActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static CooperationActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cooperation, null, false, component);
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static CooperationActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (CooperationActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_cooperation);
  }

  @androidx.annotation.NonNull
  public final EditText nameEdit;

  @androidx.annotation.NonNull
  public final EditText phoneEdit;

  @androidx.annotation.NonNull
  public final EditText emailEdit;

  @androidx.annotation.NonNull
  public final EditText companyEdit;

  @androidx.annotation.NonNull
  public final EditText contentEdit;

  @androidx.annotation.NonNull
  public final EditText remarkEdit;

  @androidx.databinding.Bindable
  protected ApplyCooperationViewModel viewModel;

  @androidx.databinding.Bindable
  protected ApplyCooperationActivity activity;
}
