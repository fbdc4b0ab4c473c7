/*
 * Gives typed access to the activity_country_code layout. It exposes the layout's HeaderSearchView
 * and SideBar as final fields and holds a CountryCodeActivity and a CountryCodeViewModel as
 * bindable variables. Callers get instances through the static inflate and bind factories, which
 * resolve R.layout.activity_country_code through ViewDataBinding and use DataBindingUtil's default
 * component when none is given. setActivity and setViewModel are left to the concrete subclass,
 * while getActivity and getViewModel return the protected fields as last stored.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lxtx.cl.app.R;

public abstract class ActivityCountryCodeBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Both view fields are non-null and fixed for the binding's lifetime, so callers can use them
   * without null checks after inflation.
   */
  @androidx.annotation.NonNull
  public final lib.cl.view.HeaderSearchView mSearchView;
  @androidx.annotation.NonNull
  public final vector.view.SideBar mSideBar;
  @androidx.databinding.Bindable
  protected lxtx.cl.design.ui.activity.login.CountryCodeActivity mActivity;
  /**
   * Bindable so that a subclass setter can report a new view model by property id. getViewModel
   * reads this field directly.
   */
  @androidx.databinding.Bindable
  protected lxtx.cl.design.viewmodel.login.CountryCodeViewModel mViewModel;

  /**
   * Keeps the search view and side bar exactly as passed by the subclass, which resolves them from
   * the inflated tree before calling here.
   */
  protected ActivityCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , lib.cl.view.HeaderSearchView mSearchView, vector.view.SideBar mSideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSearchView = mSearchView;
    this.mSideBar = mSideBar;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable lxtx.cl.design.viewmodel.login.CountryCodeViewModel ViewModel);

  @androidx.annotation.Nullable
  public lxtx.cl.design.viewmodel.login.CountryCodeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@androidx.annotation.Nullable lxtx.cl.design.ui.activity.login.CountryCodeActivity Activity);

  @androidx.annotation.Nullable
  public lxtx.cl.design.ui.activity.login.CountryCodeActivity getActivity() {
    return mActivity;
  }

  @androidx.annotation.NonNull
  public static ActivityCountryCodeBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which may be null when DataBindingUtil has none registered.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityCountryCodeBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityCountryCodeBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Inflates activity_country_code against root. With attachToRoot false, the view is returned
    // unattached but sized with root's layout parameters.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_country_code, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityCountryCodeBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Null root and no attach: the returned root view has no parent until the caller adds it.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_country_code, null, false, component);
  }

  public static ActivityCountryCodeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryCodeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast expects view to be the root of activity_country_code, so the binding found for it
    // is of this type.
    return (ActivityCountryCodeBinding)bind(component, view, R.layout.activity_country_code);
  }
}
