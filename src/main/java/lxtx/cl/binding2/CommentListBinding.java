/*
 * Binds a fragment and a view model to a comment list screen made of a LinearLayout that holds a
 * ListView. Each setter stores its variable, raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes the flags under the lock and pushes only the affected values to the
 * ListView through ListBindingAdapter. Bit 0x1 marks a change in the observed list LiveData, 0x2
 * the fragment, 0x4 the view model and 0x8 a full invalidation, and each block is guarded by the
 * mask of the inputs it reads.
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

import eth.data.live.ListLiveData;
import lib.cl.view.list.LinearLayoutDecoration;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.me.ReceiveCommentFrag;
import lxtx.cl.design.ui.adapter.me.MyCommentAdapter;
import lxtx.cl.design.viewModel.me.ReceiveCommentViewModel;
import lxtx.cl.model.me.MyCommentModel;
import vector.text.ListBindingAdapter;
import vector.callback.OnItemClickBinding;
import vector.callback.OnLoadMoreBinding;
import vector.callback.ScrollableBlock;
import vector.view.scrollable.ListView;

public class CommentListBinding extends ReceiveCommentFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ListView commentList;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then narrows it to 0x8,
     * which is inside every mask tested in executeBindings, so the first pass runs every block.
     */
    private long mDirtyFlags = -1L;

    public CommentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 tagged views; index 0 is the root container and index 1 the list,
        // as the private constructor reads them.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CommentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the count of observed local fields; slot 0 is the view model's data
        // LiveData, registered in executeBindings.
        super(bindingComponent, root, 1);
        container = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        container.setTag(null);
        commentList = (ListView) bindings[1];
        commentList.setTag(null);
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
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing, since 0x8 alone already selects every block in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than the two handled here returns false, telling the caller the variable
        // does not belong to this layout.
        if (1 == variableId) {
            setFragment((ReceiveCommentFrag) variable);
        } else if (82 == variableId) {
            setViewModel((ReceiveCommentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable ReceiveCommentFrag Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ReceiveCommentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onListChanged((ListLiveData<MyCommentModel>) object, fieldId);
        }
        return false;
    }

    private boolean onListChanged(ListLiveData<MyCommentModel> List, int fieldId) {
        // Only field id 0, the LiveData value itself, marks the list dirty; other field ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the same lock keeps any bit a setter raises during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReceiveCommentFrag fragment = this.fragment;
        OnLoadMoreBinding onLoadMore = null;
        LinearLayoutDecoration decoration = null;
        OnItemClickBinding dataOnItemClick = null;
        ScrollableBlock onRefresh = null;
        MyCommentAdapter fragmentAdapter = null;
        List<MyCommentModel> listLiveDataValue = null;
        ReceiveCommentViewModel viewModel = this.viewModel;
        LiveData dataLiveData = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xa is the fragment bit plus the invalidate bit; load-more, decoration and swipe
            // handlers depend on the fragment alone.
            if ((dirtyFlags & 0xaL) != 0) {
                if (fragment != null) {
                    // read fragment.onLoadMore
                    onLoadMore = fragment.getOnLoadMore();
                    // read fragment.decoration
                    decoration = fragment.getDecoration();
                    // read fragment.onRefresh
                    onRefresh = fragment.getOnSwipe();
                }
            }
            // The adapter is read on any dirty bit, not only fragment changes, because setItems
            // below needs it whenever it runs.
            if (fragment != null) {
                // read fragment.adapter
                fragmentAdapter = fragment.getAdapter();
            }
            if (viewModel != null) {
                // read viewModel.data
                dataLiveData = viewModel.getData();
            }
            // Re-registering on each pass moves the observer in slot 0 to the current LiveData;
            // with a null view model, dataLiveData is null and slot 0 observes nothing.
            updateLiveDataRegistration(0, dataLiveData);


            if (dataLiveData != null) {
                // read viewModel.data.getValue()
                listLiveDataValue = (List<MyCommentModel>) dataLiveData.getValue();
            }
        }
        // 0xc is the view model bit plus the invalidate bit; the item click handler depends only
        // on the view model.
        if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
                // read viewModel.onItemClick
                dataOnItemClick = viewModel.getOnItemClick();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ListBindingAdapter.setOnLoadMore(this.commentList, onLoadMore);
            vector.text.ListBindingAdapter.setOnSwipe(this.commentList, onRefresh);
            vector.text.ListBindingAdapter.setDecoration(this.commentList, decoration);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs for any dirty bit because it needs the fragment's adapter and the list value
            // together; the empty-view layout is passed every time.
            vector.text.ListBindingAdapter.setItems(this.commentList, fragmentAdapter, null, listLiveDataValue, null, null, R.layout.layout_list_empty_view);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ListBindingAdapter.setOnItemClick(this.commentList, dataOnItemClick, null, null);
        }
    }
}
