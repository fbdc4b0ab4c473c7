/*
 * Binds a single ViewPager root to a FeaturedNavBarFrag in both directions. The fragment supplies
 * the pager's adapter pieces and a LiveInt current index. executeBindings pushes that index into
 * the pager, and the InverseBindingListener copies the pager's page back into the LiveInt. In
 * mDirtyFlags, 0x1 marks an index change, 0x2 a new fragment and 0x4 a full rebind; these bits
 * decide which steps a pass runs.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import live.LiveInt;

import lxtx.cl.design.ui.frag.FeaturedNavBarFrag;
import vector.text.ViewBindingAdapter2;
import vector.view.pager.ViewPager;
import vector.view.pager.adapter.Pager;
import vector.design.ui.adapter.pager.FragPagerAdapter;

public class FragmentHomeBinding extends FragFeaturedBinding {

    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    private InverseBindingListener mPagerActivedRebindCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copies the pager's current page back into the fragment's index
            int index = vector.text.ViewBindingAdapter2.getCurrentItem(pager);
            FeaturedNavBarFrag viewModel = fragment;
            LiveInt viewModelVModelCurrentIndex = null;
            // If there is no fragment or it returns no index object, the page change is dropped
            // and nothing is written.
            boolean viewModelNotNull = (viewModel != null) ? true : false;
            if (viewModelNotNull) {
                viewModelVModelCurrentIndex = viewModel.getCurrentIndex();
                boolean viewModelVModelCurrentIndexNotNull = (viewModelVModelCurrentIndex != null) ? true : false;
                if (viewModelVModelCurrentIndexNotNull) {
                    viewModelVModelCurrentIndex.setValue(index);
                }
            }
        }
    };
    // status
    private long mDirtyFlags = -1L;

    public FragmentHomeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One view slot: the pager at index 0, passed to the superclass constructor, which owns
        // the pager field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 1 is the observer-slot count; slot 0 holds the current index.
        super(bindingComponent, root, 1
            , (ViewPager) bindings[0]
        );
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // bit 0x4 forces every binding to be re-evaluated
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((FeaturedNavBarFrag) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@androidx.annotation.Nullable FeaturedNavBarFrag Fragment) {
        // Bit 0x2 re-fetches both pager adapters and re-registers the index. It does not reattach
        // the inverse listener, which happens only under 0x4.
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFragmentVModelCurrentIndex((LiveInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFragmentVModelCurrentIndex(LiveInt FragmentVModelCurrentIndex, int fieldId) {
        // Only fieldId 0 marks the index dirty; other field ids return false.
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
        // Example: when only the index changes, the bits are 0x1. The 0x7 test passes and 0x6
        // fails, so the adapters stay, the index is re-read and only setCurrentItem runs.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeaturedNavBarFrag fragment = this.fragment;
        int fragmentFragmentVModelCurrentIndex = 0;
        FragPagerAdapter adapterHomePagerList = null;
        Pager adapterHomePager = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0 && fragment != null) {
                adapterHomePager = fragment.getHomePager();
                adapterHomePagerList = fragment.getHomePagerList();
            }
            LiveInt fragmentVModelCurrentIndex = null;
            if (fragment != null) {
                fragmentVModelCurrentIndex = fragment.getCurrentIndex();
            }
            // Slot 0 is re-pointed at the current fragment's LiveInt, or null when there is no
            // fragment.
            updateLiveDataRegistration(0, fragmentVModelCurrentIndex);
            // safeUnbox turns a missing fragment, index object or value into page 0.
            fragmentFragmentVModelCurrentIndex = ViewDataBinding.safeUnbox(fragmentVModelCurrentIndex != null ? fragmentVModelCurrentIndex.getValue() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // This runs before setCurrentItem in the same pass, so the index is applied against
            // the adapters just set.
            vector.text.ViewBindingAdapter2.setPager(this.pager, adapterHomePagerList, adapterHomePager, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs under any of the three bits, so a fragment swap also moves the pager to the new
            // fragment's index.
            vector.text.ViewBindingAdapter2.setCurrentItem(this.pager, fragmentFragmentVModelCurrentIndex, Boolean.valueOf(true));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The change listener is attached only on a full rebind, that is the first pass after
            // construction or invalidateAll; the other arguments are null.
            vector.text.ViewBindingAdapter2.setPager(this.pager, null, null, null, mPagerActivedRebindCallback);
        }

    }

}
