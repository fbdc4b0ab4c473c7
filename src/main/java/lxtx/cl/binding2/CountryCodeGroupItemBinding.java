/*
 * Ties the country-code group item layout to a single bindable CountryCodeGroup and exposes no
 * widget fields. The static inflate methods create a tree from layout_item_country_code_group, and
 * bind wraps a view already inflated from it. The two- and three-argument forms delegate with
 * DataBindingUtil's default component. The group value is read through getCountryCodeGroup and
 * changed only through the abstract setter.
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
import lxtx.cl.model.login.CountryCodeGroup;

public abstract class CountryCodeGroupItemBinding extends ViewDataBinding {
  /**
   * Bindable so layout expressions can observe the group by name. It starts null, which is why the
   * getter is Nullable.
   */
  @Bindable
  protected CountryCodeGroup countryCodeGroup;

  /**
   * Hands everything to ViewDataBinding, since there are no view fields to fill.
   */
  protected CountryCodeGroupItemBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Nullable
  public CountryCodeGroup getCountryCodeGroup() {
    return countryCodeGroup;
  }

  /**
   * The getter reads this field, so an override must assign it before refreshing the views.
   */
  public abstract void setCountryCodeGroup(@Nullable CountryCodeGroup countryCodeGroup);

  @NonNull
  public static CountryCodeGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the layout parent LayoutParams, and attachToRoot true also adds it to
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CountryCodeGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false to the three-argument form.
    return inflateWithOwner(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CountryCodeGroupItemBinding bind(@NonNull View view) {
    return bindWithOwner(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryCodeGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CountryCodeGroupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_country_code_group, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CountryCodeGroupItemBinding inflateWithOwner(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CountryCodeGroupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_country_code_group, null, false, bindingComponent);
  }

  @Deprecated
  public static CountryCodeGroupItemBinding bindWithOwner(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast fails with ClassCastException if the view holds a binding of a different type.
    return (CountryCodeGroupItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_country_code_group);
  }
}
