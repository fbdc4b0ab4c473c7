/*
 * Declares the binding for activity_coin_search with two bindable variables, the search activity
 * and a CoinListViewModel, plus static factories that inflate the layout or bind an existing view.
 * The non-deprecated factories add DataBindingUtil's default component and forward to deprecated
 * overloads, which pass the layout id to ViewDataBinding. The setters are abstract, and the
 * getters return mActivity and mViewModel, which stay null until a subclass stores values.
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
import lxtx.cl.splash.coin.CoinListViewModel;
import lxtx.cl.design.ui.activity.CoinSearchActivity;

public abstract class CoinSearchBinding extends ViewDataBinding {
    @Bindable
    protected CoinSearchActivity mActivity;
    @Bindable
    protected CoinListViewModel mViewModel;


    protected CoinSearchBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }


    @NonNull
    public static CoinSearchBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static CoinSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Nullable
    public CoinSearchActivity getActivity() {
        // Returns null until a value has been stored.
        return mActivity;
    }


    @Nullable
    public CoinListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The layout-specific subclass implements both setters; nothing in this class writes mActivity
     * or mViewModel.
     */
    public abstract void setViewModel(@Nullable CoinListViewModel viewModel);

    public abstract void setActivity(@Nullable CoinSearchActivity activity);

    @Deprecated
    @NonNull
    public static CoinSearchBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal is generic, so its result needs no cast here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_coin_search, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static CoinSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CoinSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_coin_search, null, false, bindingComponent);
    }

    @Deprecated
    public static CoinSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding class to create for the view; the cast
        // then narrows it.
        return (CoinSearchBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_coin_search);
    }
}
