/*
 * Binds one market-rank row for a Coin: name, market cap, USD price, 24h change percent with a
 * rise or fall background, the logo, and the coin's price shown in rankText. The Coin is observed
 * in slot 0, and each of its four watched properties has its own dirty bit, so a change to
 * priceUsd, for example, refreshes only the priceUsd view. The MarketRankAdapter is not observed
 * and only supplies the logo shaper. Setters and onFieldChange set bits under the lock and request
 * a rebind, and executeBindings snapshots and clears them before updating.
 */
package lxtx.cl.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import lxtx.cl.app.R;
import lxtx.cl.adapter.market.MarketRankAdapter;
import lxtx.cl.model.market.Coin;

import vector.network.image.CircleShaper;
import vector.network.image.NImageView;
import vector.text.ImageBindingAdapter;

public class MarketCoinItemBinding extends MarketRankItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The two guidelines have no binding tag, so they are mapped by id into slots 7 and 8 for
        // the base class.
        sViewsWithIds.put(R.id.guide_line_1, 7);
        sViewsWithIds.put(R.id.guide_line_2, 8);
    }

    @NonNull
    private final TextView coinNameView;
    @NonNull
    private final TextView changeView;
    @NonNull
    private final TextView marketCapView;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView priceUsdView;
    /**
     * Bits: 1 coin set or wholly changed, 2 rankItem, 4 price, 8 priceUsd, 16 percentColor, 32
     * price24hChangePercent, 64 invalidate all.
     */
    private long mDirtyFlags = -1L;

    public MarketCoinItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 root, 1 to 6 tagged views, 7 and 8 the guidelines.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2: coin, 1: view model
        if (2 == variableId) {
            setCoin((Coin) variable);
        } else if (1 == variableId) {
            setRankItem((MarketRankAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 (0x40) is part of every mask in executeBindings, so this alone redraws the entire
            // row.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    private MarketCoinItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used by the coin; the adapter is never registered.
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (NImageView) bindings[1]
        );
        rankText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        coinNameView = (TextView) bindings[2];
        coinNameView.setTag(null);
        marketCapView = (TextView) bindings[3];
        marketCapView.setTag(null);
        priceUsdView = (TextView) bindings[5];
        priceUsdView.setTag(null);
        changeView = (TextView) bindings[6];
        changeView.setTag(null);
        iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCoin(@Nullable Coin Coin) {
        // Registering in slot 0 routes the coin's property notifications to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Coin);
        this.coin = Coin;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setRankItem(@Nullable MarketRankAdapter ViewModel) {
        rankItem = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCoin((Coin) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCoin(Coin object, int fieldId) {
        // Field id 0 maps to bit 1, which every coin mask contains, so all coin-derived views
        // refresh; each listed property gets its own bit, and unknown ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 21) {
            // coin.price
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 73) {
            // coin.priceUsd
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 75) {
            // coin.percentColor
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 84) {
            // coin.price24hChangePercent
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean percentColor = false;
        Coin coin = this.coin;
        String coinName = null;
        MarketRankAdapter rankItem = this.rankItem;
        String marketCap = null;
        String logo = null;
        CircleShaper shaper3 = null;
        String price = null;
        String priceUsd = null;
        String price24hChangePercent = null;
        Drawable changeBackground = null;
        // 0x7f is the union of bits 1 to 64, so this outer check is true whenever anything at all
        // is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x41 has no property bit, so name and market cap are reread only when the coin is
            // set or wholly changed, or on invalidate.
            if (((dirtyFlags & 0x41L) != 0)) {
                if (coin != null) {
                    // read coin.coinName
                    coinName = coin.getCoinName();
                    // read coin.marketCap
                    marketCap = coin.getMarketCap();
                }
            }
            if (((dirtyFlags & 0x49L) != 0)) {
                if (coin != null) {
                    // read coin.priceUsd
                    priceUsd = coin.getPriceUsd();
                }
            }
            // Example: percentColor true selects shape_market_bg_rise; false, including a null
            // coin, selects shape_market_bg_fall.
            if (((dirtyFlags & 0x51L) != 0)) {
                if (coin != null) {
                    // read coin.percentColor
                    percentColor = coin.getPercentColor();
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    if (percentColor) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read percentColor ? @drawable/shape_market_bg_rise : @drawable/shape_market_bg_fall
                changeBackground = percentColor
                        ? ViewDataBinding.getDrawableFromResource(changeView, R.drawable.shape_market_bg_rise)
                        : ViewDataBinding.getDrawableFromResource(changeView, R.drawable.shape_market_bg_fall);
            }
            if (((dirtyFlags & 0x61L) != 0)) {
                if (coin != null) {
                    // read coin.price24hChangePercent
                    price24hChangePercent = coin.getPrice24hChangePercent();
                }
            }
            // 0x43 includes the rankItem bit because the logo is drawn with that adapter's shaper,
            // so swapping the adapter reloads the image.
            if (((dirtyFlags & 0x43L) != 0)) {
                if (coin != null) {
                    // read coin.logo
                    logo = coin.getLogo();
                }
            }
            if (((dirtyFlags & 0x45L) != 0)) {
                if (coin != null) {
                    // read coin.price
                    price = coin.getPrice();
                }
            }
        }
        // The shaper is read under the same 0x43 mask as the logo so both loadImage arguments are
        // fresh; a null rankItem leaves the shaper null.
        if ((dirtyFlags & 0x43L) != 0) {
            if (rankItem != null) {
                // read rankItem.shaper3
                shaper3 = rankItem.getShaper();
            }
        }

        if ((dirtyFlags & 0x45L) != 0) {
            // rankText shows coin.price and follows the price bit 4.
            TextViewBindingAdapter.setText(rankText, price);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(coinNameView, coinName);
            TextViewBindingAdapter.setText(marketCapView, marketCap);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(priceUsdView, priceUsd);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            ViewBindingAdapter.setBackground(changeView, changeBackground);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(changeView, price24hChangePercent);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // With a null coin the logo URL passed is null; the shaper is the only loader option
            // set besides the URL.
            ImageBindingAdapter.loadImage(iconView, logo, null, null, null, null, null, null, null, shaper3, null, null);
        }
    }
}
