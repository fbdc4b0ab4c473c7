/*
 * Binds a frame layout with a scrollable list to a fragment and a view model whose coins arrive as
 * LiveData. The fragment provides the decoration, load-more, item-click and scroll callbacks and
 * the adapter. The setters and the LiveData observer only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes the bits and updates the list, and turns refresh off once on full
 * invalidation.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.market.RankTabFrag;
import lxtx.cl.model.market.Coin;
import lxtx.cl.adapter.market.MarketRankAdapter;
import lxtx.cl.splash.coin.CoinListViewModel;

import eth.data.live.ListLiveData;
import lib.cl.view.list.LinearLayoutDecoration;
import vector.text.ListBindingAdapter;
import vector.callback.OnItemClickBinding;
import vector.callback.OnLoadMoreBinding;
import vector.mvvm.callback.OnScrollChangedBinding;
import vector.view.scrollable.ListView;

public class RankTabBinding extends FragMarketRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: every bound view is located by its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 coins changed, 0x2 fragment set, 0x4 view model set, 0x8 full invalidation; -1
     * until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ListView mboundView1;

    public RankTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RankTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // One observed LiveData slot, index 0, for the coins.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ListView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((RankTabFrag) variable);
        }
        else if (82 == variableId) {
            setViewModel((CoinListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable RankTabFrag Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x2 drives the fragment callbacks (mask 0xa) and the items (mask 0xf).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CoinListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 only reaches the items block, where the coins LiveData is refetched and
            // re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoins((ListLiveData<Coin>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCoins(ListLiveData<Coin> ViewModelCoins, int fieldId) {
        // A change notice from the observed coins LiveData arrives as fieldId 0 and sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock lets a change during binding queue a new pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankTabFrag fragment = this.fragment;
        CoinListViewModel viewModel = this.viewModel;
        LinearLayoutDecoration fragmentDecoration2 = null;
        List<Coin> viewModelCoins = null;
        OnScrollChangedBinding Fragment2OnScrollChanged = null;
        OnItemClickBinding Fragment2OnItemClick = null;
        OnLoadMoreBinding Fragment2OnLoadMore2 = null;
        MarketRankAdapter fragmentAdapter11 = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // The callbacks are reread only on a fragment change or full invalidation; a null
                // fragment leaves them all null, and they are bound as null below.
                if ((dirtyFlags & 0xaL) != 0 && fragment != null) {
                    // read fragment.decoration2
                    fragmentDecoration2 = fragment.getDecoration();
                    // read fragment.onItemClick
                    Fragment2OnItemClick = fragment.getOnItemClick();
                    // read fragment.onScrollChanged
                    Fragment2OnScrollChanged = fragment.getOnScrollChanged();
                    // read fragment.onLoadMore
                    Fragment2OnLoadMore2 = fragment.getOnLoadMore();
                }


                // The adapter is read on every pass because setItems needs it together with the
                // coins.
                if (fragment != null) {
                    // read fragment.adapter11
                    fragmentAdapter11 = fragment.getAdapter();
                }


                LiveData viewModelCoinsData = null;
                if (viewModel != null) {
                    // read viewModel.coins
                    viewModelCoinsData = viewModel.getCoins();
                }
                // Switches slot 0 to the current coins LiveData so a replaced instance is
                // observed; a null source means no observer and no items.
                updateLiveDataRegistration(0, viewModelCoinsData);
                if (viewModelCoinsData != null) {
                    viewModelCoins = (List<Coin>) viewModelCoinsData.getValue();
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            vector.text.ListBindingAdapter.setDecoration(this.mboundView1, fragmentDecoration2);
            ListBindingAdapter.setOnLoadMore(this.mboundView1, Fragment2OnLoadMore2);
            ListBindingAdapter.setOnItemClick(this.mboundView1, Fragment2OnItemClick, null, null);
            ListBindingAdapter.setOnScroll(this.mboundView1, null, Fragment2OnScrollChanged);
        }
        // Example: the constructor pass has flags 0x8, so refresh is turned off once; a coins
        // change (0x1) or setFragment (0x2) gives 0 here and skips it.
        if ((dirtyFlags & 0x8L) != 0) {

            ListBindingAdapter.setRefreshEnabled(this.mboundView1, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Uses the market empty-state layout rather than the layout_list_empty_view resource
            // that the other list bindings in this package pass.
            vector.text.ListBindingAdapter.setItems(this.mboundView1, fragmentAdapter11, null, viewModelCoins, null, null, Integer.valueOf(R.layout.layout_list_market_empty_view));
        }
    }
}
