/*
 * Binds a country-code screen: a grouped list view and a letter side bar get their data from a
 * view model's live values, and their adapter, child-click handler and side-bar sizing from an
 * activity. Setters and live-value callbacks only set bits in a shared dirty-flag word under the
 * object lock and schedule a rebind. executeBindings later takes and clears that word, recomputes
 * the values whose bits are set, re-registers observers for the live values it reads, and pushes
 * the results into the views. Bits 0x1 to 0x10 are the five observed live values, 0x20 is the
 * activity, 0x40 the view model and 0x80 a full refresh.
 */
package lxtx.cl.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import eth.data.live.ListLiveData;
import lib.cl.view.HeaderSearchView;

import live.LiveBool;
import live.LiveInt;
import live.Live;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.login.CountryCodeActivity;
import lxtx.cl.model.login.CountryCodeGroup;
import lxtx.cl.adapter.CountryCodeAdapter;
import lxtx.cl.design.viewmodel.login.CountryCodeViewModel;

import vector.binding.adapter.SideBarBindingAdapter;
import vector.binding.callback.OnChildClickBinding;
import vector.binding.callback.OnGroupClickBinding;
import vector.binding.callback.OnTouchLetterBinding;
import vector.view.SideBar;
import vector.view.scrollable.GroupListView;

/**
 * The search header and mSideBar are passed up to and held by the parent binding; this class keeps
 * only the root layout and the group list.
 */
