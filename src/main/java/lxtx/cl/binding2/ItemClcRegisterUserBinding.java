/*
 * Binds the layout_item_clc_register_user row to two variables: a CLCActivities.RegisterUser entry
 * and a RegisterUserAdapter. No child views are kept as fields, so the views are reached only
 * through getRoot. Callers use inflate for a new tree or bind for an existing one. The overloads
 * without a component fill in DataBindingUtil's default and delegate to deprecated forms that name
 * the layout. Setting a variable goes through an abstract setter, and reading it goes through a
 * getter of the protected field.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.adapter.integration.RegisterUserAdapter;
import lxtx.cl.app.R;
import lxtx.cl.model.integration.CLCActivities;

public abstract class ItemClcRegisterUserBinding extends ViewDataBinding {
  /**
   * The type is the nested RegisterUser class inside CLCActivities; the field is null until a
   * subclass stores a value.
   */
  @androidx.databinding.Bindable
  protected CLCActivities.RegisterUser registerUser;

  /**
   * Named registerModel although its type is the adapter; the setter and getter keep that name.
   */
  @androidx.databinding.Bindable
  protected RegisterUserAdapter registerModel;

  /**
   * Passes the component, the root and the observed-field count straight to ViewDataBinding.
   */
  protected ItemClcRegisterUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so updating the views for a new user depends on the concrete subclass; null is
   * allowed.
   */
  public abstract void setRegisterUser(@androidx.annotation.Nullable CLCActivities.RegisterUser registerUser);

  public abstract void setRegisterModel(@androidx.annotation.Nullable RegisterUserAdapter registerModel);

  @androidx.annotation.Nullable
  public CLCActivities.RegisterUser getRegisterUser() {
    return registerUser;
  }

  @androidx.annotation.Nullable
  public RegisterUserAdapter getRegisterModel() {
    return registerModel;
  }

  @androidx.annotation.NonNull
  public static ItemClcRegisterUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true and a non-null root, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemClcRegisterUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemClcRegisterUserBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemClcRegisterUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal builds the view tree from layout_item_clc_register_user and returns its
    // binding, which the cast narrows to this class.
    return (ItemClcRegisterUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_clc_register_user, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemClcRegisterUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates without a parent, so no layout parameters come from a container.
    return (ItemClcRegisterUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_clc_register_user, null, false, component);
  }

  @Deprecated
  public static ItemClcRegisterUserBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only if the view came from layout_item_clc_register_user; otherwise it
    // throws.
    return (ItemClcRegisterUserBinding)bind(component, view, R.layout.layout_item_clc_register_user);
  }
}
