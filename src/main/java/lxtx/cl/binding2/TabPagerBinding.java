/*
 * Binds the ViewPager held by ClFragmentBinding to an ImageStripFragment in both directions.
 * Forward, executeBindings pushes the fragment's adapter, Pager and LiveInt tab index (slot 0)
 * into the pager. Backward, mCallback, registered once on the initial bind, copies the pager's
 * current item into that same tab index; when the observed LiveData reports that write,
 * onChangeTabLiveData sets bit 0x1 and the next pass applies the value to the pager again. Unlike
 * PagerLayoutBinding, scrolling is enabled and setCurrentItem receives true.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import live.LiveInt;

import lxtx.cl.design.ui.frag.ImageStripFragment;
import lxtx.cl.viewmodel.LoginStateViewModel;

import vector.view.pager.adapter.Pager;
import vector.design.ui.adapter.pager.FragPagerAdapter;
import vector.view.pager.ViewPager;

public class TabPagerBinding extends ClFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    // writes the pager's current item back into the fragment's tab index
    private InverseBindingListener mCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Here pager is the ViewPager field, read through ViewBindingAdapter2, not a Pager
            // object.
            int tabIndex = vector.text.ViewBindingAdapter2.getCurrentItem(pager);
            ImageStripFragment fragment = TabPagerBinding.this.fragment;
            // With a null fragment or null LiveData the index is simply not stored.
            if (fragment != null) {
                androidx.lifecycle.MutableLiveData tabChange = fragment.getTabIndex();
                if (tabChange != null) {
                    tabChange.setValue(Integer.valueOf(tabIndex));
                }
            }
        }
    };

    // dirty bits: 0x1 tab index, 0x2 fragment, 0x8 initial bind
    private long mDirtyFlags = -1L;

    public TabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the pager at index 0, which the superclass constructor stores.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ViewPager) bindings[0]
        );
        // this.pager was assigned by the superclass constructor from bindings[0].
        this.pager.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start to the initial-bind bit 0x8, which every mask in
        // executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 82 are accepted; any other id returns false.
        if (1 == variableId) {
            setFragment((ImageStripFragment) variable);
        } else if (82 == variableId) {
            setViewModel((LoginStateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable ImageStripFragment viewModel) {
        // The parameter named viewModel holds the fragment; bit 0x2 feeds masks 0xa and 0xb, so
        // adapter, Pager and current item are reapplied.
        this.fragment = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LoginStateViewModel presenter) {
        this.viewModel = presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTabLiveData((LiveInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTabLiveData(LiveInt TabLiveData, int fieldId) {
        // Only fieldId 0 marks 0x1, which hits mask 0xb alone and so only moves the pager.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock lets a write from mCallback during this pass set
            // bits for the next one.
            mDirtyFlags = 0;
        }
        // local variables
        int fragmentTabLiveDataGet = 0;

        // Shadows the pager field and holds the fragment's Pager; the view is always reached as
        // this.pager.
        Pager pager;
        LiveData fragmentTabLiveData;

        FragPagerAdapter pagerAdapter;

        ImageStripFragment fragment = this.fragment;
        // end local variables

        if ((dirtyFlags & 0xbL) != 0L) {
            if ((dirtyFlags & 0xaL) != 0L && fragment != null) {
                pager = fragment.getPager();
                pagerAdapter = fragment.getAdapter();
            } else {
                pager = null;
                pagerAdapter = null;
            }
            if (fragment != null) {
                fragmentTabLiveData = fragment.getTabIndex();
            } else {
                fragmentTabLiveData = null;
            }
            // Slot 0 follows the fragment's current tab LiveData, the same object mCallback writes
            // to.
            updateLiveDataRegistration(0, fragmentTabLiveData);
            // A null LiveData or value becomes index 0.
            fragmentTabLiveDataGet = ViewDataBinding.safeUnbox(fragmentTabLiveData != null ? (Integer) fragmentTabLiveData.getValue() : null);
        } else {
            pager = null;
            pagerAdapter = null;
        }

        if ((dirtyFlags & 0x8L) != 0L) {

            // Runs only on the initial bind; mCallback is passed only here, and later setPager
            // calls pass null in its place.
            vector.text.ViewBindingAdapter2.setScrollEnabled(this.pager, true);
            vector.text.ViewBindingAdapter2.setPager(this.pager, null, null, null, mCallback);
        }
        if ((dirtyFlags & 0xaL) != 0L) {

            // On the initial bind this runs right after the call above, this time with the adapter
            // and Pager.
            vector.text.ViewBindingAdapter2.setPager(this.pager, pagerAdapter, pager, null, null);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            // Example: mCallback stores 3, onChangeTabLiveData sets 0x1, and the next pass calls
            // setCurrentItem with 3 and true.
            vector.text.ViewBindingAdapter2.setCurrentItem(this.pager, fragmentTabLiveDataGet, Boolean.valueOf(true));
        }

    }
}
