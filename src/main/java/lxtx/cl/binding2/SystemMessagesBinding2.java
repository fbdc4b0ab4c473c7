/*
 * Binds a system-messages screen, a root FrameLayout holding one scrollable ListView, to a
 * SystemMessagesActivity and a SystemMessageViewModel. The activity supplies the adapter,
 * decoration and swipe, load-more and item-click handlers, and the view model's messages LiveData
 * fills the list. The activity setter ORs 0x2 and the view-model setter 0x4, invalidateAll sets
 * 0x8, and a change in the single observed slot ORs 0x1. executeBindings consumes these bits,
 * binds the listeners again only for 0x2 or 0x8, and re-applies the adapter and items whenever any
 * bit is set.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import eth.data.live.ListLiveData;
import lib.cl.view.list.LinearLayoutDecoration;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.message.SystemMessagesActivity;
import lxtx.cl.model.me.SystemMessageModel;
import lxtx.cl.adapter.SystemMessageAdapter;
import lxtx.cl.design.viewModel.message.SystemMessageViewModel;

import vector.text.ListBindingAdapter;
import vector.callback.OnItemClickBinding;
import vector.callback.OnItemLongClickBinding;
import vector.callback.OnLoadMoreBinding;
import vector.callback.ScrollableBlock;
import vector.view.scrollable.ListView;

public class SystemMessagesBinding2 extends SystemMessagesBinding {

    /**
     * Both null: no included layouts, and no views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ListView listView;
    // Bit mask of the bindings that still have to be re-evaluated.
    private long dirtyFlags = -1L;

    public SystemMessagesBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views, the root and the list, at indexes 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SystemMessagesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, used for the message list.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listView = (ListView) bindings[1];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Id 1 selects the activity and id 82 the view model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((SystemMessagesActivity) variable);
        } else if (82 == variableId) {
            setViewModel((SystemMessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 lies in both the listener mask 0xa and the items mask 0xf, so a new activity's
     * handlers and adapter are both applied.
     */
    @Override
    public void setActivity(@Nullable SystemMessagesActivity activity) {
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x4 re-reads and re-registers the messages LiveData and re-applies the items, but lies
     * outside 0xa, so the handlers stay as last bound.
     */
    @Override
    public void setViewModel(@Nullable SystemMessageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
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

    /**
     * Bit 0x8 lies in both masks, so a full rebind re-applies the handlers and the items.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * The cast is unchecked; executeBindings registers only the messages LiveData, and only in
     * slot 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMessages((ListLiveData<SystemMessageModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMessages(ListLiveData<SystemMessageModel> ViewModelMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes made during the pass set new bits for
     * a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SystemMessagesActivity activity = this.activity;
        LinearLayoutDecoration activityGetItemDecoration = null;
        ScrollableBlock activityGetOnSwipe = null;
        OnItemClickBinding activityGetOnItemClick = null;
        SystemMessageViewModel viewModel = this.viewModel;
        SystemMessageAdapter activityGetAdapter = null;
        OnLoadMoreBinding activityGetOnLoadMore = null;
        OnItemLongClickBinding activityGetOnItemLongClick = null;
        List viewModelMessages = null;

        if ((dirtyFlags & 0xfL) != 0L) {

            // 0xa is the activity or a full rebind; a message change alone (0x1) skips these
            // reads.
            if ((dirtyFlags & 0xaL) != 0L) {
                if (activity != null) {
                    activityGetOnSwipe = activity.getOnSwipe();
                    activityGetItemDecoration = activity.getItemDecoration();
                    activityGetOnItemClick = activity.getOnItemClick();
                    activityGetOnLoadMore = activity.getOnLoadMore();
                    activityGetOnItemLongClick = activity.getOnItemLongClick();
                }
            }
            // The adapter is read for any dirty bit, because setItems below takes the adapter and
            // the list together on every call.
            if (activity != null) {
                activityGetAdapter = activity.getAdapter();
            }

            LiveData viewModelMessagesLive = null;
            if (viewModel != null) {
                viewModelMessagesLive = viewModel.getMessages();
            }

            // Registers the messages LiveData in slot 0, or drops the earlier one when there is no
            // view model, so later list changes set 0x1.
            updateLiveDataRegistration(0, viewModelMessagesLive);

            if ((viewModelMessagesLive) != (null)) {
                viewModelMessages = (List) viewModelMessagesLive.getValue();
            }
        }

        // Example: a list update sets only 0x1; 0x1 & 0xa = 0, so the handlers are left as they
        // were, while 0x1 & 0xf is nonzero, so setItems runs.
        if ((dirtyFlags & 0xaL) != 0L) {
            ListBindingAdapter.setOnSwipe(this.listView, activityGetOnSwipe);
            ListBindingAdapter.setOnLoadMore(this.listView, activityGetOnLoadMore);
            vector.text.ListBindingAdapter.setDecoration(this.listView, activityGetItemDecoration);
            ListBindingAdapter.setOnItemClick(this.listView, activityGetOnItemClick, null, null);
            ListBindingAdapter.setOnItemLongClick(this.listView, activityGetOnItemLongClick, null, null);
        }

        // With no view model or LiveData the list passed is null; the layout_list_empty_view
        // resource is passed along with the adapter and the list.
        if ((dirtyFlags & 0xfL) != 0L) {
            vector.text.ListBindingAdapter.setItems(this.listView, activityGetAdapter, null, viewModelMessages, null, null, R.layout.layout_list_empty_view);
        }
    }
}
