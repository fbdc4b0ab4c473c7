/*
 * Binds one coin market row: the coin's name and logo go to two text views and two image views,
 * and the price of a Market read from the view model's LiveData goes to priceText2, colored by its
 * 24h change flag. Setters and observer callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates just the views whose masks
 * match. The coin, the LiveData and the current Market are observed in slots 0, 1 and 2, so their
 * changes reach the same flags through onFieldChange.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import eth.data.live.NLive;
import lxtx.cl.app.R;
import lxtx.cl.viewmodel.MarketHomePageViewModel;
import lxtx.cl.design.ui.activity.MarketHomePageActivity;
import lxtx.cl.model.Market;
import lxtx.cl.model.market.Coin;

import vector.network.image.NImageView;
import vector.network.image.ImageShaper;
import vector.text.ImageBindingAdapter;
import vector.text.TextBindingAdapter;

public class CoinMarketItemBinding extends MarketHomepageMidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits are 0x1 coin, 0x2 LiveData, 0x4 Market, 0x8 marketHomePage, 0x10 marketHandler, 0x20 a
     * Market change with field id 25, and 0x40 full refresh; starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView coinNameText;
    @NonNull
    private final NImageView coinLogoImage;
    @NonNull
    private final TextView priceText2;

    static {
        sViewsWithIds.put(R.id.coin_name_layout, 6);
        sViewsWithIds.put(R.id.coin_change_layout, 7);
    }


    public CoinMarketItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree into an 8-slot array read by the constructor as 0 root, 1 to
        // 5 bound views, and 6 and 7 the id-only layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than these three returns false, telling the caller the variable is not part
        // of this layout.
        boolean variableSet = true;
        if (2 == variableId) {
            setCoin((Coin) variable);
        } else if (1 == variableId) {
            setMarketHomePage((MarketHomePageActivity) variable);
        } else if (82 == variableId) {
            setMarketHandler((MarketHomePageViewModel) variable);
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
            // Assigns rather than ORs: 0x40 is in every mask executeBindings tests, so the next
            // pass rewrites every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    private CoinMarketItemBinding(DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        // The 3 is the number of observed slots and matches cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[3]
            , (NImageView) bindings[1]
            );
        // Clearing the tags removes the binding markers the layout left on these views; setRootTag
        // then tags the root with this binding so it can be found from the view.
        this.priceText.setTag(null);
        this.coinImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coinNameText = (TextView) bindings[2];
        this.coinNameText.setTag(null);
        this.coinLogoImage = (NImageView) bindings[4];
        this.coinLogoImage.setTag(null);
        this.priceText2 = (TextView) bindings[5];
        this.priceText2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCoin(@Nullable Coin Coin) {
        // Puts the coin in observed slot 0 in place of the previous one, so later coin
        // notifications come back through onChangeCoin.
        updateRegistration(0, Coin);
         this.coin = Coin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setMarketHomePage(@Nullable MarketHomePageActivity MarketHomePage) {
        // Unlike the coin, the activity is not observed, so it only affects the views when this
        // setter runs.
        this.marketHomePage = MarketHomePage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setMarketHandler(@Nullable MarketHomePageViewModel MarketHandler) {
        this.marketHandler = MarketHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCoin(((Coin) object), fieldId);
            case 1 :
                return onChangeMarketData(((NLive<Market>) object), fieldId);
            case 2 :
                return onChangeMarket(((Market) object), fieldId);
        }
        return false;
    }
    private boolean onChangeCoin(Coin Coin, int fieldId) {
        // Only field id 0, the whole-object change, marks the coin dirty; a notification for a
        // single coin property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMarketData(NLive<Market> MarketData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMarket(Market market, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives while views
            // update sets fresh bits and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Coin coin = this.coin;
        MarketHomePageActivity marketHomePage = this.marketHomePage;
        String coinLogo = null;
        ImageShaper coinLogoShaper = null;
        int percentTextColor = 0;
        String coinCoinName = null;
        String _market_Price = null;
        LiveData<Market> marketData = null;
        MarketHomePageViewModel marketHandler = this.marketHandler;
        Market market = null;

        // Example: setCoin alone leaves 0x1, which matches 0x49 and 0x41 but not 0x76, so only the
        // names and logos update; setMarketHomePage leaves 0x8, which matches only 0x49 and
        // reloads the logos with the new shaper.
        if ((dirtyFlags & 0x49L) != 0) {
            // read Coin.logo
            if(coin != null) {
                coinLogo = coin.getLogo();
            }
            // read marketHomePage.getShaper()
            if(marketHomePage != null) {
                coinLogoShaper = marketHomePage.getShaper();
            }
            // read Coin.coinName
            if ((dirtyFlags & 0x41L) != 0) {
                if(coin != null) {
                    coinCoinName = coin.getCoinName();
                }
            }
        }
        if ((dirtyFlags & 0x76L) != 0) {
            // read marketHandler.getKTopData()
            if(marketHandler != null) {
                marketData = marketHandler.getKTopData();
            }
            // Registering again on each pass makes slot 1 follow whatever LiveData the handler
            // returns now; a null handler passes null and drops the old observer.
            updateLiveDataRegistration(1, marketData);
            // read the current Market value of marketData
            if(marketData != null) {
                market = marketData.getValue();
            }
            // The current Market is observed in slot 2, so its own property notifications reach
            // onChangeMarket without the LiveData emitting.
            updateRegistration(2, market);
            if ((dirtyFlags & 0x56L) != 0) {
                // read Market.price
                if(market != null) {
                    _market_Price = market.getPrice();
                }
            }
            // read percentTextColor
            if(market != null) {
                percentTextColor = market.getPrice24hChangePercentColor() ? 0x1 : 0x0;
            }
            if((dirtyFlags & 0x76L) != 0) {
                if(percentTextColor != 0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // read percentTextColor ? @color/color_eb3a3a : @color/color_09b87b
            percentTextColor = getColorFromResource(priceText2, percentTextColor != 0 ? R.color.color_eb3a3a : R.color.color_09b87b);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, coinCoinName);
            TextViewBindingAdapter.setText(this.coinNameText, coinCoinName);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Both image views load the same logo with the activity's shaper; a null activity
            // passes a null shaper.
            ImageBindingAdapter.loadImage(this.coinImage, coinLogo, null, null, null, null, null, null, null, coinLogoShaper, null, null);
            ImageBindingAdapter.loadImage(this.coinLogoImage, coinLogo, null, null, null, null, null, null, null, coinLogoShaper, null, null);
        }
        if ((dirtyFlags & 0x56L) != 0) {
            // Runs only for 0x56, so a field-25 change alone leaves the price text untouched.
            TextViewBindingAdapter.setText(this.priceText2, _market_Price);
        }
        if ((dirtyFlags & 0x76L) != 0) {
            TextBindingAdapter.setTextColor(this.priceText2, percentTextColor);
        }
    }

}
