/*
 * Binds a linear layout containing a slide indicator to an activity, feeding the indicator the
 * activity's title list. No LiveData is observed, so only setActivity and invalidateAll mark the
 * binding dirty. executeBindings then rereads the titles and passes them on.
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
import lxtx.cl.design.ui.activity.me.IntegrationDetailActivity;
import lxtx.cl.view.SlideIndicatorView;

public class IntegrationDetailBinding extends LayoutIntegrationDetailNavBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 activity set, 0x2 full invalidation; starts at -1 until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SlideIndicatorView mboundView1;

    public IntegrationDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IntegrationDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Zero observed LiveData slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SlideIndicatorView) bindings[1];
        this.mboundView1.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 1 is rejected with false.
        if (1 == variableId) {
            setActivity((IntegrationDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable IntegrationDetailActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, since the only mask in executeBindings is 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntegrationDetailActivity activity = this.activity;
        List<Integer> webDetailListTitles = null;

        // The titles are read only when the activity is set or everything is invalidated; later
        // edits to the returned list reach the indicator only after another setActivity or
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                if (activity != null) {
                    // read activity.titles
                    webDetailListTitles = activity.getTitles();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the titles together with the resource id R.id.integration_detail_vp; with a
            // null activity the titles argument is null too.
            SlideIndicatorBindingAdapter.setTitles(this.mboundView1, webDetailListTitles, R.id.integration_detail_vp, null, null, null, null, null, null, null, null, null,
                    null, null, null, null);
        }
    }
}
