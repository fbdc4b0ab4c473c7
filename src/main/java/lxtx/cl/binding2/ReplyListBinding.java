/*
 * Fills a ListView of reply entries from a ReplyFrag, which supplies the adapter, load-more, swipe
 * and decoration, and a ReplyViewModel, which exposes the replies as LiveData. Setters set dirty
 * bits: 1 for list content, 2 for the fragment, 4 for the view model, and 8 for full invalidation,
 * then request a rebind. executeBindings re-reads only what those bits call for. The replies
 * LiveData is observed in slot 0, so each new value comes back through onChangeReplyList as bit 1.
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

import lib.cl.view.list.LinearLayoutDecoration;
import live.LiveList;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.adapter.me.MyCommentAdapter;
import lxtx.cl.design.viewModel.me.ReplyViewModel;
import lxtx.cl.design.ui.frag.me.ReplyFrag;
import lxtx.cl.model.me.ReplyInfo;

import vector.text.ListBindingAdapter;
import vector.callback.OnLoadMoreBinding;
import vector.callback.ScrollableBlock;
import vector.view.scrollable.ListView;

public class ReplyListBinding extends MyReplyFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * All bits are set until the constructor's invalidateAll narrows them to bit 8.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout container;

    @NonNull
    private final ListView listView;

    public ReplyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the LinearLayout container and slot 1 is the ListView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 maps to the fragment and id 82 to the view model; unknown ids return false.
        if (1 == variableId) {
            setFragment((ReplyFrag) variable);
        } else if (82 == variableId) {
            setViewModel((ReplyViewModel) variable);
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
            // Assignment, not OR: one full-invalidation bit, which the 0xa and 0xf masks both
            // match.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    private ReplyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the replies LiveData.
        super(bindingComponent, root, 1);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.listView = (ListView) bindings[1];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFragment(@Nullable ReplyFrag Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ReplyViewModel viewModel) {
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
                return onChangeReplyList((LiveList<ReplyInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReplyList(LiveList<ReplyInfo> replyList, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the only change that sets the list bit and asks for a rebind.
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
            // Taken and cleared under the lock, so a setter running at the same time either lands
            // in this snapshot or sets bits again for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReplyFrag Fragment = this.fragment;
        ReplyViewModel viewModel = this.viewModel;
        OnLoadMoreBinding onLoadMore = null;
        LiveData replyList = null;
        LinearLayoutDecoration decoration = null;
        List<ReplyInfo> replyListGet = null;
        ScrollableBlock onSwipe = null;
        MyCommentAdapter adapter = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa is the fragment bit 2 or the invalidation bit 8. A change in the view model or
            // list content does not re-read these callbacks.
            if ((dirtyFlags & 0xaL) != 0) {

                if (Fragment != null) {
                    // read Fragment.onLoadMore
                    onLoadMore = Fragment.getOnLoadMore();
                    // read Fragment.decoration
                    decoration = Fragment.getDecoration();
                    // read Fragment.swipe
                    onSwipe = Fragment.getOnSwipe();
                }
            }


            // The adapter is fetched on any dirty bit because setItems below always needs it, even
            // for a list-only update.
            if (Fragment != null) {
                // read Fragment.adapter
                adapter = Fragment.getAdapter();
            }
            if (viewModel != null) {
                // read viewModel.replies
                replyList = viewModel.getReplies();
            }
            // The observer in slot 0 is re-pointed on every pass. Replacing the view model
            // therefore stops updates from the old replies LiveData; a null one leaves the slot
            // with nothing to observe.
            updateLiveDataRegistration(0, replyList);


            // A null view model or LiveData leaves replyListGet null, and that null goes to
            // setItems.
            if (replyList != null) {
                // read viewModel.replies.getValue()
                replyListGet = (List) replyList.getValue();
            }
        }
        // Example: after setViewModel, bit 4 is set; 4 & 0xa is 0, so the callbacks are kept, and
        // 4 & 0xf is not 0, so the items are reloaded.
        if ((dirtyFlags & 0xaL) != 0) {

            ListBindingAdapter.setOnLoadMore(this.listView, onLoadMore);
            ListBindingAdapter.setOnSwipe(this.listView, onSwipe);
            ListBindingAdapter.setDecoration(this.listView, decoration);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs for every dirty bit and passes the adapter, the current rows and the empty-view
            // layout.
            vector.text.ListBindingAdapter.setItems(this.listView, adapter, null, replyListGet,
                    null, null, R.layout.layout_list_empty_view);
        }
    }
}
