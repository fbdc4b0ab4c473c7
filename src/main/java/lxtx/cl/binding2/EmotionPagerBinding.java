/*
 * Binds an emoji pager screen. A presenter supplies the pager's adapter, its page model and its
 * page-change callback, and the presenter's position LiveData decides which page is shown. Setting
 * the presenter, or a change in the observed position, sets bits in a shared dirty mask and
 * requests a rebind. executeBindings then snapshots and clears that mask and reapplies only the
 * adapter calls whose inputs changed. The position observer is registered again on every pass, so
 * a new presenter moves the observation to its own LiveData.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.EmotionPresenter;
import lxtx.cl.view.EmotionIndicatorView;

import vector.view.pager.ViewPager;

public class EmotionPagerBinding extends EmotionFragBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the indicator view's id to slot 2 of the array that mapBindings returns. Slots 0
        // and 1 are found by their binding tags instead.
        sViewsWithIds.put(R.id.chat_view_point, 2);
    }

    @androidx.annotation.NonNull
    private final FrameLayout mboundView0;
    @androidx.annotation.NonNull
    private final ViewPager mboundView1;
    /**
     * Dirty bits are 0x1 for a position change, 0x2 for a new presenter and 0x4 for a full rebind.
     * Starting at -1 marks every bit pending until the constructor's invalidateAll narrows it to
     * 0x4.
     */
    private long mDirtyFlags = -1;

    public EmotionPagerBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EmotionPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only slot 0, the position LiveData, is
        // used.
        super(bindingComponent, root, 1
                , (EmotionIndicatorView) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ViewPager) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 0x4 falls inside both the 0x6 and 0x7 masks, so the next pass
            // reapplies every binding.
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
            setPresenter((EmotionPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable EmotionPresenter Frag) {
        this.mPresenter = Frag;
        synchronized (this) {
            // Marking 0x2 makes the next pass read the pager, adapter, callback and position again
            // from the new presenter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((live.LiveInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(live.LiveInt Data, int fieldId) {
        // Only field id 0, the whole-value change that the LiveData observer reports, marks the
        // position dirty. Any other id returns false, so no rebind is requested.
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
        // Taking and resetting the mask under the lock means a change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataPosition = 0;
        LiveData Data = null;
        vector.view.pager.adapter.Pager presenterPager = null;
        vector.binding.callback.OnPageSelectedBinding presenterPageCallback = null;
        EmotionPresenter Frag = this.mPresenter;
        vector.design.ui.adapter.pager.FragPagerAdapter presenterAdapter = null;
        java.lang.Integer DataGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Pager, adapter and callback are read only for a new presenter or a full rebind. A
            // position-only change (0x1) leaves them null and also skips setPager below.
            if ((dirtyFlags & 0x6L) != 0) {
                if (Frag != null) {
                    // read Frag.pager
                    presenterPager = Frag.getPager();
                    // read Frag.adapter
                    presenterAdapter = Frag.getAdapter();
                    // read Frag.onPageChange
                    presenterPageCallback = Frag.getOnPageChange();
                }
            }


            if (Frag != null) {
                // read Frag.position
                Data = Frag.getPosition();
            }
            // Registering even a null LiveData keeps slot 0 in step with the current presenter;
            // with no presenter, the previous observation is dropped.
            updateLiveDataRegistration(0, Data);


            if (Data != null) {
                // read Frag.position.value
                DataGetValue = (java.lang.Integer) Data.getValue();
            }


            // read ViewDataBinding.safeUnbox(Frag.position.value)
            dataPosition = ViewDataBinding.safeUnbox(DataGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            vector.text.ViewBindingAdapter2.setPager(this.mboundView1, presenterAdapter, presenterPager, null, null);
            vector.text.ViewBindingAdapter2.setPageListeners(this.mboundView1, null
                    , null, presenterPageCallback, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            vector.text.ViewBindingAdapter2.setCurrentItem(this.mboundView1, dataPosition, true);
        }
    }
}
