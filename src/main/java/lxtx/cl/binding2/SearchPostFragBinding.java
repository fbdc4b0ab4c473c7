/*
 * Drives a list view inside a frame root. The fragment supplies load-more, decoration and swipe
 * handlers and the adapter, while the view model supplies a data LiveData and an item-click
 * handler. Only the model's data LiveData is observed, in slot 0. Its change and the two setters
 * set dirty bits and request a rebind. executeBindings reads the sources those bits select and
 * applies them through ListBindingAdapter, always rebinding the items with the current adapter and
 * an empty-view layout.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import lib.cl.view.list.LinearLayoutDecoration;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.search.SearchPostFrag;
import lxtx.cl.adapter.search.SearchPostPresenter;
import lxtx.cl.viewmodel.search.SearchPostViewModel;
import vector.text.ListBindingAdapter;
import vector.callback.OnItemClickBinding;
import vector.callback.OnLoadMoreBinding;
import vector.callback.ScrollableBlock;
import vector.view.scrollable.ListView;

/**
 * Dirty bits: 0x1 data LiveData, 0x2 fragment, 0x4 model, 0x8 full rebind.
 */
public class SearchPostFragBinding extends FragSearchPostBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // each bit marks a variable or observed field whose bindings must be re-evaluated
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout frameLayout;
    @androidx.annotation.NonNull
    private final ListView listView;

    /**
     * The count of 2 yields the frame root at index 0 and the list view at index 1.
     */
    public SearchPostFragBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Id 1 goes to setFragment and 82 to setModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setFragment((SearchPostFrag) variable);
            }
            else if (82 == variableId) {
                setModel((SearchPostViewModel) variable);
            }
            else {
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

    /**
     * 0x8 is part of every mask below, so every list property is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * The super call receives 1 because only one observed slot exists.
     */
    private SearchPostFragBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.listView = (ListView) bindings[1];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 is part of masks 0xa and 0xf, so a new fragment resets the listeners and the
     * decoration and rebinds the items with its adapter.
     */
    @Override
    public void setFragment(@androidx.annotation.Nullable SearchPostFrag Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is part of masks 0xf and 0xc, so a new model rebinds the items and the item click.
     */
    @Override
    public void setModel(@androidx.annotation.Nullable SearchPostViewModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelList((eth.data.live.ListLiveData<lxtx.cl.model.search.SearchPostModel>) object, fieldId);
        }
        return false;
    }
    /**
     * A data change sets 0x1, which only the outer 0xf mask tests. It re-reads the adapter and the
     * list and calls setItems, while the listeners and the item click stay as they are.
     */
    private boolean onChangeModelList(eth.data.live.ListLiveData<lxtx.cl.model.search.SearchPostModel> ModelList, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchPostFrag fragment = this.fragment;
        SearchPostViewModel model = this.model;
        OnLoadMoreBinding fragmentOnLoadMore = null;
        LinearLayoutDecoration itemDecoration = null;
        ScrollableBlock fragmentOnSwipe = null;
        SearchPostPresenter fragmentAdapter = null;
        LiveData modelData = null;
        List modelDataGetValue = null;
        OnItemClickBinding modelOnItemClick = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xa is fragment or full rebind.
            if ((dirtyFlags & 0xaL) != 0) {

                if (fragment != null) {
                    // read fragment::onLoadMore
                    fragmentOnLoadMore = fragment.getOnLoadMore();
                    // read fragment::itemDecoration
                    itemDecoration = fragment.getItemDecoration();
                    // read fragment::onSwipe
                    fragmentOnSwipe = fragment.getOnSwipe();
                }
            }

                // The adapter and data reads carry no inner guard, so they run for any dirty bit,
                // including a fragment-only change, and slot 0 is re-registered each time.
                if (fragment != null) {
                    // read fragment::adapter
                    fragmentAdapter = fragment.getAdapter();
                }
                if (model != null) {
                    // read model::data
                    modelData = model.getData();
                }
                // Pointing slot 0 at the current model's LiveData means a replaced model's data no
                // longer triggers rebinds.
                updateLiveDataRegistration(0, modelData);

                if (modelData != null) {
                    // read model::data.getValue()
                    modelDataGetValue = (List) modelData.getValue();
                }
            if ((dirtyFlags & 0xcL) != 0) {

                if (model != null) {
                    // read model::onItemClick
                    modelOnItemClick = model.getOnItemClick();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            ListBindingAdapter.setDecoration(this.listView, itemDecoration);
            ListBindingAdapter.setOnLoadMore(this.listView, fragmentOnLoadMore);
            ListBindingAdapter.setOnSwipe(this.listView, fragmentOnSwipe);
        }
        // The mask matches the unguarded reads above, so setItems gets values read in this pass. A
        // null fragment or model passes a null adapter or list.
        if ((dirtyFlags & 0xfL) != 0) {
            vector.text.ListBindingAdapter.setItems(this.listView, fragmentAdapter, null, modelDataGetValue, null, null, Integer.valueOf(R.layout.layout_list_empty_view));
        }
        // 0xc is model or full rebind, so a data change keeps the existing click handler.
        if ((dirtyFlags & 0xcL) != 0) {
            ListBindingAdapter.setOnItemClick(this.listView, modelOnItemClick, null, null);
        }
    }
}
