/*
 * Keeps a paging screen in step with an activity and a view model. The activity supplies a pager,
 * a list of titles and a live current-page value, and the view model supplies a live list of grid
 * items. Setters and live-value callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, then refreshes only the views
 * whose inputs are flagged. The bits are 0x1 for the view model's items, 0x2 for the current page,
 * 0x4 for a new activity, 0x8 for a new view model and 0x10 for a full refresh.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.lifecycle.LiveData;

import java.util.List;

import eth.data.live.ListLiveData;
import vector.binding.adapter.GridItem;
import live.LiveInt;
import lxtx.cl.app.R;
import lxtx.cl.binding.SlideIndicatorBindingAdapter;
import lxtx.cl.design.viewModel.me.IntegrationListViewModel;
import lxtx.cl.design.ui.activity.me.LockIntegrationDetailActivity;
import lxtx.cl.view.SlideIndicatorView;
import vector.view.pager.adapter.Pager;
import vector.view.pager.ViewPager;

public class LockIntegrationDetailBinding2 extends LockIntegrationDetailBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    @androidx.annotation.NonNull
    private final LinearLayout pageContainer;
    @androidx.annotation.NonNull
    private final GridLayout titleGrid;
    @androidx.annotation.NonNull
    private final SlideIndicatorView pageIndicator;
    /**
     * Pending-change bits, read and written only while synchronized on this. Zero means every view
     * already matches its inputs.
     */
    private long mDirtyFlags;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public LockIntegrationDetailBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Maps the four views under root into a four-slot array and hands it to the private
        // constructor. No view is found through viewsWithIds, since it is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((LockIntegrationDetailActivity) variable);
        }
        else if (82 == variableId) {
            setViewModel((IntegrationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private LockIntegrationDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of live values observed, matching registration ids 0 and 1 in
        // executeBindings. Slot 3 of the mapped array is the pager.
        super(bindingComponent, root, 2
                , (ViewPager) bindings[3]
        );
        // All bits are set so the binding counts as pending while the views are wired.
        // invalidateAll below narrows this to the full-refresh bit.
        this.mDirtyFlags = -1L;
        // Each view's tag is cleared once the view has been found, so the tag used to locate it
        // during mapping does not stay on it.
        this.pager.setTag(null);
        this.pageContainer = (LinearLayout) bindings[0];
        this.pageContainer.setTag(null);
        this.titleGrid = (GridLayout) bindings[1];
        this.titleGrid.setTag(null);
        this.pageIndicator = (SlideIndicatorView) bindings[2];
        this.pageIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 is part of all three masks tested in executeBindings
            // (0x16, 0x14 and 0x19), so it alone refreshes every view.
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable LockIntegrationDetailActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable IntegrationListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePager((ListLiveData<GridItem>) object, fieldId);
            case 1 :
                return onChangeTitles((LiveInt) object, fieldId);
        }
        return false;
    }
    /**
     * Handles registration id 0, the view model's item list, by setting 0x1, which only mask 0x19
     * contains, so only the grid is refreshed. Only fieldId 0 counts; others return false.
     */
    private boolean onChangePager(ListLiveData<GridItem> Pager, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles registration id 1, the activity's current-page value, by setting 0x2, which only
     * mask 0x16 contains, so only the pager's current item is reapplied.
     */
    private boolean onChangeTitles(LiveInt Titles, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step. A change flagged while this method
        // runs therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int PagerValuesCurrentItem = 0;
        LockIntegrationDetailActivity Activity = activity;
        LiveData ActivitygetCurrentPage = null;
        List<Integer> ActivityTitles = null;
        Pager ActivityPager = null;
        IntegrationListViewModel ViewModel = viewModel;
        List<GridItem> ViewModelItems = null;
        LiveData ViewModelItemsPagerPager = null;


        // Mask 0x16 is current page, new activity or full refresh.
        if ((dirtyFlags & 0x16L) != 0) {


                // Pager and titles are read only for a new activity or a full refresh (0x14). On a
                // current-page change alone they stay null, but they are also not applied below in
                // that case.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (Activity != null) {
                        // read vector.view.pager.adapter.Pager
                        ActivityPager = Activity.getPager();
                        // read activity.Titles
                        ActivityTitles = Activity.getTitles();
                    }
                }


                if (Activity != null) {
                    // read activity.CurrentPage
                    ActivitygetCurrentPage = Activity.getCurrentPage();
                }
                // Registering under id 1 moves observation to the current activity's live value,
                // or drops it when there is none.
                updateLiveDataRegistration(1, ActivitygetCurrentPage);


                // safeUnbox turns a null activity, a null live value or a null content into page
                // 0.
                PagerValuesCurrentItem = safeUnbox(ActivitygetCurrentPage != null ? (Integer) ActivitygetCurrentPage.getValue() : null);
        }
        // Mask 0x19 is items changed, new view model or full refresh.
        if ((dirtyFlags & 0x19L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.Items
                    ViewModelItemsPagerPager = ViewModel.getItems();
                }
                // Registering under id 0 follows the current view model's item list; a null view
                // model leaves the grid items null.
                updateLiveDataRegistration(0, ViewModelItemsPagerPager);


                if (ViewModelItemsPagerPager != null) {
                    // read viewModel.Items.getValue()
                    ViewModelItems = (List) ViewModelItemsPagerPager.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {

            // Runs under the same mask as the read above, so the current item passed here was read
            // in this pass.
            vector.text.ViewBindingAdapter2.setCurrentItem(this.pager, PagerValuesCurrentItem, (boolean) true);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            vector.text.ViewBindingAdapter2.setPager(this.pager, null, ActivityPager, null, null);
            // The indicator gets the same titles read from the activity. With a null activity,
            // both the pager and the titles passed are null.
            SlideIndicatorBindingAdapter.bindIndicator(this.pageIndicator, ActivityTitles, (int) R.id.lock_integration_vp, (int) 50, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null view model or a null list value passes null items to the grid.
            vector.binding.adapter.GridBindingAdapter.setItems(this.titleGrid, ViewModelItems, 3);
        }
    }
}
