/*
 * Keeps a search screen's three views (a container, a tip text and a list) in step with a
 * CoinSearchActivity and a CoinListViewModel. The setters and the LiveData change callbacks only
 * set bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose masks they hit. The activity supplies the
 * adapter, decoration, click and load-more callbacks, the search-result text and the tip
 * visibility, while the view model supplies the coin list. Each LiveData read is registered again
 * in its slot, so a later value change marks the matching bit again.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import eth.data.live.ListLiveData;
import lib.cl.view.list.LinearLayoutDecoration;
import live.LiveInt;
import live.LiveString;
import lxtx.cl.app.R;
import lxtx.cl.adapter.CoinSearchAdapter;
import lxtx.cl.splash.coin.CoinListViewModel;
import lxtx.cl.design.ui.activity.CoinSearchActivity;
import lxtx.cl.model.market.Coin;
import vector.text.ListBindingAdapter;
import vector.callback.OnItemClickBinding;
import vector.callback.OnLoadMoreBinding;

import vector.view.scrollable.ListView;

public class CoinSearchBinding2 extends CoinSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = null;

  @NonNull
  private final LinearLayout container;

  @NonNull
  private final TextView tipText;

  @NonNull
  private final ListView list;

  /**
   * Bits: 0x1 coin list changed, 0x2 search result, 0x4 tip visibility, 0x8 activity set, 0x10
   * view model set, 0x20 full refresh. Starting at -1 marks every bit until the constructor's
   * invalidateAll narrows it to 0x20.
   */
  private long dirtyFlags = -1L;

  public CoinSearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped from the layout, and there are no includes or id lookups, so both
    // tables passed here are null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private CoinSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 here is the number of observable slots, 0 to 2, used by onFieldChange and
    // updateLiveDataRegistration.
    super(bindingComponent, root, 3);
    this.container = (LinearLayout) bindings[0];
    // Each mapped view's tag is cleared, and the root is tagged so this binding can be found from
    // it.
    this.container.setTag(null);
    this.tipText = (TextView) bindings[1];
    this.tipText.setTag(null);
    this.list = (ListView) bindings[2];
    this.list.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Overwrites rather than ORs; 0x20 alone is enough because every mask in
            // executeBindings includes it, so every view refreshes.
            dirtyFlags = 0x20l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change from slot 0 (coin list), 1 (search result) or 2 (tip visibility) to its bit;
    // an unknown slot returns false, so no rebind is asked for.
    switch (localFieldId) {
      case 0 :
        return onChangeList((ListLiveData<Coin>) object, fieldId);
      case 1 :
        return onChangeSearchResult((LiveString) object, fieldId);
      case 2 :
        return onChangeTipVisible((LiveInt) object, fieldId);
    }
    return false;
  }

  private boolean onChangeList(ListLiveData<Coin> viewModelList, int fieldId) {
    // Only field id 0, a change of the whole value, marks the list dirty; returning true lets the
    // base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1l;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeSearchResult(LiveString searchResult, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2l;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeTipVisible(LiveInt tipVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4l;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 1 and 82 match the ids these setters pass to notifyPropertyChanged; any other id returns
    // false, telling the caller the variable does not belong to this layout.
    switch(variableId) {
        case 1 :
            setActivity((CoinSearchActivity) variable);
            break;

        case 82 :
            setViewModel((CoinListViewModel) variable);
            break;
        default:
        {
            variableSet = false;
        }
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable CoinSearchActivity Activity) {
    this.mActivity = Activity;
    // Bit 0x8 is in every activity-driven mask, so replacing the activity refreshes the list
    // setup, the tip text and its visibility.
    synchronized(this) {
      dirtyFlags |= 0x8l;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable CoinListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 appears only in mask 0x39, so a new view model refreshes just the list items.
      dirtyFlags |= 0x10l;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change arriving during this pass sets fresh bits
    // and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CoinSearchActivity activity = mActivity;
    CoinSearchAdapter activityAdapter = null;
    OnItemClickBinding activityItemClick = null;
    OnLoadMoreBinding activityOnLoadMore = null;
    Integer tipVisibleGetValue = 0;
    CoinListViewModel viewModel = mViewModel;
    LiveData viewModelList = null;
    String searchResultGetValue = null;
    LiveData tipVisible = null;
    LiveData searchResult = null;
    LinearLayoutDecoration activityDecoration = null;
    List viewModelListGetValue = null;

    // 0x3f covers all six bits; each inner mask adds 0x8 and 0x20 to its own source bit, for
    // example 0x2a = search result 0x2 + activity 0x8 + full refresh 0x20.
    if ((dirtyFlags & 0x3fl) != 0) {
        if ((dirtyFlags & 0x28l) != 0) {
                if (activity != null) {
                    // read activity.decoration
                    activityDecoration = activity.getDecoration();
                    // read activity.itemClick
                    activityItemClick = activity.getItemClick();
                    // read activity.onLoadMore
                    activityOnLoadMore = activity.getOnLoadMore();
                }
        }
        // The adapter is read under the list's mask 0x39 because setItems below takes both
        // together, so a changed list also reads the adapter again.
        if ((dirtyFlags & 0x39l) != 0) {
                if (activity != null) {
                    // read activity.adapter
                    activityAdapter = activity.getAdapter();
                }
        }
        if ((dirtyFlags & 0x2al) != 0) {

                if (activity != null) {
                    // read activity.searchResult
                    searchResult = activity.getSearchResult();
                }
                // Called even with null, so the slot drops any LiveData from a previous activity
                // and only the current one can mark bit 0x2.
                updateLiveDataRegistration(1, searchResult);


                if (searchResult != null) {
                    // read activity.searchResult.getValue()
                    searchResultGetValue = (String) searchResult.getValue();
                }
        }
        if ((dirtyFlags & 0x2cl) != 0) {

                if (activity != null) {
                    // read activity.tipVisible
                    tipVisible = activity.getTipVisible();
                }
                updateLiveDataRegistration(2, tipVisible);

                // A null LiveData or null value becomes 0 after safeUnbox, which is View.VISIBLE,
                // so the tip shows by default.
                tipVisibleGetValue = null;
                if (tipVisible != null) {
                    // read activity.tipVisible.getValue()
                    tipVisibleGetValue = (Integer) tipVisible.getValue();
                }


                // read ViewDataBinding.safeUnbox(activity.tipVisible.getValue())
                tipVisibleGetValue = ViewDataBinding.safeUnbox(tipVisibleGetValue);
        }
    }
    if ((dirtyFlags & 0x39l) != 0) {

            if (viewModel != null) {
                // read viewModel.list
                viewModelList = viewModel.getCoins();
            }
            // Registering the view model's coins in slot 0 means a new list value sets 0x1 and
            // refreshes the items.
            updateLiveDataRegistration(0, viewModelList);
        
            if (viewModelList != null) {
                // read viewModel.list.getValue()
                viewModelListGetValue = (List) viewModelList.getValue();
            }
    }
    if ((dirtyFlags & 0x2al) != 0) {
        TextViewBindingAdapter.setText(this.tipText, searchResultGetValue);
    }
    if ((dirtyFlags & 0x2cl) != 0) {
        this.tipText.setVisibility(tipVisibleGetValue);
    }
    if ((dirtyFlags & 0x28l) != 0) {
        ListBindingAdapter.setOnLoadMore(this.list, activityOnLoadMore);
        ListBindingAdapter.setDecoration(this.list, activityDecoration);
        ListBindingAdapter.setOnItemClick(this.list, activityItemClick, null, null);
    }
    if ((dirtyFlags & 0x39l) != 0) {
        // Items, adapter and the empty-state layout are passed together; with no view model or no
        // list value the items go in as null while the empty layout id is still supplied.
        vector.text.ListBindingAdapter.setItems(this.list, activityAdapter, null, viewModelListGetValue, null, null, Integer.valueOf(R.layout.layout_list_empty_view));
    }
  }
}
