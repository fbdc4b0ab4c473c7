/*
 * Binds a ContributionFrag to a layout with a frame and two text views, and gives each text view a
 * click callback taken from the fragment. The constructor maps the inflated view tree into a
 * ten-slot array, passes seven of those views to the superclass and keeps three itself, then marks
 * everything dirty so the first pass binds. setFragment and invalidateAll record changes in a bit
 * mask under the object lock and request a rebind. executeBindings later takes and clears that
 * mask and pushes the fragment's current callbacks onto the two text views.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.node.ContributionFrag;

public class ContributionFragBinding extends FragContributionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        INCLUDES = null;
        // Each entry sends a view id to its slot in the ten-slot array from mapBindings; slots 0
        // to 2 are not listed here and are filled from view tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contribution_yesterday_view, 3);
        sViewsWithIds.put(R.id.contribution_yesterday, 4);
        sViewsWithIds.put(R.id.contribution_total_view, 5);
        sViewsWithIds.put(R.id.contribution_total, 6);
        sViewsWithIds.put(R.id.contribution_menu_bg_yesterday, 7);
        sViewsWithIds.put(R.id.contribution_menu_bg_total, 8);
        sViewsWithIds.put(R.id.contribution_menu_bg, 9);
    }

    @NonNull
    private final FrameLayout contributionFrame;
    @NonNull
    private final TextView contributionYesterday;
    /**
     * Bit 0x1 marks a new fragment and 0x2 a full invalidation; starting at -1 sets every bit, so
     * hasPendingBindings is true before the first pass.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final TextView contributionTotal;

    public ContributionFragBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((ContributionFrag) variable);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ContributionFragBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // dispatch and returns false.
        super(bindingComponent, root, 0
                , (View) bindings[9]
                , (View) bindings[8]
                , (View) bindings[7]
                , (FragmentContainerView) bindings[6]
                , (FrameLayout) bindings[5]
                , (FragmentContainerView) bindings[4]
                , (FrameLayout) bindings[3]
        );
        this.contributionFrame = (FrameLayout) bindings[0];
        // The tags on slots 0 to 2 only let mapBindings find these views, so they are cleared once
        // each view is stored.
        this.contributionFrame.setTag(null);
        this.contributionYesterday = (TextView) bindings[1];
        this.contributionYesterday.setTag(null);
        this.contributionTotal = (TextView) bindings[2];
        this.contributionTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFragment(@Nullable ContributionFrag Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the mask under the same lock means a bit set by setFragment while
        // the views are being updated stays set for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContributionFrag fragment = this.fragment;
        vector.callback.OnClickBinding methodOnClickYesterdayFragment = null;
        vector.callback.OnClickBinding methodOnClickTotalFragment = null;

        if (((dirtyFlags & 0x3L) != 0)) {


            // With a null fragment both callbacks stay null, and null is still passed to
            // setOnClick for both text views.
            if (fragment != null) {
                // read fragment.onClickYesterday
                methodOnClickYesterdayFragment = fragment.getOnClickYesterday();
                // read fragment.onClickTotal
                methodOnClickTotalFragment = fragment.getOnClickTotal();
            }


        }
        if ((dirtyFlags & 0x3L) != 0) {
            vector.text.ViewBindingAdapter.setOnClick(this.contributionYesterday, methodOnClickYesterdayFragment);
            vector.text.ViewBindingAdapter.setOnClick(this.contributionTotal, methodOnClickTotalFragment);
        }
    }
}
