/*
 * Binds a node post list. The fragment supplies the adapter, an empty view, a divider, and swipe,
 * load-more and item-click callbacks, plus a live boolean that drives the list's refreshing state.
 * The model supplies the live list of posts. Setters and two live-data callbacks set bits in
 * dirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * re-applies only the groups whose masks they hit, with slot 0 observing the model's list and slot
 * 1 the fragment's flag.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import lib.cl.view.list.LinearLayoutDecoration;
import live.LiveBool;
import live.LiveList;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.node.NodePostFrag;
import lxtx.cl.model.square.SquareModel;
import lxtx.cl.design.ui.adapter.square.SquareAdapter;
import app.node.manage.UserHomeViewModel;
import lxtx.cl.square2.PopularSquareViewModel;
import vector.text.ListBindingAdapter;
import vector.callback.OnItemClickBinding;
import vector.callback.OnLoadMoreBinding;
import vector.callback.ScrollableBlock;

import vector.view.scrollable.ListView;

public class NodePostListBinding extends lxtx.cl.binding2.FragNodePostBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty bits: 0x1 square list, 0x2 fragment flag, 0x4 fragment, 0x8 model, 0x10 all
    private long dirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout container;
    @androidx.annotation.NonNull
    private final ListView listView;

    public NodePostListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NodePostListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching registration slot 0 (list) and slot 1 (fragment
        // flag).
        super(bindingComponent, root, 2);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.listView = (ListView) bindings[1];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask in executeBindings (0x1f, 0x14, 0x1d, 0x16), so this
                // one bit forces a full bind and replaces the initial -1L.
                dirtyFlags = 0x10L;
        }
        // rebind immediately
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setFragment and 82 to setModel. Other ids return false, and an object of
        // the wrong type fails the cast.
        if (1 == variableId) {
            setFragment((NodePostFrag) variable);
        }
        else if (82 == variableId) {
            setModel((UserHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@androidx.annotation.Nullable NodePostFrag Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x4 hits masks 0x14, 0x1d and 0x16. A new fragment therefore re-sets the
            // callbacks, adapter and empty view, and re-registers its live flag.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setModel(@androidx.annotation.Nullable UserHomeViewModel model) {
        this.model = model;
        synchronized(this) {
            // Bit 0x8 is only in 0x1d, so a new model re-observes the list and re-applies items
            // without touching the callbacks or the refreshing state.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSquareList((LiveList) object, fieldId);
            case 1 :
                return onChangeLiveFlag((LiveBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSquareList(LiveList<SquareModel> SquareList, int fieldId) {
        // Only field id 0 marks the list dirty. True lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveFlag(LiveBool LiveFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is only in 0x16, so a flag change updates the refreshing state
                    // alone.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during binding are kept
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NodePostFrag Fragment = this.fragment;
        PopularSquareViewModel model = this.model;
        ScrollableBlock FragmentOnSwipe = null;
        LinearLayoutDecoration FragmentDivider = null;
        boolean FragmentLiveFlagValue = false;
        OnItemClickBinding FragmentOnItemClick = null;
        OnLoadMoreBinding FragmentOnLoadMore = null;
        SquareAdapter FragmentAdapter = null;
        View FragmentEmptyView = null;
        List modelSquareListGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x14 (fragment or all) covers the four callbacks. With a null fragment they
            // stay null, and null is passed on to the list view.
            if ((dirtyFlags & 0x14L) != 0 && Fragment != null) {
                FragmentOnSwipe = Fragment.getOnSwipe();
                FragmentDivider = Fragment.getDivider();
                FragmentOnItemClick = Fragment.getOnItemClick();
                FragmentOnLoadMore = Fragment.getOnLoadMore();
            }
            // Mask 0x1d includes the list bit 0x1, so adapter and empty view are re-read on each
            // list emission, because setItems needs them alongside the list. Example: flags 0x1
            // give 0x1 & 0x1d = 0x1, while 0x1 & 0x14 and 0x1 & 0x16 are both 0.
            if ((dirtyFlags & 0x1dL) != 0 && Fragment != null) {
                FragmentAdapter = Fragment.getAdapter();
                FragmentEmptyView = Fragment.getEmptyView();
            }
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData FragmentLiveFlag = null;
                if (Fragment != null) {
                    FragmentLiveFlag = Fragment.getLiveFlag();
                }
                // Re-points slot 1 to the current fragment's flag. A null fragment passes null and
                // stops observing the earlier flag.
                updateLiveDataRegistration(1, FragmentLiveFlag);

                // A missing fragment or an unset flag unboxes to false, and that false is what
                // setRefreshing receives.
                FragmentLiveFlagValue = ViewDataBinding.safeUnbox(FragmentLiveFlag != null ? (Boolean) FragmentLiveFlag.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                LiveData modelSquareList = null;
                if (model != null) {
                    modelSquareList = model.getPopularLive();
                }
                // Re-points slot 0 to the model's popular list. A null model passes null here, and
                // the items call then gets a null list.
                updateLiveDataRegistration(0, modelSquareList);

                if (modelSquareList != null) {
                    modelSquareListGet = (List) modelSquareList.getValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ListBindingAdapter.setOnSwipe(this.listView, FragmentOnSwipe);
            ListBindingAdapter.setOnLoadMore(this.listView, FragmentOnLoadMore);
            vector.text.ListBindingAdapter.setDecoration(this.listView, FragmentDivider);
            ListBindingAdapter.setOnItemClick(this.listView, FragmentOnItemClick, null, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ListBindingAdapter.setRefreshing(this.listView, FragmentLiveFlagValue);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Passes the fragment's empty view and the layout_list_empty_view resource together
            // with the adapter and the list, all gathered under the same 0x1d mask.
            vector.text.ListBindingAdapter.setItems(this.listView, FragmentAdapter, null, modelSquareListGet, FragmentEmptyView, null, Integer.valueOf(R.layout.layout_list_empty_view));
        }
    }
}
