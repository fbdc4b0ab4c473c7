/*
 * Feeds the item list of an ImageStripFragment to a SlideIndicatorView held in a RelativeLayout
 * root. setFragment raises bit 0x2, a change in the fragment's items LiveData raises 0x1, and
 * invalidateAll sets 0x4. executeBindings re-reads the LiveData, keeps observing it in slot 0, and
 * hands its current value with the R.id.cl_vp id to SlideIndicatorBindingAdapter.setIndicatorData.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import live.LiveList;
import lxtx.cl.app.R;
import lxtx.cl.binding.SlideIndicatorBindingAdapter;
import lxtx.cl.design.ui.frag.ImageStripFragment;
import lxtx.cl.view.SlideIndicatorView;

public class SlideIndicatorBinding extends NavBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout root;
    private long mDirtyFlags = -1L;

    public SlideIndicatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SlideIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indicator view goes to the parent, which owns the indicator field used below; the
        // root layout stays local to this class.
        super(bindingComponent, root, 1
                , (SlideIndicatorView) bindings[1]);
        indicator.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x4 falls inside the 0x7 mask, so a full invalidation refreshes the indicator.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setFragment((ImageStripFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable ImageStripFragment Fragment) {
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
                return onListChanged((LiveList<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onListChanged(LiveList<java.lang.Integer> List, int fieldId) {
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
            mDirtyFlags = 0;
        }
        ImageStripFragment fragment = this.fragment;
        LiveData<List<java.lang.Integer>> fragmentItems = null;
        List<java.lang.Integer> fragmentItemsValue = null;

        // Every input bit (list 0x1, fragment 0x2, invalidate 0x4) is in 0x7, so any change
        // re-reads the items; with a null fragment the registration in slot 0 is dropped and a
        // null list reaches the adapter.
        if ((dirtyFlags & 0x7L) != 0) {

            if (fragment != null) {
                // read fragment.getItems()
                fragmentItems = fragment.getItems();
            }
            updateLiveDataRegistration(0, fragmentItems);


            if (fragmentItems != null) {
                // read fragment.getItems().getValue()
                fragmentItemsValue = fragmentItems.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Apart from the list and the R.id.cl_vp id, every optional argument of
            // setIndicatorData is passed as null.
            SlideIndicatorBindingAdapter.setIndicatorData(this.indicator, fragmentItemsValue, R.id.cl_vp, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null);
        }
    }
}
