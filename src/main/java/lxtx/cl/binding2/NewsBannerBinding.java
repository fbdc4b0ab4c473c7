/*
 * Binds the news banner layout by feeding the item list of a BannerViewModel, set as the frag
 * variable, to a slide indicator view. Setting frag marks a dirty bit and requests a rebind.
 * executeBindings later clears the flags and passes the model's items, together with the news view
 * pager id, to SlideIndicatorBindingAdapter. The bit mask in mDirtyFlags, read and written while
 * synchronized on the binding, is the only state shared by the setter, invalidateAll and the
 * rebind pass.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import lxtx.cl.app.R;
import lxtx.cl.binding.SlideIndicatorBindingAdapter;
import lxtx.cl.design.ui.frag.BannerViewModel;
import lxtx.cl.view.SlideIndicatorView;

public class NewsBannerBinding extends NewsFragNavBarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final SlideIndicatorView mIndicatorView;
    // 总变量，用于控制是否重新绑定
    private long mDirtyFlags = -1L;

    public NewsBannerBinding(@Nullable DataBindingComponent component,
                             @NonNull View root) {
        // mapBindings collects the two tagged views into an array; the private constructor relies
        // on index 0 being the root layout and index 1 the indicator.
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is recognised; any other id returns false, so the caller can tell the
        // variable was not applied.
        boolean setFlag = true;
        switch (variableId) {
            case 1:
                setFrag((BannerViewModel) variable);
                break;
            default:
                setFlag = false;
        }
        return setFlag;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at all ones, so a binding that was never bound reports pending
            // work.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind; assigning rather than OR-ing drops the initial all-ones
            // value.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private NewsBannerBinding(DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIndicatorView = (SlideIndicatorView) bindings[1];
        this.mIndicatorView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run even if frag is never set.
        invalidateAll();
    }

    @Override
    public void setFrag(@Nullable BannerViewModel frag) {
        this.frag = frag;
        synchronized (this) {
            // Bit 0x1 records that frag changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and resetting under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        List data = null;
        BannerViewModel frag = this.frag;
        // Mask 0x3 is nonzero after a frag change or invalidateAll; if frag is null, the indicator
        // is bound to a null list.
        if ((dirtyFlags & 0x3L) != 0) {
            if (frag != null) {
                data = frag.getItems();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            SlideIndicatorBindingAdapter.bindIndicator(mIndicatorView, data, R.id.news_view_pager,
                    null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
