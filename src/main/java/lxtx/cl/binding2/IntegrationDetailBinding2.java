/*
 * Binds a fragment and a view model to a linear root layout holding one scrollable list. The flow
 * is the same as in the activity binding. The fragment, view model and LiveData-change paths each
 * set one dirty bit and request a rebind, and executeBindings consumes those bits under the lock.
 * The fragment supplies the swipe, load-more and decoration callbacks plus the adapter. The view
 * model's integrations LiveData is observed through local slot 0 and supplies the items, and no
 * item-click listener is bound.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vector.view.scrollable.ListView;

public class IntegrationDetailBinding2 extends FragIntegrationDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ListView listView;
    // bit 0: data, bit 1: fragment, bit 2: viewModel, bit 3: full rebind
    private long dirtyFlags = -1L;
    public IntegrationDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Yields a two-element array: the root layout at index 0 and the list at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private IntegrationDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1    );
        rootLayout = (LinearLayout)bindings[0];
        rootLayout.setTag(null);
        listView = (ListView)bindings[1];
        listView.setTag(null);
        setRootTag(root);
        // After this call only bit 3 remains set, which forces a full first pass.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L ;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L ;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange( int localFieldId , Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((eth.data.live.ListLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(eth.data.live.ListLiveData<lxtx.cl.model.me.Integration> Data, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the data bit; other ids report no change.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L ;
                }
                return true ;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
         // Both branches pass through the typed setters so the dirty bit and the rebind request
         // are applied; other ids return false.
         if (1 == variableId) {
            setFragment((lxtx.cl.design.ui.frag.me.IntegrationDetailFrag) variable);
        }
        else if (82 == variableId) {
            setViewModel((lxtx.cl.design.viewModel.me.IntegrationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable lxtx.cl.design.ui.frag.me.IntegrationDetailFrag Fragment) {
        // The field is assigned before the flag so the next pass reads the new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable lxtx.cl.design.viewModel.me.IntegrationDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and zeroing them under the lock lets concurrent setters queue another
        // pass instead of being overwritten.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<lxtx.cl.model.me.Integration> dataList = null;
        vector.callback.ScrollableBlock fragmentOnSwipe = null;
        lib.cl.view.list.LinearLayoutDecoration fragmentDecoration = null;
        vector.callback.OnLoadMoreBinding fragmentOnLoadMore = null;
        lxtx.cl.design.ui.adapter.me.IntegrationDetailAdapter fragmentAdapter = null;
        lxtx.cl.design.ui.frag.me.IntegrationDetailFrag fragment = this.mFragment;
        lxtx.cl.design.viewModel.me.IntegrationDetailViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0xfL ) != 0) {
                // Mask 0xa selects the fragment bit (0x2) and the full-rebind bit (0x8). A
                // data-only change (0x1) skips these getters.
                if ((dirtyFlags & 0xaL) != 0 && fragment != null) {
                    // read fragment.onSwipe
                    fragmentOnSwipe = fragment.getOnSwipe();
                    // read fragment.decoration
                    fragmentDecoration = fragment.getDecoration();
                    // read fragment.onLoadMore
                    fragmentOnLoadMore = fragment.getOnLoadMore();
                }
                // The adapter is read on every dirty pass because setItems always needs it.
                if (fragment != null) {
                    // read fragment.adapter
                    fragmentAdapter = fragment.getAdapter();
                }
                // read viewModel.data != null ? viewModel.data.get() : null
                androidx.lifecycle.LiveData dataViewModelDataGet = null;
                // read viewModel.data
                if (viewModel != null) {
                    // The list source is getIntegrations(), and its LiveData is what slot 0
                    // observes.
                    dataViewModelDataGet = viewModel.getIntegrations();
                }
            
                // Registering on every pass keeps the observer on the view model's current
                // LiveData and clears it when the view model is null.
                updateLiveDataRegistration(0, dataViewModelDataGet);
            

                if (dataViewModelDataGet != null) {
                    // read viewModel.data.get()
                    dataList = (java.util.List) dataViewModelDataGet.getValue();
                }
            }
        // Listeners are rebound only when the fragment changed or a full rebind is pending,
        // matching the read block above.
        if ((dirtyFlags & 0xaL ) != 0) {
            vector.text.ListBindingAdapter.setOnSwipe(this.listView, fragmentOnSwipe);
            vector.text.ListBindingAdapter.setOnLoadMore(this.listView, fragmentOnLoadMore);
            vector.text.ListBindingAdapter.setDecoration(this.listView, fragmentDecoration);
        }
        if ((dirtyFlags & 0xfL ) != 0) {
            // Runs for any dirty bit. A null dataList or adapter is passed through as is, along
            // with the empty-list layout id.
            vector.text.ListBindingAdapter.setItems(this.listView, fragmentAdapter, null, dataList, null, null, lxtx.cl.app.R.layout.layout_list_empty_view);
        }
    }
}