public class CountryCodeBinding2 extends ActivityCountryCodeBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the search layout is looked up by resource id, and it goes into slot 3 of the
        // bindings array; the other slots are filled from view tags during mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.country_code_layout_search, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout countryCodeLayout;
    @androidx.annotation.NonNull
    private final GroupListView groupListView;

    public CountryCodeBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Maps the root's hierarchy into 4 slots: 0 is the root layout, 1 the group list, 2 the
        // side bar and 3 the search header, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CountryCodeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of live-value slots this binding can observe, matching local field ids 0
        // to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (HeaderSearchView) bindings[3]
            , (SideBar) bindings[2]
            );
        this.countryCodeLayout = (LinearLayout) bindings[0];
        // Tags are cleared once the views have been located, so the mapping markers do not stay on
        // the live views.
        this.countryCodeLayout.setTag(null);
        this.groupListView = (GroupListView) bindings[1];
        this.groupListView.setTag(null);
        this.mSideBar.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Starts with the full-refresh bit, so the first executeBindings pass sets every view and
        // registers every live value.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of ORing them. 0x80 alone is enough because every mask tested in
     * executeBindings includes it, so a pending full refresh makes all branches run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, from when a change is recorded until executeBindings
     * clears the flags.
     */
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
        // generated variable ids: 1 is the activity, 82 the view model
        if (1 == variableId) {
            setActivity((CountryCodeActivity) variable);
        }
        else if (82 == variableId) {
            setViewModel((CountryCodeViewModel) variable);
        }
        else {
            // An unknown id leaves all state unchanged and only returns false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity, marks bit 0x20, notifies observers of property 1 and schedules a
     * rebind. With a null activity, the activity-derived values fall back to null or 0 on the next
     * pass.
     */
    @Override
    public void setActivity(@androidx.annotation.Nullable CountryCodeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable CountryCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Routes a live-value change to its handler by the slot number given to
     * updateLiveDataRegistration in executeBindings. An unknown slot returns false and so
     * schedules no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroupPosition((LiveInt) object, fieldId);
            case 1 :
                return onChangeViewModelExpand((LiveBool) object, fieldId);
            case 2 :
                return onChangeViewModelGroups((ListLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelSideBarVisibility((LiveInt) object, fieldId);
            case 4 :
                return onChangeViewModelLetters((Live) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only for field id 0, a change of the whole value, and returns true
     * so a rebind is scheduled; other field ids are ignored. Example: a new group position sets
     * 0x1, and the next pass re-reads only that value and calls setGroupPosition.
     */
    private boolean onChangeViewModelGroupPosition(LiveInt ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelExpand(LiveBool ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelGroups(ListLiveData<CountryCodeGroup> ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSideBarVisibility(LiveInt ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLetters(Live<String[]> ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each value is read only when a mask containing its bit is set. A mask combines the value's
     * own bit with 0x40 (view model) and 0x80 (full refresh), and adds 0x20 where the activity
     * also feeds the same view call.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change recorded while the views are
        // being updated therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are copied once, so a setter running on another thread cannot swap the
        // activity or view model partway through this pass.
        CountryCodeActivity activity = mActivity;
        CountryCodeViewModel viewModel = mViewModel;
        CountryCodeAdapter activityAdapter;
        int activitySideBarTestSize;
        int activitySideBarTestGap;
        OnChildClickBinding activityOnChildClick;
        // 0xf4 is the union of the activity-dependent masks below: adapter 0xe4, side-bar sizes
        // 0xf0 and child click 0xa0.
        if ((dirtyFlags & 0xf4L) != 0) {
            // The adapter is fetched when the groups (0x4), the activity, the view model or a full
            // refresh is dirty, because setAdapter receives the adapter and the group list
            // together.
            activityAdapter = (dirtyFlags & 0xe4L) != 0 && activity != null ? activity.getAdapter() : null;
            if ((dirtyFlags & 0xf0L) != 0 && activity != null) {
                activitySideBarTestSize = activity.getSideBarTestSize();
                activitySideBarTestGap = activity.getSideBarTestGap();
            } else {
                activitySideBarTestSize = 0;
                activitySideBarTestGap = 0;
            }
            activityOnChildClick = (dirtyFlags & 0xa0L) != 0 && activity != null ? activity.getOnChildClick() : null;
        } else {
            activityOnChildClick = null;
            activityAdapter = null;
            activitySideBarTestSize = 0;
            activitySideBarTestGap = 0;
        }
        int viewModelGroupPositionGet;
        boolean viewModelExpandGet;
        OnGroupClickBinding viewModelOnGroupClick;
        List viewModelGroupsGet;
        String[] viewModelLettersGet;
        int viewModelSideBarVisibilityGet;
        OnTouchLetterBinding viewModelOnTouchLetter;
        // 0xff covers every bit, so this block runs on any change, including one that touches only
        // the activity.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData viewModelGroupPosition;
                if (viewModel != null) {
                    viewModelGroupPosition = viewModel.getSelectGroupPosition();
                } else {
                    viewModelGroupPosition = null;
                }
                // Re-points slot 0 to whatever object the view model now returns. With a null view
                // model the registration is dropped, and safeUnbox turns the missing value into 0.
                updateLiveDataRegistration(0, viewModelGroupPosition);
                viewModelGroupPositionGet = ViewDataBinding.safeUnbox(viewModelGroupPosition != null ? (Integer) viewModelGroupPosition.getValue() : null);
            } else {
                viewModelGroupPositionGet = 0;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData viewModelExpand;
                if (viewModel != null) {
                    viewModelExpand = viewModel.getExpandGroup();
                } else {
                    viewModelExpand = null;
                }
                updateLiveDataRegistration(1, viewModelExpand);
                viewModelExpandGet = ViewDataBinding.safeUnbox(viewModelExpand != null ? (Boolean) viewModelExpand.getValue() : null);
            } else {
                viewModelExpandGet = false;
            }
            // Group-click and letter-touch handlers have no bit of their own, so they are re-read
            // only when the view model changes or on a full refresh.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                viewModelOnGroupClick = viewModel.getOnGroupClick();
                viewModelOnTouchLetter = viewModel.getOnTouchLetter();
            } else {
                viewModelOnGroupClick = null;
                viewModelOnTouchLetter = null;
            }
            // Example: with only the activity newly set (0x20), 0xe4 matches, so the group list is
            // re-read here and setAdapter gets the new activity's adapter together with the
            // current list.
            if ((dirtyFlags & 0xe4L) != 0) {
                LiveData viewModelGroups;
                if (viewModel != null) {
                    viewModelGroups = viewModel.getData();
                } else {
                    viewModelGroups = null;
                }
                updateLiveDataRegistration(2, viewModelGroups);
                if (viewModelGroups != null) {
                    viewModelGroupsGet = (List) viewModelGroups.getValue();
                } else {
                    viewModelGroupsGet = null;
                }
            } else {
                viewModelGroupsGet = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData viewModelSideBarVisibility;
                if (viewModel != null) {
                    viewModelSideBarVisibility = viewModel.getSideBarVisibility();
                } else {
                    viewModelSideBarVisibility = null;
                }
                updateLiveDataRegistration(3, viewModelSideBarVisibility);
                viewModelSideBarVisibilityGet = ViewDataBinding.safeUnbox(viewModelSideBarVisibility != null ? (Integer) viewModelSideBarVisibility.getValue() : null);
            } else {
                viewModelSideBarVisibilityGet = 0;
            }
            // The letters share mask 0xf0 with the side-bar size and gap from the activity,
            // because setLetters takes all of them in one call.
            if ((dirtyFlags & 0xf0L) != 0) {
                LiveData viewModelLetters;
                if (viewModel != null) {
                    viewModelLetters = viewModel.getLetters();
                } else {
                    viewModelLetters = null;
                }
                updateLiveDataRegistration(4, viewModelLetters);
                if (viewModelLetters != null) {
                    viewModelLettersGet = (String[]) viewModelLetters.getValue();
                } else {
                    viewModelLettersGet = null;
                }
            } else {
                viewModelLettersGet = null;
            }
        } else {
            viewModelOnTouchLetter = null;
            viewModelSideBarVisibilityGet = 0;
            viewModelGroupPositionGet = 0;
            viewModelOnGroupClick = null;
            viewModelGroupsGet = null;
            viewModelExpandGet = false;
            viewModelLettersGet = null;
        }
        // Runs only on a full refresh, where both indicators are set to null; no other bit touches
        // them.
        if ((dirtyFlags & 0x80L) != 0) {
            vector.binding.adapter.GroupListBindingAdapter.setGroupIndicator(this.groupListView, (Drawable) null);
            vector.binding.adapter.GroupListBindingAdapter.setChildIndicator(this.groupListView, (Drawable) null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            vector.binding.adapter.GroupListBindingAdapter.setExpand(this.groupListView, viewModelExpandGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            vector.binding.adapter.GroupListBindingAdapter.setOnChildClick(this.groupListView, activityOnChildClick);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            vector.binding.adapter.GroupListBindingAdapter.setOnGroupClick(this.groupListView, viewModelOnGroupClick);
            SideBarBindingAdapter.setOnTouchLetter(this.mSideBar, viewModelOnTouchLetter);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            vector.binding.adapter.GroupListBindingAdapter.setGroupPosition(this.groupListView, viewModelGroupPositionGet);
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            vector.binding.adapter.GroupListBindingAdapter.setAdapter(this.groupListView, activityAdapter, viewModelGroupsGet, null, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The view model's int goes straight to setVisibility. A null value unboxes to 0,
            // which Android treats as visible.
            this.mSideBar.setVisibility(viewModelSideBarVisibilityGet);
        }
        // The letter color is a fixed color resource, resolved against the side bar each time the
        // letters are rebound.
        if ((dirtyFlags & 0xf0L) != 0) {
            SideBarBindingAdapter.setLetters(this.mSideBar, Integer.valueOf(activitySideBarTestSize), Integer.valueOf(activitySideBarTestGap),
                    Integer.valueOf(ViewDataBinding.getColorFromResource(this.mSideBar, R.color.color_ff05030d)), null, viewModelLettersGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
