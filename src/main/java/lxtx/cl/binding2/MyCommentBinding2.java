/*
 * Binds a linear layout with a scrollable list to a fragment handler and a view model. The handler
 * provides the swipe, decoration and load-more callbacks and the adapter, while the view model
 * provides the items as LiveData and the item-click callback. The setters and the LiveData
 * observer set bits in mDirtyFlags and request a rebind. executeBindings then takes the bits and
 * refreshes only the list settings tied to them.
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
import lxtx.cl.design.ui.frag.me.SendCommentFrag;
import lxtx.cl.model.me.MyCommentModel;
import lxtx.cl.design.ui.adapter.me.MyCommentAdapter;
import lxtx.cl.design.viewModel.me.SendCommentViewModel;

import eth.data.live.ListLiveData;
import lib.cl.view.list.LinearLayoutDecoration;
import vector.text.ListBindingAdapter;
import vector.callback.OnItemClickBinding;
import vector.callback.OnLoadMoreBinding;
import vector.callback.ScrollableBlock;
import vector.view.scrollable.ListView;

public class MyCommentBinding2 extends FragSendCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 model data changed, 0x2 handler set, 0x4 model set, 0x8 full invalidation; -1 sets
     * all of them until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ListView mboundView1;

    public MyCommentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MyCommentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // One LiveData slot, used for model.getData at index 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ListView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((SendCommentFrag) variable);
        }
        else if (82 == variableId) {
            setModel((SendCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable SendCommentFrag Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x2 selects the handler callbacks (mask 0xa) and the list items (mask 0xf), but
            // not the item click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable SendCommentViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x4 refetches the data LiveData and the item-click callback (mask 0xc), but not
            // the handler callbacks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask, 0xa, 0xc and 0xf, so the next pass rebinds the
                // whole list.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelData((ListLiveData<MyCommentModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelData(ListLiveData<MyCommentModel> ModelData, int fieldId) {
        // Only the observed LiveData's change notice, fieldId 0, marks the items dirty and asks
        // for a rebind.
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
        // Swapping the flags to zero under the lock makes a change during binding trigger a
        // further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemClickBinding modelOnItemClick = null;
        LinearLayoutDecoration handlerDecoration = null;
        ScrollableBlock handlerOnSwipe = null;
        MyCommentAdapter handlerAdapter = null;
        SendCommentFrag handler = this.handler;
        OnLoadMoreBinding handlerOnLoadMore2 = null;
        List<MyCommentModel> modelData = null;
        SendCommentViewModel model = this.model;

        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xaL) != 0 && handler != null) {
                    // read handler.onSwipe
                    handlerOnSwipe = handler.getOnSwipe();
                    // read handler.decoration
                    handlerDecoration = handler.getDecoration();
                    // read handler.onLoadMore
                    handlerOnLoadMore2 = handler.getOnLoadMore();
                }


                // The adapter is read on every pass because setItems below always needs it
                // alongside the items.
                if (handler != null) {
                    // read handler.adapter
                    handlerAdapter = handler.getAdapter();
                }


                LiveData modelDataLive = null;
                if (model != null) {
                    // read model.data
                    modelDataLive = model.getData();
                }
                // Keeps slot 0 observing the current model's LiveData; when model is null the slot
                // holds no source and modelData stays null.
                updateLiveDataRegistration(0, modelDataLive);
                if (modelDataLive != null) {
                    modelData = (List<MyCommentModel>) modelDataLive.getValue();
                }


                // Example: with flags 0x1 from a data change, 0x1 & 0xc is zero, so the click
                // callback keeps its earlier binding and only setItems runs.
                if ((dirtyFlags & 0xcL) != 0 && model != null) {
                    // read model.onItemClick
                    modelOnItemClick = model.getOnItemClick();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ListBindingAdapter.setOnSwipe(this.mboundView1, handlerOnSwipe);
            ListBindingAdapter.setOnLoadMore(this.mboundView1, handlerOnLoadMore2);
            vector.text.ListBindingAdapter.setDecoration(this.mboundView1, handlerDecoration);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            vector.text.ListBindingAdapter.setItems(this.mboundView1, handlerAdapter, null, modelData, null, null, Integer.valueOf(R.layout.layout_list_empty_view));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs on a model change or full invalidation; a null model binds a null item-click
            // callback.
            ListBindingAdapter.setOnItemClick(this.mboundView1, modelOnItemClick, null, null);
        }
    }
}
