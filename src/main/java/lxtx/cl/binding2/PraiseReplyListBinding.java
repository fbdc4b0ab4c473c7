/*
 * Drives a ListView of praise replies from two bound variables: a PraiseCommentReplyFrag that
 * supplies the adapter and list callbacks, and a PraiseReplyViewModel whose LiveData holds the
 * rows. Each setter ORs its own bit into dirtyFlags: 1 for list content, 2 for the presenter, 4
 * for the view model, and 8 for full invalidation. executeBindings then re-applies only the parts
 * whose inputs changed. The LiveData is observed through slot 0, so a new list value comes back
 * through onFieldChange and onChangePraiseList as bit 1 and triggers another pass.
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
import lxtx.cl.design.ui.adapter.me.PraiseCommentReplyAdapter;
import lxtx.cl.design.viewModel.me.PraiseReplyViewModel;
import lxtx.cl.design.ui.frag.me.PraiseCommentReplyFrag;
import lxtx.cl.model.PraiseReplyModel;

import vector.text.ListBindingAdapter;
import vector.callback.OnLoadMoreBinding;
import vector.callback.ScrollableBlock;
import vector.view.scrollable.ListView;

public class PraiseReplyListBinding extends FragPraiseCommentReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with bit 8.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout container;

    @NonNull
    private final ListView listView;

    public PraiseReplyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: index 0 is the LinearLayout container and index 1 is the ListView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the presenter fragment and id 82 is the view model. Any other id returns false.
        if (1 == variableId) {
            setReplyPresenter((PraiseCommentReplyFrag) variable);
        } else if (82 == variableId) {
            setViewModel((PraiseReplyViewModel) variable);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the invalidation bit 8 alone, which both the 0xa and 0xf masks match, so a
            // full pass re-applies everything.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    private PraiseReplyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: slot 0, which holds the view model's LiveData list.
        super(bindingComponent, root, 1);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.listView = (ListView) bindings[1];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setReplyPresenter(@Nullable PraiseCommentReplyFrag ReplyPresenter) {
        this.replyPresenter = ReplyPresenter;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PraiseReplyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable. Any other slot is ignored and returns
                // false.
                return onChangePraiseList((ListLiveData<PraiseReplyModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePraiseList(ListLiveData<PraiseReplyModel> praiseList, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the list dirty. Returning true tells the caller that a rebind
            // is needed.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared atomically, so changes that arrive during this pass
            // are kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PraiseCommentReplyFrag ReplyPresenter = this.replyPresenter;
        PraiseReplyViewModel viewModel = this.viewModel;
        OnLoadMoreBinding onLoadMore = null;
        LiveData praiseList = null;
        PraiseCommentReplyAdapter adapter13 = null;
        List<PraiseReplyModel> dataGet = null;
        LinearLayoutDecoration decoration = null;
        ScrollableBlock onSwipe = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa is the presenter bit 2 or the invalidation bit 8. Callbacks are re-read only
            // when the presenter changes, not when list data or the view model change.
            if ((dirtyFlags & 0xaL) != 0) {

                if (ReplyPresenter != null) {
                    // read ReplyPresenter.onLoadMore
                    onLoadMore = ReplyPresenter.getOnLoadMore();
                    // read ReplyPresenter.decoration
                    decoration = ReplyPresenter.getDecoration();
                    // read ReplyPresenter.onSwipe
                    onSwipe = ReplyPresenter.getOnSwipe();
                }
            }


            // The adapter is read on any dirty bit, so even a list-only update (bit 1) passes the
            // presenter's current adapter to setItems.
            if (ReplyPresenter != null) {
                // read ReplyPresenter.adapter13
                adapter13 = ReplyPresenter.getAdapter();
            }
            if (viewModel != null) {
                // read viewModel.data
                praiseList = viewModel.getData();
            }
            // Called on every pass, so this slot follows the current LiveData: a replaced view
            // model moves the observer to its list, and a null one leaves the slot with nothing to
            // observe.
            updateLiveDataRegistration(0, praiseList);


            // With no view model or no LiveData, dataGet stays null and setItems gets a null list.
            if (praiseList != null) {
                // read viewModel.data.getValue()
                dataGet = (List) praiseList.getValue();
            }
        }
        // Example: when the list alone emits, bit 1 is set; 1 & 0xa is 0, so the three callbacks
        // are skipped, while 1 & 0xf is not 0, so setItems runs with the new rows.
        if ((dirtyFlags & 0xaL) != 0) {

            ListBindingAdapter.setDecoration(this.listView, decoration);
            ListBindingAdapter.setOnSwipe(this.listView, onSwipe);
            ListBindingAdapter.setOnLoadMore(this.listView, onLoadMore);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The empty-view layout resource is passed with every call, together with the adapter
            // and the current rows.
            vector.text.ListBindingAdapter.setItems(this.listView, adapter13, null, dataGet,
                    null, null, R.layout.layout_list_empty_view);
        }
    }
}
