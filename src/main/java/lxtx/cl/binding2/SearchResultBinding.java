/*
 * Binds the square search layout to a SearchResultActivity, giving the slide indicator the
 * activity's titles and the view pager the activity's pager. Only the activity variable can be set
 * and nothing is observed, so rebinds come only from setActivity or invalidateAll. executeBindings
 * reads both values together and enables pager scrolling on full invalidation only.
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
import lxtx.cl.design.ui.activity.square.SearchResultActivity;
import lxtx.cl.view.SlideIndicatorView;

import vector.text.ViewBindingAdapter2;
import vector.view.pager.adapter.Pager;
import vector.view.pager.ViewPager;

/**
 * 搜索页面 结果展示
 */
public class SearchResultBinding extends ActivitySquareSearchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mTabContainer;
    @NonNull
    private final SlideIndicatorView mIndicator;
    /**
     * Bits: 0x1 activity, 0x2 full invalidation. -1 keeps everything pending until the
     * constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;

    public SearchResultBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // The array has three slots, read back by the private constructor: the tab container at 0,
        // the indicator at 1 and the pager at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; every other id returns false.
        if (1 == variableId) {
            setActivity((SearchResultActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private SearchResultBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The binding has zero observable slots, which is why onFieldChange below never triggers a
        // rebind.
        super(bindingComponent, root, 0
                , (ViewPager) bindings[2]);
        this.mTabContainer = (LinearLayout) bindings[0];
        this.mTabContainer.setTag(null);
        this.mIndicator = (SlideIndicatorView) bindings[1];
        this.mIndicator.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable SearchResultActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultActivity activity = this.activity;
        List<Integer> titles = null;
        Pager activityPager = null;

        // Both getters need a non-null activity; with none, setTitles and setPager below still run
        // with null titles and a null pager.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {


                // read activity.getPager()
                activityPager = activity.getPager();
                // read activity.getTitles()
                titles = activity.getTitles();
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            SlideIndicatorBindingAdapter.setTitles(mIndicator, titles, R.id.square_search_vp, null, null, null, null, null, null, null, null, null, null, null, null, null);
            // The indicator is tied to the pager through the view id R.id.square_search_vp in the
            // same pass that sets the pager content.
            ViewBindingAdapter2.setPager(pager, null, activityPager, null, null);
        }
        // Scrolling is enabled only under 0x2, so after construction and each invalidateAll, not
        // on activity changes.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            ViewBindingAdapter2.setScrollEnabled(pager, true);
        }
    }

    /**
     * No fields are registered, so no change can mark anything dirty here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
