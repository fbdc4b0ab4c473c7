/*
 * Binds a SearchPostModel and a SearchPostPresenter to a search result row made of two included
 * child bindings, header and content, plus a GridLayout filled with items the presenter builds
 * from the model. executeBindings passes the presenter and the model to the children, fills the
 * grid and then runs the children's bindings at once. Neither variable is registered for change
 * notifications, so the row updates only when a setter or invalidateAll marks it dirty.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import vector.binding.adapter.GridItem;

import lxtx.cl.app.R;
import lxtx.cl.adapter.search.SearchPostPresenter;
import lxtx.cl.model.search.SearchPostModel;

public class SearchPostItemBinding extends SearchPostTextAndMultipleImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    static {
        // Index 0, the root, includes the header at slot 2 and the content at slot 3; the grid at
        // slot 1 is a plain view.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"layout_item_search_post_header", "layout_item_search_post_content"},
                new int[]{2, 3}, new int[]{R.layout.layout_item_search_post_header, R.layout.layout_item_search_post_content});
    }

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @Nullable
    private final ItemSearchPostHeaderBinding headerBinding;
    @Nullable
    private final SearchPostContentBinding contentBinding;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final GridLayout gridLayout;
    /**
     * Bits: 1 model, 2 presenter, 4 full rebind.
     */
    private long dirtyFlags = -1L;

    public SearchPostItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 routes to setSearchPost and id 28 to setSearchHandler; other ids return false.
        if (2 == variableId) {
            setSearchPost((SearchPostModel) variable);
        } else if (28 == variableId) {
            setSearchHandler((SearchPostPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending child work also counts as pending for this row.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        // Children are invalidated too, so a full rebind redraws them even when the values passed
        // to them have not changed.
        headerBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    private SearchPostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which matches setSearchPost not calling
        // updateRegistration and onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.headerBinding = (ItemSearchPostHeaderBinding) bindings[2];
        setContainedBinding(this.headerBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentBinding = (SearchPostContentBinding) bindings[3];
        setContainedBinding(this.contentBinding);
        this.gridLayout = (GridLayout) bindings[1];
        this.gridLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSearchPost(@Nullable SearchPostModel searchPost) {
        // The model is stored without registration, so changes inside it reach the row only
        // through another call to this setter.
        this.searchPost = searchPost;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setSearchHandler(@Nullable SearchPostPresenter searchHandler) {
        this.searchHandler = searchHandler;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchPostModel model = searchPost;
        SearchPostPresenter handler = searchHandler;
        List<GridItem> items = null;
        // Mask 7: the grid items depend on both model and presenter, so a change to either, or a
        // full rebind, rebuilds them. A null presenter leaves items null, and that null is still
        // passed to setItems below.
        if ((dirtyFlags & 7L) != 0) {
            if (handler != null) {
                items = handler.getGridItems(model);
            }
        }
        // Mask 6 is a presenter change or a full rebind; both children receive the presenter.
        if ((dirtyFlags & 6L) != 0) {
            this.headerBinding.setPresenter(handler);
            this.contentBinding.setPresenter(handler);
        }
        // Mask 5 is a model change or a full rebind; the header takes it as its model and the
        // content as its post.
        if ((dirtyFlags & 5L) != 0) {
            this.headerBinding.setModel(model);
            this.contentBinding.setPost(model);
        }
        if ((dirtyFlags & 7L) != 0) {
            // Fills the grid with the items from this pass, passing the fixed argument 3 through
            // unchanged.
            vector.binding.adapter.GridBindingAdapter.setItems(this.gridLayout, items, 3);
        }
        // Runs the children's bindings immediately so they reflect the values set in this pass.
        ViewDataBinding.executeBindingsOn(headerBinding);
        ViewDataBinding.executeBindingsOn(contentBinding);
    }
}
