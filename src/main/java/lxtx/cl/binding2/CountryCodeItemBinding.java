/*
 * Binds the country code item layout to a CountryCode value and a CountryCodeAdapter, and exposes
 * one view as the public rootView field. A binding is created through the inflate overloads, which
 * inflate the item layout with ViewDataBinding.inflateInternal, or through bind for an already
 * inflated view. The overloads without a component argument use DataBindingUtil's default one. The
 * two variables are pushed in through abstract setters, and the getters read them back from their
 * protected fields.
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

import lib.cl.model.country.CountryCode;

import lxtx.cl.app.R;
import lxtx.cl.adapter.CountryCodeAdapter;

public abstract class CountryCodeItemBinding extends ViewDataBinding {

    /**
     * Holds the view passed to the constructor as rootView1. That is a separate argument from the
     * rootView handed to ViewDataBinding, so the two need not be the same view.
     */
    @NonNull
    public final View rootView;

    @Bindable
    protected CountryCode countryCode;

    @Bindable
    protected CountryCodeAdapter countryItem;

    /**
     * The first rootView goes to the superclass as the binding's root; rootView1 fills the public
     * final field.
     */
    protected CountryCodeItemBinding(Object bindingComponent, View rootView, int localFieldCount, View rootView1) {
        super(bindingComponent, rootView, localFieldCount);
        this.rootView = rootView1;
    }

    @NonNull
    public static CountryCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CountryCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_country_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CountryCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CountryCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_country_code, null, false, bindingComponent);
    }

    public static CountryCodeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CountryCodeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the general ViewDataBinding result to this type, so the view is expected to hold
        // the country code item layout.
        return (CountryCodeItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_country_code);
    }

    public abstract void setCountryCode(@Nullable CountryCode countryCode);

    public abstract void setCountryItem(@Nullable CountryCodeAdapter countryItem);

    @Nullable
    public CountryCodeAdapter getCountryItem() {
        return countryItem;
    }

    @Nullable
    public CountryCode getCountryCode() {
        return countryCode;
    }
}
