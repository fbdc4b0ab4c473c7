/*
 * Keeps a scrollable list in a popup in sync with a presenter that supplies the adapter, the
 * divider, the click handler and a live list of coins. Setters and field callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * reapplies only the views whose inputs changed. Bit 0x1 marks a change in the observed coins
 * data, 0x2 a new presenter and 0x4 a full invalidation.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CoinListBinding extends CoinsPopupBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // bits of pending variable and field changes
    private long mDirtyFlags = -1;
    @androidx.annotation.NonNull
    private final FrameLayout mRootLayout;
    public CoinListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The layout holds two tagged views: index 0 is the root frame and index 1 is the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CoinListBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Reserves one observed slot, which executeBindings fills with the coins LiveData.
        super(bindingComponent, root, 1
            , (vector.view.scrollable.ListView) bindings[1]
            );
        this.list.setTag(null);
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the presenter; any other id is refused by returning false.
        if (1 == variableId) {
            setPresenter((lxtx.cl.design.ui.popupwindow.CoinListPopupWindow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but every mask in executeBindings includes it, so a full
                // pass follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable lxtx.cl.design.ui.popupwindow.CoinListPopupWindow presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the coins LiveData registered in executeBindings.
                return onChangeCoins((eth.data.live.ListLiveData<lxtx.cl.model.candy.CoinModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoins(eth.data.live.ListLiveData<lxtx.cl.model.candy.CoinModel> Old, int fieldId) {
        // Only field id 0 marks the coins dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lxtx.cl.design.ui.popupwindow.CoinListPopupWindow presenter = this.presenter;
        vector.callback.OnItemClickBinding presenterItemClick = null;
        lxtx.cl.adapter.candy.CoinAdapter presenterAdapter = null;
        androidx.lifecycle.LiveData presenterCoins = null;
        java.util.List coinsValue = null;
        lib.cl.view.list.LinearLayoutDecoration presenterDivider = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (presenter != null) {
                    presenterAdapter = presenter.getAdapter();
                    presenterCoins = presenter.getCoins();
                }
                // Re-registers slot 0 to the presenter's current coins on each pass, so later
                // value changes return through onFieldChange; with no presenter the slot gets
                // null.
                updateLiveDataRegistration(0, presenterCoins);
                if (presenterCoins != null) {
                    // read coins.value
                    coinsValue = (java.util.List) presenterCoins.getValue();
                }


                // The divider and click handler depend only on the presenter, so a coins change
                // alone (0x1 & 0x6 == 0) skips them.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (presenter != null) {
                        presenterDivider = presenter.getDivider();
                        presenterItemClick = presenter.getItemClick();
                    }
                }
        }
        // The list is disabled only on a full invalidation, not on presenter or data changes.
        if ((dirtyFlags & 0x4L) != 0) {

            vector.text.ViewBindingAdapter.setEnabled(this.list, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            vector.text.ListBindingAdapter.setDecoration(this.list, presenterDivider);
            vector.text.ListBindingAdapter.setOnItemClick(this.list, presenterItemClick, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any dirty bit, so a coins change alone resets the items using the existing
            // adapter.
            vector.text.ListBindingAdapter.setItems(this.list, presenterAdapter, null, coinsValue, null, null, null);
        }
    }
}
