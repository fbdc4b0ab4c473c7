/*
 * Binds one item of the layout_item_apply_cash_coins layout to a CoinModel. Callers create the
 * binding through a static inflate method, or rewrap an existing item view with bind, and then
 * hand the item's model to setCoinModel. getCoinModel returns null until that happens. Every
 * static path ends in ViewDataBinding.inflateInternal or the base bind with this one layout id,
 * which ties the binding type to its layout.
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
import lxtx.cl.model.candy.CoinModel;

/**
 * 提现币种选择
 */
public abstract class LayoutItemApplyCashCoinsBinding extends ViewDataBinding {

    /**
     * Null on a new binding, since the constructor does not set it.
     */
    @Bindable protected CoinModel coinModel;

    protected LayoutItemApplyCashCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutItemApplyCashCoinsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent with attachToRoot false still applies the parent's layout parameters
        // to the root view without adding it. That is what a container that attaches views later
        // needs.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemApplyCashCoinsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CoinModel getCoinModel() {
        return coinModel;
    }

    @Deprecated
    @NonNull
    public static LayoutItemApplyCashCoinsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_apply_cash_coins, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemApplyCashCoinsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemApplyCashCoinsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, match_parent or wrap_content sizes declared on the layout's root have
        // nothing to resolve against until the view is placed in a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_apply_cash_coins, null, false, component);
    }

    @Deprecated
    public static LayoutItemApplyCashCoinsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the base result. A view inflated from a different layout leads to
        // ClassCastException here rather than a wrong binding.
        return (LayoutItemApplyCashCoinsBinding)bind(component, view, R.layout.layout_item_apply_cash_coins);
    }

    /**
     * Accepts null, matching the nullable getter.
     */
    public abstract void setCoinModel(@Nullable CoinModel coinModel);

}
