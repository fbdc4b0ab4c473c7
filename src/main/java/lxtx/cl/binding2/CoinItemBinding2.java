/*
 * Binds a coin search row: the coin's logo goes into an image view shaped by the adapter's corner
 * shape, and the coin's name and price go into text views. Setters and observed coin property
 * changes each set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the instance lock, then refreshes only the views whose mask overlaps them.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.model.market.Coin;
import lxtx.cl.adapter.CoinSearchAdapter;

import vector.network.image.CircleShaper;
import vector.network.image.NImageView;
import vector.text.ImageBindingAdapter;

public class CoinItemBinding2 extends SearchCoinItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bit 1 means the coin was replaced, 2 the adapter was replaced, 4 coin property 21 changed,
     * and 8 a full invalidation. Starting at -1 marks every bit pending, so the first pass binds
     * everything.
     */
    private long mDirtyFlags = -1;

    public CoinItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        // Ids 2 and 28 are the numeric variable ids for coin and searchViewModel. Any other id
        // returns false to report it as not handled.
        if (2 == variableId) {
            setCoin((Coin) variable);
        } else if (28 == variableId) {
            setSearchViewModel((CoinSearchAdapter) variable);
        } else {
            return false;
        }
        return true;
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
            // Bit 8 is included in every mask executeBindings tests (15, 11, 9, 13), so this one
            // bit refreshes all three views.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    private CoinItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed local field, the coin. bindings holds the four views
        // mapped from root: index 0 is the root, 1 the icon, 2 and 3 the text views.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (NImageView) bindings[1]
            );
        this.coinName.setTag(null);
        this.coinIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, so the full-refresh bit is set only once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void setCoin(@Nullable final Coin coin) {
        // Moves the property listener onto the new coin before storing it, so later changes to
        // that coin reach onFieldChange as local field 0.
        updateRegistration(0, coin);
        this.coin = coin;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSearchViewModel(@Nullable final CoinSearchAdapter searchViewModel) {
        this.searchViewModel = searchViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeCoin((Coin) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCoin(Coin Coin, int fieldId) {
        // Field id 0 (the whole coin changed) sets bit 1, like a replacement. Id 21 sets bit 4;
        // among the inner masks only 13 contains it, so just the getPrice text is redone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during binding sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Coin coin = this.coin;
        String strPrice = null;
        String coinCoinName = null;
        CoinSearchAdapter searchViewModel = this.searchViewModel;
        String coinLogo = null;
        CircleShaper vector5 = null;

        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 11) != 0) {
                if (coin != null) {
                    coinLogo = coin.getLogo();
                }
            }
            if ((dirtyFlags & 9) != 0) {
                if (coin != null) {
                    coinCoinName = coin.getCoinName();
                }
            }
            if ((dirtyFlags & 13) != 0) {
                if (coin != null) {
                    strPrice = coin.getPrice();
                }
            }
        }
        // Example: setSearchViewModel alone sets bit 2. 2 & 11 is nonzero but 2 & 9 and 2 & 13 are
        // zero, so only the icon is reloaded.
        if ((dirtyFlags & 11) != 0) {
            if (searchViewModel != null) {
                vector5 = searchViewModel.getCornerShape();
            }
        }

        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.coinName, strPrice);
        }
        if ((dirtyFlags & 11) != 0) {
            vector.text.ImageBindingAdapter.loadImage(this.coinIcon, coinLogo, null, null, null, null, null, null, null, vector5, null, null);
        }
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, coinCoinName);
        }
    }

}
