/*
 * Binds the market rank item layout to a Coin and a MarketRankAdapter. It keeps four view fields:
 * the rank text, the coin icon and two ConstraintLayout guidelines. The inflate overloads create
 * the binding from that layout through ViewDataBinding.inflateInternal, while bind wraps a view
 * already inflated from it. Overloads without a component argument use DataBindingUtil's default.
 * The views are final and set once in the constructor. The Coin and adapter variables change
 * through abstract setters, each paired with a getter that returns its protected field.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.market.Coin;
import lxtx.cl.adapter.market.MarketRankAdapter;

import vector.network.image.NImageView;

public abstract class MarketRankItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView rankText;

    /**
     * A Guideline is an invisible anchor that positions other views inside a ConstraintLayout and
     * draws nothing itself. Holding it here gives code direct access to it.
     */
    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final NImageView iconView;

    @Bindable
    protected Coin coin;

    @Bindable
    protected MarketRankAdapter rankItem;

    /**
     * Stores the four views in the order they are passed. rootView and localFieldCount go straight
     * to ViewDataBinding.
     */
    protected MarketRankItemBinding(Object bindingComponent, View rootView, int localFieldCount, TextView rankText, Guideline startGuideline, Guideline endGuideline, NImageView iconView) {
        super(bindingComponent, rootView, localFieldCount);
        this.rankText = rankText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.iconView = iconView;
    }

    @NonNull
    public static MarketRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_market_rank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MarketRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and attachToRoot false, so the returned root is detached and carries
        // no parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_market_rank, null, false, bindingComponent);
    }

    public static MarketRankItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketRankItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MarketRankItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_market_rank);
    }

    public abstract void setCoin(@Nullable Coin coin);

    @Nullable
    public Coin getCoin() {
        return coin;
    }

    public abstract void setRankItem(@Nullable MarketRankAdapter rankItem);

    @Nullable
    public MarketRankAdapter getRankItem() {
        return rankItem;
    }
}
