/*
 * Binds the layout_item_coin_list layout to a CoinPresenter presenter and a Coin coin. It keeps an
 * ImageView icon and an NImageView image as final view references set in the constructor.
 * Instances are made by inflating the layout or by wrapping an existing root view. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which call ViewDataBinding with the layout resource. Presenter and coin are set through
 * the abstract setters that a concrete subclass implements.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.market.Coin;
import lxtx.cl.adapter.CoinPresenter;

import vector.network.image.NImageView;

public abstract class LayoutItemCoinListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final NImageView image;

    @Bindable
    protected CoinPresenter presenter;

    /**
     * Null until a subclass setter stores a value; getCoin returns that value unchanged.
     */
    @Bindable
    protected Coin coin;

    protected LayoutItemCoinListBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView icon, NImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.image = image;
    }

    @NonNull
    public static LayoutItemCoinListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemCoinListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CoinPresenter getPresenter() {
        return presenter;
    }

    @Nullable
    public Coin getCoin() {
        return coin;
    }

    public abstract void setPresenter(@Nullable CoinPresenter presenter);

    public abstract void setCoin(@Nullable Coin coin);

    @Deprecated
    @NonNull
    public static LayoutItemCoinListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the hierarchy from
        // R.layout.layout_item_coin_list.
        return (LayoutItemCoinListBinding)inflateInternal(inflater, R.layout.layout_item_coin_list, root, attachToRoot,
            bindingComponent);
    }

    @NonNull
    public static LayoutItemCoinListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemCoinListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LayoutItemCoinListBinding)inflateInternal(inflater, R.layout.layout_item_coin_list, null, false, bindingComponent);
    }

    @Deprecated
    public static LayoutItemCoinListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The argument order differs from this method's, so the call goes to ViewDataBinding's
        // protected bind. The view must be the root of a layout_item_coin_list hierarchy.
        return (LayoutItemCoinListBinding)bind(bindingComponent, view, R.layout.layout_item_coin_list);
    }
}
