/*
 * Binds one coin row: short name text, a logo image loaded with the presenter's shaper, and an
 * icon that switches between a selected drawable and an add drawable. The setters record the coin
 * or presenter and a dirty bit, and observable changes on the coin add bits through onFieldChange.
 * executeBindings reads and clears the bits and updates only the views whose mask matches. A tap
 * on the row goes through a position click listener back to onItemClick, which hands the current
 * coin to the presenter. Bits: 0x1 coin, 0x2 presenter, 0x4 coin field 17, 0x8 full invalidation.
 */
package lxtx.cl.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.market.Coin;
import lxtx.cl.adapter.CoinPresenter;

import vector.text.ImageBindingAdapter;
import vector.network.image.CircleShaper;
import vector.network.image.NImageView;

public class CoinItemBinding
        extends LayoutItemCoinListBinding implements PositionClickListener.ItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mRoot;

    @NonNull
    private final RelativeLayout mCoinRow;

    @Nullable
    private final View.OnClickListener mCallback;
    @NonNull
    private final TextView mShortName;

    public CoinItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, image, short name, row and icon, with no includes and no id lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }
    static {
        sViewsWithIds = null;
    }

    private CoinItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, used for the coin in setCoin.
        super(bindingComponent, root, 1, (ImageView) bindings[4], (NImageView) bindings[1]);
        this.icon.setTag(null);
        this.image.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mShortName = (TextView) bindings[2];
        this.mShortName.setTag(null);
        this.mCoinRow = (RelativeLayout) bindings[3];
        this.mCoinRow.setTag(null);
        setRootTag(root);
        // Created once here; it is attached to the row only on a full-invalidation pass.
        this.mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setCoin(@Nullable Coin coin) {
        // Registers the coin in slot 0 so its property changes arrive in onFieldChange; this
        // replaces any coin registered before.
        updateRegistration(0, coin);
        this.coin = coin;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable CoinPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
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

    private boolean onChangeCoin(Coin Coin, int fieldId) {
        // Field id 0 marks the whole coin dirty; field id 17 sets only 0x4, which refreshes just
        // the selected icon.
        if (fieldId == 0) {
            synchronized (this) {

                this.mDirtyFlags |= 0x1;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {

                this.mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setCoin((Coin) variable);
        } else if (1 == variableId) {
            setPresenter((CoinPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String coinShortName = null;
        lxtx.cl.model.market.Coin coin = this.coin;
        java.lang.String coinLogo = null;
        boolean coinCoinSelected = false;
        CoinPresenter presenter = this.presenter;

        Drawable coinCoinSelectedIf0DrawableGetDrawableFromResourceIconIcMarketCoinSelectedCircleIcMarketAddNormal = null;
        CircleShaper presenterShaper = null;

        // 0xf covers every source bit, so any change enters this block.
        if ((dirtyFlags & 0xf) != 0) {

            // 0x9 (coin or full invalidation) refreshes the short name.
            if ((dirtyFlags & 0x9) != 0) {
                if (coin != null) {

                    coinShortName = coin.getShortName();
                }
            }

            // 0xb adds the presenter bit, because the logo is loaded with the presenter's shaper
            // and both must be current.
            if ((dirtyFlags & 0xb) != 0) {

                    if (coin != null) {

                        coinLogo = coin.getLogo();
                    }
            }

            // 0xd (coin, field 17 or full invalidation) refreshes the selected icon.
            if ((dirtyFlags & 0xd) != 0) {


                    if (coin != null) {


                        coinCoinSelected = coin.getCoinSelected();
                    }
                if ((dirtyFlags & 0xd) != 0) {
                    if (coinCoinSelected) {
                            dirtyFlags |= 0x20;
                    } else {
                            dirtyFlags |= 0x10;
                    }
                }

                // A null coin counts as unselected, so it gets the add drawable.
                if (coinCoinSelected) {
                    coinCoinSelectedIf0DrawableGetDrawableFromResourceIconIcMarketCoinSelectedCircleIcMarketAddNormal = getDrawableFromResource(this.icon, R.drawable.market_ic_coin_selected_circle);
                } else {
                    coinCoinSelectedIf0DrawableGetDrawableFromResourceIconIcMarketCoinSelectedCircleIcMarketAddNormal = getDrawableFromResource(this.icon, R.drawable.market_ic_add_normal);
                }
            }
        }

        // Without a presenter the shaper stays null and the logo is loaded with no shaper.
        if ((dirtyFlags & 0xb) != 0) {

                    if (presenter != null) {


                        presenterShaper = presenter.getImageShaper();
                    }
        }
        if ((dirtyFlags & 0xd) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, coinCoinSelectedIf0DrawableGetDrawableFromResourceIconIcMarketCoinSelectedCircleIcMarketAddNormal);
        }
        if ((dirtyFlags & 0xb) != 0) {

            ImageBindingAdapter.loadImage(this.image, coinLogo, null, null, null, null, null, null, null, presenterShaper, null, null);
        }
        if ((dirtyFlags & 0x9) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mShortName, coinShortName);
        }
        // Only the full-invalidation bit sets the listener, so it is attached after construction
        // and on each invalidateAll.
        if ((dirtyFlags & 0x8) != 0) {


            this.mCoinRow.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The coin is read at click time, so the presenter gets whatever coin is bound now,
        // possibly null.
        lxtx.cl.model.market.Coin coin = this.coin;
        CoinPresenter presenter = this.presenter;
        // With no presenter the click is ignored.
        boolean presenterItemClick = (presenter != null);
        if (presenterItemClick) {


            presenter.onCoinClick(coin);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask tested in executeBindings, so this single bit rebinds all
            // views.
            this.mDirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings, so only this binding's bits count.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



}
