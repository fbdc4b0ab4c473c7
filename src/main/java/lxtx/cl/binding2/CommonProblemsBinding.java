/*
 * Binds the common-problems screen to a CommonProblemsActivity and a FaqViewModel, driving one
 * GroupListView. The activity supplies the adapter, header and empty footer. The view model
 * supplies three LiveData values: the group list and two group-index events, each observed in its
 * own local field slot. Setters and LiveData callbacks set separate dirty bits, and
 * executeBindings uses masks over those bits so each change rereads and reapplies only its
 * dependent list properties.
 */
package lxtx.cl.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import live.LiveInt;
import live.LiveList;
import lxtx.cl.design.ui.activity.me.CommonProblemsActivity;
import lxtx.cl.design.ui.adapter.me.ProblemGroupAdapter;
import lxtx.cl.design.viewModel.me.FaqViewModel;
import lxtx.cl.model.me.ProblemGroup;
import vector.binding.adapter.GroupListBindingAdapter;
import vector.view.scrollable.GroupListView;

public class CommonProblemsBinding extends CommonProblemsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout contentLayout;

    // bit 0: viewModel.groups, bit 1: viewModel.collapseEvent, bit 2: viewModel.expandEvent,
    // bit 3: activity, bit 4: viewModel, bit 5: rebind everything
    private long mDirtyFlags = -1L;

    /**
     * Maps the root and its tagged child into a two-slot array and passes it to the private
     * constructor.
     */
    public CommonProblemsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CommonProblemsBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Three local fields hold the groups, collapseEvent and expandEvent LiveData registrations
        // at slots 0, 1 and 2.
        super(bindingComponent, root, 3
                , (GroupListView) bindings[1]
        );
        // Slot 0 is the root LinearLayout; slot 1 is the GroupListView handed to the superclass.
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.mListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 5 alone satisfies every mask in executeBindings, including the 0x20 block that
            // only a full pass runs.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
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
        // Ids 1 and 82 select the activity and the view model; other ids return false.
        if (1 == variableId) {
            setActivity((CommonProblemsActivity) variable);
        }
        else if (82 == variableId) {
            setViewModel((FaqViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable CommonProblemsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FaqViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 feeds every LiveData read, because a new view model means new LiveData
            // instances to observe.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateLiveDataRegistration indices in executeBindings: 0
                // for groups, 1 for collapseEvent, 2 for expandEvent.
                return onChangeViewModelGroups((LiveList<ProblemGroup>) object, fieldId);
            case 1 :
                return onChangeViewModelCollapseEvent((LiveInt) object, fieldId);
            case 2 :
                return onChangeViewModelExpandEvent((LiveInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the three handlers reacts only to fieldId 0 and sets its own bit, so one LiveData
     * change reruns only the view updates tied to that bit.
     */
    private boolean onChangeViewModelGroups(LiveList<ProblemGroup> ViewModelGroups, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollapseEvent(LiveInt ViewModelCollapseEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpandEvent(LiveInt ViewModelExpandEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during this pass mark bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonProblemsActivity activity = mActivity;
        FaqViewModel viewModel = mViewModel;
        // 0x39 is groups (1), activity (8), viewModel (16) and rebind-all (32). Example: a groups
        // change (0x1) leaves 0x1 here, so adapter and header are reread and setAdapter runs again
        // with the new list.
        long activityDirtyFlags = 0x39L & dirtyFlags;
        ProblemGroupAdapter activityAdapter = null;
        View activityHeader = null;
        View activityEmptyFooter = null;
        List viewModelGroupsGet = null;
        Integer viewModelCollapseEventGet = null;
        Integer viewModelExpandEventGet = null;

        if (activityDirtyFlags != 0) {

                if (activity != null) {
                    // read activity.adapter
                    activityAdapter = activity.getAdapter();
                    // read activity.header
                    activityHeader = activity.getHeader();
                }
                // 0x28 is activity (8) and rebind-all (32), so the footer is not reread when only
                // the groups or the view model changed.
                if ((dirtyFlags & 0x28L) != 0 && activity != null) {
                    // read activity.emptyFooter
                    activityEmptyFooter = activity.getEmptyFooter();
                }
        }
        // 0x3f is every bit, so this block runs whenever anything is dirty; the inner masks decide
        // which LiveData are re-observed.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (activityDirtyFlags != 0) {
                LiveData viewModelGroups = null;
                if (viewModel != null) {
                    // read viewModel.groups
                    viewModelGroups = viewModel.getGroups();
                }
                // Registered at slot 0. A null view model passes null here, dropping the earlier
                // observation.
                updateLiveDataRegistration(0, viewModelGroups);

                if (viewModelGroups != null) {
                    // read viewModel.groups.getValue()
                    viewModelGroupsGet = (List) viewModelGroups.getValue();
                }
            }
            // 0x32 is collapseEvent (2), viewModel (16) and rebind-all (32); a change in the
            // activity alone does not refetch collapseEvent.
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData viewModelCollapseEvent = null;
                if (viewModel != null) {
                    // read viewModel.collapseEvent
                    viewModelCollapseEvent = viewModel.getCollapseEvent();
                }
                updateLiveDataRegistration(1, viewModelCollapseEvent);

                if (viewModelCollapseEvent != null) {
                    // read viewModel.collapseEvent.getValue()
                    viewModelCollapseEventGet = (Integer) viewModelCollapseEvent.getValue();
                }
            }
            // 0x34 is expandEvent (4), viewModel (16) and rebind-all (32).
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData viewModelExpandEvent = null;
                if (viewModel != null) {
                    // read viewModel.expandEvent
                    viewModelExpandEvent = viewModel.getExpandEvent();
                }
                updateLiveDataRegistration(2, viewModelExpandEvent);

                if (viewModelExpandEvent != null) {
                    // read viewModel.expandEvent.getValue()
                    viewModelExpandEventGet = (Integer) viewModelExpandEvent.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Uses the same 0x28 mask as the footer read, so setFooter never receives a footer
            // left null only because its read was skipped.
            GroupListBindingAdapter.setFooter(this.mListView, activityEmptyFooter);
        }
        // Only a full rebind (bit 5) applies these fixed list settings: no group or child
        // indicator, and swipe and load-more off. They depend on no variable, so later passes
        // leave them alone.
        if ((dirtyFlags & 0x20L) != 0) {

            GroupListBindingAdapter.setGroupIndicator(this.mListView, (Drawable) null);
            GroupListBindingAdapter.setSwipeEnabled(this.mListView, false);
            GroupListBindingAdapter.setLoadMoreEnabled(this.mListView, false);
            GroupListBindingAdapter.setChildIndicator(this.mListView, (Drawable) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // collapseEvent names a collapsed group being opened (FaqViewModel.toggleGroup).
            // A null Integer is passed through when the view model or its value is missing.
            GroupListBindingAdapter.setExpandGroup(this.mListView, viewModelCollapseEventGet);
        }
        // 0x34 is expandEvent, viewModel and rebind-all. The value read from expandEvent is passed
        // to setCollapseGroup.
        if ((dirtyFlags & 0x34L) != 0) {

            GroupListBindingAdapter.setCollapseGroup(this.mListView, viewModelExpandEventGet);
        }
        if (activityDirtyFlags != 0) {

            // Applies adapter, groups and header together with a null last argument. A groups list
            // still null because the view model or its value is missing is passed as is.
            GroupListBindingAdapter.setAdapter(this.mListView, activityAdapter, viewModelGroupsGet, activityHeader, null);
        }
    }
}
