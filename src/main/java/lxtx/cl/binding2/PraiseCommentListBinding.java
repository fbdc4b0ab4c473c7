/*
 * Binds a fragment's list of PraiseCommentModel entries. The fragment supplies the adapter, the
 * swipe and load-more callbacks and a decoration. The view model's getData LiveData supplies the
 * items. setFragment marks 0x2, setViewModel 0x4 and invalidateAll 0x8, and a LiveData change
 * marks 0x1 via onFieldChange. Each executeBindings pass re-registers the observer, reapplies the
 * callbacks only for a fragment change or full rebind, and always resets the items.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import eth.data.live.ListLiveData;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.me.PraiseCommentFrag;
import lxtx.cl.model.me.PraiseCommentModel;
import lxtx.cl.design.ui.adapter.me.PraiseCommentAdapter;
import lxtx.cl.design.viewModel.me.PraiseCommentViewModel;

import lib.cl.view.list.LinearLayoutDecoration;
import vector.text.ListBindingAdapter;
import vector.callback.OnLoadMoreBinding;
import vector.callback.ScrollableBlock;
import vector.view.scrollable.ListView;

public class PraiseCommentListBinding extends FragPraiseCommentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Dirty bits: 0x1 list data, 0x2 fragment, 0x4 view model, 0x8 everything.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout containerLayout;
    @androidx.annotation.NonNull
    private final ListView listView;

    public PraiseCommentListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private PraiseCommentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed-field slot, used as local id 0 for the LiveData from getData.
        super(bindingComponent, root, 1
        );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.listView = (ListView) bindings[1];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to the fragment setter and id 82 to the view model setter. Any other id
        // returns false.
        if (1 == variableId) {
            setFragment((PraiseCommentFrag) variable);
        }
        else if (82 == variableId) {
            setViewModel((PraiseCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@androidx.annotation.Nullable PraiseCommentFrag Frag) {
        this.fragment = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable PraiseCommentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local id 0, the registered LiveData, is handled. Any other id returns false.
            case 0 :
                return onChangeListData((ListLiveData<PraiseCommentModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListData(ListLiveData<PraiseCommentModel> ListData, int fieldId) {
        // A fieldId of 0 sets bit 0x1 and returns true so a rebind is scheduled. Any other fieldId
        // is ignored.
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
        java.util.List<PraiseCommentModel> listDataValue = null;
        PraiseCommentAdapter fragAdapter = null;
        OnLoadMoreBinding fragOnLoadMore = null;
        ScrollableBlock fragOnSwipe = null;
        LinearLayoutDecoration fragDecoration = null;
        PraiseCommentFrag frag = this.fragment;
        androidx.lifecycle.LiveData listData = null;
        PraiseCommentViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // Skipped when only the list changed (0x1) or only the view model changed (0x4), so
            // the handlers stay as last set.
            if ((dirtyFlags & 0xaL) != 0 && frag != null) {
                fragOnLoadMore = frag.getOnLoadMore();
                fragDecoration = frag.getDecoration();
                fragOnSwipe = frag.getOnSwipe();
            }

                // Read on every pass, because setItems always needs the adapter alongside the
                // list.
                if (frag != null) {
                    // read frag.getAdapter()
                    fragAdapter = frag.getAdapter();
                }

                if (viewModel != null) {
                    // read viewModel.getData()
                    listData = viewModel.getData();
                }
            // Swaps the observer to the current LiveData under id 0. A null view model gives null
            // here, so no LiveData stays registered.
            updateLiveDataRegistration(0, listData);


            // The value from the raw LiveData is cast to the item list. With no LiveData, or no
            // value posted, setItems receives null.
            if (listData != null) {
                // read viewModel.getData().getValue()
                listDataValue = (java.util.List<PraiseCommentModel>) listData.getValue();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            vector.text.ListBindingAdapter.setDecoration(this.listView, fragDecoration);
            vector.text.ListBindingAdapter.setOnLoadMore(this.listView, fragOnLoadMore);
            vector.text.ListBindingAdapter.setOnSwipe(this.listView, fragOnSwipe);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Sends the adapter, the items and the layout_list_empty_view resource. Example: a new
            // value posted to getData sets only 0x1, so just this call runs.
            vector.text.ListBindingAdapter.setItems(this.listView, fragAdapter, null, listDataValue, null, null, Integer.valueOf(R.layout.layout_list_empty_view));
        }
    }
}
