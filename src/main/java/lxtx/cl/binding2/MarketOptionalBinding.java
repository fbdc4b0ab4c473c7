/*
 * Binds a market watch-list screen (a coin list, an empty-state layout and an add button) to a
 * fragment and a coin-list view model. The setters and observer callbacks OR in dirty bits: 0x1
 * for coins, 0x2 for empty, 0x4 for the fragment, 0x8 for the view model and 0x10 for the initial
 * bind. executeBindings snapshots and clears these bits, then applies only the groups whose masks
 * match. The fragment provides the adapter, the decoration and the item-click, scroll and
 * button-click handlers. The view model provides the observed coin list and an observed empty flag
 * that drives the empty layout.
 */
package lxtx.cl.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;

public class MarketOptionalBinding extends MarketOptionalFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = 
        new android.util.SparseIntArray();
    static {
            // The view with id empty_tv has no expressions. It fills slot 4 and goes to the
            // superclass, while addOptionView is the separate bound view in slot 3.
            viewsWithIds.put(R.id.empty_tv, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final vector.view.scrollable.ListView listView;
    @NonNull
    private final android.widget.TextView addOptionView;

    public MarketOptionalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root frame layout, 1 the list view, 2 the empty layout, 3 the
        // add button and 4 the empty text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private MarketOptionalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the superclass emptyLayout, whose visibility follows empty.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.emptyLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.listView = (vector.view.scrollable.ListView) bindings[1];
        this.listView.setTag(null);
        this.addOptionView = (android.widget.TextView) bindings[3];
        this.addOptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask of executeBindings, so setting it alone makes the first
                // pass apply all views, including disabling load more.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 82 select the fragment and the view model; any other id returns false and
        // stores nothing.
        if (1 == variableId) {
            setFragment((lxtx.cl.design.ui.frag.market.MarketOptionalFrag) variable);
        }
        else if (82 == variableId) {
            setViewModel((lxtx.cl.splash.coin.CoinListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable lxtx.cl.design.ui.frag.market.MarketOptionalFrag fragment) {
        this.fragment = fragment;
        synchronized(this) {
            // Bit 0x4 re-reads the fragment's handlers, its adapter and the coin list, but not the
            // empty flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable lxtx.cl.splash.coin.CoinListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in both the coins mask and the empty mask, so a new view model re-reads
            // both and re-registers slots 0 and 1 while the fragment handlers stay.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 maps to bit 0x1 and local id 1 to bit 0x2; each handler sets its bit and
        // returns true only for field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoins((eth.data.live.ListLiveData<lxtx.cl.model.market.Coin>) object, fieldId);
            case 1 :
                return onChangeViewModelEmpty((live.LiveBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCoins(eth.data.live.ListLiveData<lxtx.cl.model.market.Coin> ViewModelCoins, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(live.LiveBool ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during binding sets bits for the next
            // pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEmptyGetValue = false;
        lib.cl.view.list.LinearLayoutDecoration fragmentDecoration = null;
        vector.callback.OnItemClickBinding fragmentOnItemClick = null;
        lxtx.cl.design.ui.frag.market.MarketOptionalFrag fragment = this.fragment;
        vector.callback.OnClickBinding fragmentOnClick = null;
        vector.callback.OnScrollBinding fragmentOnScroll = null;
        java.util.List<? extends lxtx.cl.model.market.Coin> viewModelCoinsGetValue = null;
        eth.data.live.ListLiveData<lxtx.cl.model.market.Coin> viewModelCoins = null;
        live.LiveBool viewModelEmpty = null;
        lxtx.cl.splash.coin.CoinListViewModel viewModel = this.viewModel;
        lxtx.cl.adapter.market.MarketRankAdapter fragmentAdapter = null;

        // 0x14 is the fragment bit plus the initial bit, so coin or empty changes leave the four
        // handlers in place.
        if ((dirtyFlags & 0x14L) != 0) {



                if (fragment != null) {
                    // read fragment.getDecoration()
                    fragmentDecoration = fragment.getDecoration();
                    // read fragment.getOnItemClick()
                    fragmentOnItemClick = fragment.getOnItemClick();
                    // read fragment.getOnScroll()
                    fragmentOnScroll = fragment.getOnScroll();
                    // read fragment.getOnClick()
                    fragmentOnClick = fragment.getOnClick();
                }
        }
        // 0x1d leaves out the empty bit (0x2), so an empty-state toggle does not re-fetch
        // the adapter.
        if ((dirtyFlags & 0x1dL) != 0) {




                if (fragment != null) {
                    // read fragment.getAdapter()
                    fragmentAdapter = fragment.getAdapter();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCoins()
                        viewModelCoins = viewModel.getCoins();
                    }
                    // Slot 0 follows the coin list the view model returns now; with no view model
                    // it gets null, and setItems then gets null items.
                    updateLiveDataRegistration(0, viewModelCoins);


                    if (viewModelCoins != null) {
                        // read viewModel.getCoins().getValue()
                        viewModelCoinsGetValue = viewModelCoins.getValue();
                    }
            }
            // 0x1a is the empty, view-model and initial bits. Example: an empty-flag change sets
            // 0x2, which matches 0x1a but not 0x1d or 0x14, so only setVisible runs.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEmpty()
                    viewModelEmpty = viewModel.getEmpty();
                }
                // With no view model, or a null value, the flag unboxes to false and setVisible
                // gets false.
                updateLiveDataRegistration(1, viewModelEmpty);


                // read viewModel.getEmpty().getValue()
                viewModelEmptyGetValue = safeUnbox(viewModelEmpty != null ? (java.lang.Boolean) viewModelEmpty.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            vector.text.ViewBindingAdapter.setVisible(this.emptyLayout, viewModelEmptyGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            vector.text.ListBindingAdapter.setDecoration(this.listView, fragmentDecoration);
            vector.text.ListBindingAdapter.setOnItemClick(this.listView, fragmentOnItemClick, null, null);
            vector.text.ListBindingAdapter.setOnScroll(this.listView, fragmentOnScroll, null);
            // The add button's click handler comes from the fragment and is rebound together with
            // the list handlers.
            vector.text.ViewBindingAdapter.setOnClick(this.addOptionView, fragmentOnClick);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Load more is disabled only on the initial bit; no other path touches it.
            vector.text.ListBindingAdapter.setLoadMoreEnabled(this.listView, false);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Passes the fragment's adapter and the current coins, with
            // layout_list_market_empty_view as the list's own empty view, which is separate from
            // emptyLayout driven by the empty flag.
            vector.text.ListBindingAdapter.setItems(this.listView, fragmentAdapter, null, viewModelCoinsGetValue, null, null, lxtx.cl.app.R.layout.layout_list_market_empty_view);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.coins
        flag 1 (0x2L): viewModel.empty
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
