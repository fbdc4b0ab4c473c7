/*
 * Binds a task list to an activity and a view model: the activity supplies the adapter, item
 * decoration and swipe callback, and the view model supplies the task list LiveData. Setters and
 * the LiveData observer OR bits into mDirtyFlags and request a rebind. executeBindings swaps the
 * flags out under the lock and re-applies what their masks select. Bits: 0x1 list changed, 0x2 new
 * activity, 0x4 new view model, 0x8 full invalidation.
 */
package lxtx.cl.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.taskwall.TaskWallModel;

public class TaskWallBinding extends ActivityTaskWallBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;


    private long mDirtyFlags = -1L;

    public TaskWallBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Only the list view at index 0 is mapped; it is passed to the superclass, which exposes
        // it as taskList.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean __setValue = true;
        // Id 1 is the activity and 82 the view model; other ids return false.
        if (1 == variableId) {
            setActivity((lxtx.cl.design.ui.activity.taskwall.TaskWallActivity) variable);
        } else if (82 == variableId) {
            setViewModel((lxtx.cl.taskwall.TaskWallViewModel) variable);
        } else {
            __setValue = false;
        }
        return __setValue;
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
            // 0x8 alone selects the fixed refresh and load-more settings, and it is also inside
            // 0xa and 0xf, so a full invalidation re-applies everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private TaskWallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, id 0, for the task list LiveData.
        super(bindingComponent, root, 1
                , (vector.view.scrollable.ListView) bindings[0]
        );
        this.taskList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable lxtx.cl.design.ui.activity.taskwall.TaskWallActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable lxtx.cl.taskwall.TaskWallViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 is only in the 0xf mask: the list is re-read and re-set, but decoration and
            // swipe are not.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTaskWallData((eth.data.live.ListLiveData<lxtx.cl.model.taskwall.TaskWallModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTaskWallData(eth.data.live.ListLiveData<TaskWallModel> TaskWallData, int fieldId) {
        // Only a value change (field id 0) marks 0x1; a list change then re-reads the adapter and
        // the list and calls setItems, without touching decoration or swipe.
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
        lxtx.cl.adapter.taskwall.TaskWallAdapter activityTaskWallAdapter = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Swapped under the lock so bits set during binding survive to the next pass.
            mDirtyFlags = 0;
        }
        lxtx.cl.design.ui.activity.taskwall.TaskWallActivity Activity = activity;
        vector.callback.ScrollableBlock activityOnSwipe = null;
        java.util.List<lxtx.cl.model.taskwall.TaskWallModel> viewModelTaskWallGet = null;
        lxtx.cl.taskwall.TaskWallViewModel ViewModel = viewModel;
        androidx.lifecycle.LiveData viewModelTaskWall = null;
        lib.cl.view.list.LinearLayoutDecoration activityDecoration = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa is 0x2 | 0x8: decoration and swipe are re-read only for a new activity or a full
            // invalidation.
            if ((dirtyFlags & 0xaL) != 0) {

                if (Activity != null) {
                    // read Activity.onSwipe
                    activityOnSwipe = Activity.getOnSwipe();
                    // read Activity.decoration
                    activityDecoration = Activity.getDecoration();
                }
            }
            // Unlike decoration and swipe, the adapter is read on any dirty bit, because setItems
            // below receives it on every call.
            if (Activity != null) {
                // read Activity.taskWallAdapter
                activityTaskWallAdapter = Activity.getTaskWallAdapter();
            } else {
                activityTaskWallAdapter = null;
            }

            if (ViewModel != null) {
                // read ViewModel.taskWall
                viewModelTaskWall = ViewModel.getTaskWall();
            }
            // Registering runs on any dirty bit; with a null view model it drops the observer on
            // the previous task list.
            updateLiveDataRegistration(0, viewModelTaskWall);


            if (viewModelTaskWall != null) {
                // read ViewModel.taskWall.getValue()
                viewModelTaskWallGet = (java.util.List) viewModelTaskWall.getValue();
            }
        }
        // Fixed settings, applied only when 0x8 is set: swipe refresh on and load-more off.
        if ((dirtyFlags & 0x8L) != 0) {

            vector.text.ListBindingAdapter.setRefreshEnabled(this.taskList, true);
            vector.text.ListBindingAdapter.setLoadMoreEnabled(this.taskList, false);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            vector.text.ListBindingAdapter.setDecoration(this.taskList, activityDecoration);
            vector.text.ListBindingAdapter.setOnSwipe(this.taskList, activityOnSwipe);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on any dirty bit with the current adapter, list and empty-view layout.
            vector.text.ListBindingAdapter.setItems(this.taskList, activityTaskWallAdapter, null, viewModelTaskWallGet, null, null, Integer.valueOf(R.layout.layout_list_empty_view));
        }
    }
}
