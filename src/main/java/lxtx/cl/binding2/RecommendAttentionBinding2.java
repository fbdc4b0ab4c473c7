/*
 * Binds a recommended-attention screen, whose root is a single ListView, to a
 * RecommendAttentionFrag and a RecommendAttentionViewModel. The fragment supplies decoration,
 * layout manager, adapter and footer. The model supplies an item-list LiveData and an Integer
 * page-state LiveData, observed in slots 0 and 1. Bits 0x1 (items), 0x2 (page state), 0x4
 * (fragment), 0x8 (model) and 0x10 (full invalidation) in mDirtyFlags select which list properties
 * executeBindings reapplies.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import eth.data.live.ListLiveData;
import live.LiveInt;
import lxtx.cl.design.ui.frag.square.RecommendAttentionFrag;
import lxtx.cl.attention.RecommendAttentionViewModel;
import lxtx.cl.design.ui.adapter.cl.RecommendAttentionAdapter;
import lxtx.cl.model.square.RecommendAttentionModel;
import lxtx.cl.view.RecommendAttentionDecoration;
import vector.text.ListBindingAdapter;

public class RecommendAttentionBinding2 extends lxtx.cl.binding2.FragRecommendAttentionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    /**
     * Only one view slot is needed: the ListView root at slot 0.
     */
    public RecommendAttentionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Variable id 1 takes the fragment and 82 takes the model; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (1 == variableId) {
            setFragment((RecommendAttentionFrag) variable);
        } else if (82 == variableId) {
            setModel((RecommendAttentionViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * 0x10 is the only bit that passes the lone 0x10 check in executeBindings, so setEnabled(true)
     * runs only after a full invalidation.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * The 2 passed to super is the number of observed slots, matching cases 0 and 1 in
     * onFieldChange.
     */
    private RecommendAttentionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (vector.view.scrollable.ListView) bindings[0]
        );
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x4, which is in masks 0x14 and 0x1d. Decoration, layout manager, adapter, footer and
     * items are reapplied; the list state is not.
     */
    @Override
    public void setFragment(@Nullable lxtx.cl.design.ui.frag.square.RecommendAttentionFrag Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Sets 0x8, which is in masks 0x1d and 0x1a. Both LiveData values are fetched again and
     * re-registered, while decoration and layout manager are left alone.
     */
    @Override
    public void setModel(@Nullable RecommendAttentionViewModel ViewModel) {
        this.model = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Slot 0 is the item-list LiveData and slot 1 the page-state LiveData, as registered in
     * executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelState((ListLiveData<RecommendAttentionModel>) object, fieldId);
            case 1:
                return onChangeViewModel((LiveInt) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets 0x1; any other id reports no change.
     */
    private boolean onChangeModelState(ListLiveData<RecommendAttentionModel> ModelState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only field id 0 sets 0x2; any other id reports no change.
     */
    private boolean onChangeViewModel(LiveInt Size, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means changes made during this pass
        // schedule another one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lxtx.cl.design.ui.frag.square.RecommendAttentionFrag Fragment = this.fragment;
        RecommendAttentionViewModel viewModel = this.model;
        RecommendAttentionDecoration fragmentGetDecoration = null;
        java.util.List ViewModelStateValue = null;
        vector.util.LayoutManagers.LayoutManagerFactory fragmentGetLayoutManager = null;
        int ViewModelSizeValue = 0;
        RecommendAttentionAdapter fragmentGetAdapter = null;
        lxtx.cl.design.ui.frag.square.RecommendAttentionFrag.FooterView fragmentGetFooter = null;

        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {
                if (Fragment != null) {
                    // read Fragment.getDecoration
                    fragmentGetDecoration = Fragment.getDecoration();
                    // read Fragment.getLayoutManager
                    fragmentGetLayoutManager = Fragment.getLayoutManager();
                }
            }


            // Adapter and footer are read under 0x1d. An items-only change rereads them too,
            // because setItems takes them together with the list.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (Fragment != null) {
                    // read Fragment.getAdapter
                    fragmentGetAdapter = Fragment.getAdapter();
                    // read Fragment.getFooter
                    fragmentGetFooter = Fragment.getFooter();
                }
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: the items LiveData gets a new list, setting 0x1. 0x1 & 0x1d is nonzero,
            // while 0x1 & 0x14 and 0x1 & 0x1a are zero, so only setItems runs, with the fresh
            // list, adapter and footer.
            if ((dirtyFlags & 0x1dL) != 0) {
                LiveData viewModelItems = null;
                if (viewModel != null) {
                    // read viewModel.getItems
                    viewModelItems = viewModel.getRecommendList();
                }
                updateLiveDataRegistration(0, viewModelItems);

                if (viewModelItems != null) {
                    // read viewModel.getItems.getValue()
                    ViewModelStateValue = (java.util.List) viewModelItems.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelSize = null;
                if (viewModel != null) {
                    // read viewModel.getSize
                    viewModelSize = viewModel.getPageState();
                }
                // safeUnbox turns a null value (no model, no LiveData, or no value yet) into 0, so
                // setListState always gets a plain int.
                updateLiveDataRegistration(1, viewModelSize);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSize.getValue())
                ViewModelSizeValue = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelSize != null ? (java.lang.Integer) viewModelSize.getValue() : null);

            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Reapplied only when the fragment changes or on a full invalidation, so item or state
            // updates do not reset the list's decoration or layout manager.
            vector.text.ListBindingAdapter.setDecoration(this.list, fragmentGetDecoration);
            ListBindingAdapter.setLayoutManager(this.list, fragmentGetLayoutManager);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ListBindingAdapter.setListState(this.list, ViewModelSizeValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            vector.text.ViewBindingAdapter.setEnabled(this.list, true);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The list passed here is null when there is no model or the LiveData holds no value.
            vector.text.ListBindingAdapter.setItems(this.list, fragmentGetAdapter
                    , null, ViewModelStateValue, null, fragmentGetFooter, null);
        }
    }
}
