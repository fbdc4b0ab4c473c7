/*
 * Wires a LinearLayout holding a ListView to the search screen. The activity supplies the adapter
 * and the item-click and load-more callbacks, and the view model supplies a LiveData list of
 * nodes. Setters and live-data changes only set dirty bits and request a rebind. executeBindings
 * later reads and clears those bits and pushes only the affected values into the list through
 * ListBindingAdapter.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.node.NodeSearchActivity;
import lxtx.cl.home.adapter.node.SearchNodeAdapter;
import lxtx.cl.viewmodel.NodeListViewModel;
import vector.callback.OnItemClickBinding;
import vector.callback.OnLoadMoreBinding;
import vector.text.ListBindingAdapter;
import vector.view.scrollable.ListView;

/**
 * Binds activity_node_search: the found nodes (the view model's search list) in a list with the
 * activity's adapter, item click and load more. Flag 0x1 is the list's live data, 0x2 the
 * activity, 0x4 the view model and 0x8 a full rebind.
 */
public class NodeSearchBinding2 extends NodeSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = null;

  @NonNull
  private final LinearLayout container;

  @NonNull
  private final ListView list;

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces that with the
   * full-rebind bit before any binding runs.
   */
  private long dirtyFlags = -1L;

  public NodeSearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings finds the two bound views, the root container and the list, in the inflated
    // layout; no extra ids or included layouts are needed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  private NodeSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed slot, slot 0, which executeBindings fills with the view model's
    // live data.
    super(bindingComponent, root, 1);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.list = (ListView) bindings[1];
    this.list.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing drops other pending bits. That is harmless because 0x8 passes
      // both the 0xa and the 0xf tests in executeBindings.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change reported for slot 0 with field id 0 marks the list dirty. Anything else
    // returns false, so no rebind is scheduled.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The ids 1 and 82 are the same ones the setters pass to notifyPropertyChanged; an unknown id
    // returns false.
    if (1 == variableId) {
      setActivity((NodeSearchActivity) variable);
    } else if (82 == variableId) {
      setViewModel((NodeListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable NodeSearchActivity activity) {
    this.activity = activity;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable NodeListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Flags are copied and zeroed under the lock, so a change arriving mid-binding sets fresh bits
    // and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    NodeSearchActivity activity = this.activity;
    NodeListViewModel viewModel = this.viewModel;
    SearchNodeAdapter adapter = null;
    OnItemClickBinding itemClick = null;
    OnLoadMoreBinding onLoadMore = null;
    List nodes = null;
    // 0xf means any change, so the adapter is reread on every pass that has an activity.
    if ((dirtyFlags & 0xfL) != 0 && activity != null) {
      adapter = activity.getAdapter();
    }
    // 0xa is the activity bit or a full rebind. A view model swap alone fails it (0x4 & 0xa = 0),
    // so the listeners already on the list stay.
    if ((dirtyFlags & 0xaL) != 0 && activity != null) {
      itemClick = activity.getItemClick();
      onLoadMore = activity.getOnLoadMore();
    }
    if ((dirtyFlags & 0xfL) != 0) {
      // Re-registering slot 0 moves observation from the old view model's live data to the new
      // one, or drops it when there is none; nodes then stay null.
      LiveData pendingNodes = viewModel != null ? viewModel.getPendingNodes() : null;
      updateLiveDataRegistration(0, pendingNodes);
      nodes = pendingNodes != null ? (List) pendingNodes.getValue() : null;
    }
    if ((dirtyFlags & 0xaL) != 0) {
      ListBindingAdapter.setOnLoadMore(this.list, onLoadMore);
      ListBindingAdapter.setOnItemClick(this.list, itemClick, null, null);
    }
    if ((dirtyFlags & 0xfL) != 0) {
      // Items are pushed on every change, even when nodes is null, together with the empty-view
      // layout id.
      ListBindingAdapter.setItems(this.list, adapter, null, nodes, null, null, Integer.valueOf(R.layout.layout_list_empty_view));
    }
  }
}
