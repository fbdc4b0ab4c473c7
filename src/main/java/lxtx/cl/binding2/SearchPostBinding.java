/*
 * Binds a search result post built from two included layouts, a header and a content part, inside
 * a root LinearLayout. It fills no views of its own. Instead it forwards the SearchPostModel and
 * SearchPostPresenter into both child bindings, then runs their pending bindings from its own
 * executeBindings. Pending-state checks, invalidation and the lifecycle owner are passed on to the
 * children in the same way, so the parent and the two includes rebind as one unit.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lxtx.cl.app.R;
import lxtx.cl.model.search.SearchPostModel;
import lxtx.cl.adapter.search.SearchPostPresenter;

public class SearchPostBinding extends SearchPostTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three bindings: index 0 is the root, and the includes layout_item_search_post_header and
        // layout_item_search_post_content become child bindings at indexes 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[] {"layout_item_search_post_header", "layout_item_search_post_content"}
                , new int[] {1, 2}
                , new int[] {R.layout.layout_item_search_post_header, R.layout.layout_item_search_post_content});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final ItemSearchPostHeaderBinding mboundView01;
    @Nullable
    private final SearchPostContentBinding mboundView02;

    private long mDirtyFlags = -1;

    public SearchPostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView01 = (ItemSearchPostHeaderBinding) bindings[1];
        // Marks the child as contained in this binding, so its rebinds are driven from here
        // through executeBindingsOn.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView02 = (SearchPostContentBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setSearchPostModel((SearchPostModel) variable);
        }
        else if (28 == variableId) {
            setViewModel((SearchPostPresenter) variable);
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
        // Pending work in either child counts as pending for the parent even when the parent's own
        // flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 model set, 0x2 presenter set, 0x4 full invalidation.
            mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchPostModel searchPostModel = this.searchPostModel;
        SearchPostPresenter ViewModel = this.viewModel;

        // 0x6 covers presenter or invalidation, 0x5 covers model or invalidation; for example
        // setViewModel alone leaves 0x2, so the presenter is pushed to both children and the model
        // calls are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setPresenter(ViewModel);
            this.mboundView02.setPresenter(ViewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView01.setModel(searchPostModel);
            this.mboundView02.setPost(searchPostModel);
        }

        // Runs after the setters above so the children bind with the values just handed down;
        // these two calls happen on every rebind, whatever the flags.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist (local field count 0 in the constructor), so no field change
        // reaches here.
        return false;
    }

    @Override
    public void setSearchPostModel(@Nullable SearchPostModel SearchPostModel) {
        this.searchPostModel = SearchPostModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SearchPostPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
}
