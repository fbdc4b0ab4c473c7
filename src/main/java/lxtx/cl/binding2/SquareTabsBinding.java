/*
 * Configures one scrollable ListView from a SquareTabsFrag and a CLPopularViewModel. The fragment
 * supplies the list tag, the load-more, swipe, refresh-trigger and item-click callbacks, and the
 * handler that renders items. The view model supplies a loading LiveData that drives the refresh
 * indicator and a squares LiveData whose value becomes the item list. Both LiveData objects are
 * observed as local fields 0 and 1, so their changes flow through onFieldChange into mDirtyFlags
 * and a later executeBindings pass.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import lib.cl.view.list.ListTag;

import live.LiveBool;
import live.LiveList;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.square.SquareTabsFrag;
import lxtx.cl.model.square.SquareModel;
import lxtx.cl.ui.square.SquareHandler;
import lxtx.cl.design.viewModel.cl.CLPopularViewModel;

import vector.text.ListBindingAdapter;
import vector.callback.OnItemClickBinding;
import vector.callback.OnLoadMoreBinding;
import vector.callback.ScrollableBlock;
import vector.trigger.typed.BooleanPairTrigger;
import vector.view.scrollable.ListView;

public class SquareTabsBinding extends FragSquareTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1 loading, 0x2 tabs list, 0x4 fragment, 0x8 view model, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    public SquareTabsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // Only ids 1 and 82 are handled; others return false.
        if (1 == variableId) {
            setFragment((SquareTabsFrag) variable);
        } else if (82 == variableId) {
            setViewModel((CLPopularViewModel) variable);
        } else {
            result = false;
        }
        return result;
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
                // Replaces the initial -1L with 0x10, which falls inside every mask in
                // executeBindings (0x1e, 0x14, 0x19, 0x1f) and is the only bit that enables
                // refreshing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private SquareTabsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 2 is the observed field count (loading and tabs list); the ListView at bindings[0] is
        // handed to the superclass as listView.
        super(component, root, 2
            , (ListView) bindings[0]
            );
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFragment(@Nullable SquareTabsFrag variable) {
        this.mFragment = variable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CLPopularViewModel variable) {
        this.mViewModel = variable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the loading LiveData and id 1 the squares list, matching the ids
                // passed to updateLiveDataRegistration in executeBindings.
                return onChangeLoading((LiveBool) object, fieldId);
            case 1 :
                return onChangeTabsList((LiveList<SquareModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(LiveBool Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabsList(LiveList<SquareModel> TabsList, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SquareTabsFrag mFragment = this.mFragment;
        CLPopularViewModel mViewModel = this.mViewModel;
        // 0x1e is tabs list, fragment, view model or invalidate-all, the inputs of setItems; a
        // loading-only change (0x1) skips it.
        long fragmentDirtyFlags = 0x1eL & dirtyFlags;
        ScrollableBlock fragmentGetOffsetBlock;
        ListTag fragmentListTagTag;
        BooleanPairTrigger fragmentListRefreshEvent;
        OnItemClickBinding fragmentGetItemClickBinding;
        SquareHandler fragmentHandler;
        OnLoadMoreBinding fragmentGetLoadMoreBinding;
        if (fragmentDirtyFlags != 0) {
            // The five list callbacks need 0x14 (fragment or invalidate-all), while the handler is
            // re-read on the wider 0x1e mask because setItems takes it.
            if ((dirtyFlags & 0x14L) != 0 && mFragment != null) {
                fragmentGetOffsetBlock = mFragment.getOnSwipe();
                fragmentListTagTag = mFragment.getListTag();
                fragmentListRefreshEvent = mFragment.getRefreshTrigger();
                fragmentGetLoadMoreBinding = mFragment.getOnLoadMore();
                fragmentGetItemClickBinding = mFragment.getItemClick();
            } else {
                fragmentGetOffsetBlock = null;
                fragmentListTagTag = null;
                fragmentListRefreshEvent = null;
                fragmentGetLoadMoreBinding = null;
                fragmentGetItemClickBinding = null;
            }
            if (mFragment != null) {
                fragmentHandler = mFragment.getAdapter();
            } else {
                fragmentHandler = null;
            }
        } else {
            fragmentGetLoadMoreBinding = null;
            fragmentGetOffsetBlock = null;
            fragmentListTagTag = null;
            fragmentListRefreshEvent = null;
            fragmentHandler = null;
            fragmentGetItemClickBinding = null;
        }
        boolean viewModelLoadingGetValue = false;
        List viewModelTabsListGetValue;
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is loading, view model or invalidate-all. Re-registering follows the current
            // view model's LiveData, and safeUnbox turns a null value or missing LiveData into
            // false.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelLoading;
                if (mViewModel != null) {
                    viewModelLoading = mViewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(0, viewModelLoading);
                viewModelLoadingGetValue = safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            }
            if (fragmentDirtyFlags != 0) {
                LiveData viewModelTabsList;
                if (mViewModel != null) {
                    viewModelTabsList = mViewModel.squares();
                } else {
                    viewModelTabsList = null;
                }
                // Example: after setViewModel only (0x8), fragmentDirtyFlags is 0x8, so the
                // squares LiveData is re-registered and re-read, while the 0x14 callback block is
                // skipped.
                updateLiveDataRegistration(1, viewModelTabsList);
                if (viewModelTabsList != null) {
                    viewModelTabsListGetValue = (List) viewModelTabsList.getValue();
                } else {
                    viewModelTabsListGetValue = null;
                }
            } else {
                viewModelTabsListGetValue = null;
            }
        } else {
            viewModelTabsListGetValue = null;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The constructor cleared this tag; here it becomes the fragment's list tag, or null
            // when the fragment is null.
            this.listView.setTag(fragmentListTagTag);
            vector.text.ListBindingAdapter.setOnLoadMore(this.listView, fragmentGetLoadMoreBinding);
            ListBindingAdapter.setOnSwipe(this.listView, fragmentGetOffsetBlock);
            vector.text.ListBindingAdapter.setRefreshTrigger(this.listView, fragmentListRefreshEvent);
            vector.text.ListBindingAdapter.setOnItemClick(this.listView, fragmentGetItemClickBinding, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            vector.text.ListBindingAdapter.setRefreshing(this.listView, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Refreshing is switched on only on invalidate-all and depends on no variable.
            ListBindingAdapter.setRefreshEnabled(this.listView, true);
        }
        if (fragmentDirtyFlags != 0) {
                // The handler and the list value, either possibly null, are passed straight
                // through with the layout_list_empty_view resource.
                ListBindingAdapter.setItems(this.listView, fragmentHandler, null, viewModelTabsListGetValue, null, null, R.layout.layout_list_empty_view);
        }
    }
}
