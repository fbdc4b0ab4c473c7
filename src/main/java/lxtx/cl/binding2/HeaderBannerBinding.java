/*
 * Binds a looping banner pager for a square header. A SquareHandler supplies the banner LiveData,
 * which it derives from the ClHeaderBannerModel, along with the pager adapter, the indicator and
 * the interval. Bits mark 0x1 for a LiveData emission, 0x2 for the banner model, 0x4 for the view
 * model and 0x8 for a full invalidation. executeBindings registers the LiveData in local field
 * slot 0, so each emission reaches onFieldChange, sets 0x1 and triggers a pass that pushes the
 * latest list into the pager.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.adapter.cl.PopularBannerAdapter;
import lxtx.cl.ui.square.SquareHandler;
import lxtx.cl.model.square.ClHeaderBannerModel;
import lxtx.cl.model.square.PopularBanner;

import live.LiveList;
import vector.view.pager.ViewPager;
import vector.view.pager.indicator.IconPageIndicator;

public class HeaderBannerBinding extends ClHeaderBannerBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The indicator has only an id, so it is mapped by id into slot 2 of the 3-slot array.
        sViewsWithIds.put(R.id.item_banner_indicator_cl, 2);
    }

    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public HeaderBannerBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
                               @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HeaderBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the banner LiveData. The indicator comes from slot
        // 2 and the pager from slot 1.
        super(bindingComponent, root, 1, (IconPageIndicator) bindings[2], (ViewPager) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 routes to setBannerModel and id 1 to setViewModel. Other ids return false.
        if (2 == variableId) {
            setBannerModel((ClHeaderBannerModel) variable);
        } else if (1 == variableId) {
            setViewModel((SquareHandler) variable);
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
            // 0x8 alone suffices because every mask tested in executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the LiveData registered through updateLiveDataRegistration in
                // executeBindings.
                return onChangeBanners((LiveList<PopularBanner>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBanners(LiveList<PopularBanner> banners, int fieldId) {
        // Only field id 0 marks the banners dirty. Other ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBannerModel(@androidx.annotation.Nullable ClHeaderBannerModel BannerModel) {
        this.bannerModel = BannerModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable SquareHandler viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        ClHeaderBannerModel bannerModel = this.bannerModel;
        PopularBannerAdapter adapter = null;
        IconPageIndicator.IconAdapter indicator = null;
        SquareHandler viewModel = this.viewModel;
        long position = 0;
        List banners = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // The indicator and interval come from the view model alone, so a banner model change
            // or a LiveData emission skips them. position stays 0 while the view model is null.
            if (((dirtyFlags & 0xcL) != 0)) {
                if (viewModel != null) {
                    indicator = viewModel.getBannerIndicator();
                }
                if (viewModel != null) {
                    position = viewModel.getBannerPosition();
                }
            }

            LiveData bannersData = null;
            if (viewModel != null) {
                // getBanners is asked again on every pass, so a new bannerModel can yield a
                // different LiveData to observe.
                bannersData = viewModel.getBanners(bannerModel);
                adapter = viewModel.getBannerAdapter();
            }
            // This replaces the previous observation in slot 0. A null, from a missing view model,
            // stops observing.
            updateLiveDataRegistration(0, bannersData);
            if (bannersData != null) {
                // getValue is null until the LiveData holds a value, and in that case setBanners
                // receives a null list.
                banners = (List) bannersData.getValue();
            }
        }
        // set up once on the first binding
        if ((dirtyFlags & 0x8L) != 0) {
            // Looping and the reset to item 0 happen only on a full invalidation. Later banner
            // emissions therefore do not jump the pager back to the start.
            vector.text.ViewBindingAdapter2.setLoop(this.pager, true);
            vector.text.ViewBindingAdapter2.setCurrentItem(this.pager, 0, Boolean.valueOf(false));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs on a view model change or a full invalidation, applying the interval and the
            // indicator looked up by its view id.
            vector.text.ViewBindingAdapter2.setInterval(this.pager, position);
            vector.text.ViewBindingAdapter2.setIndicator(this.pager, R.id.item_banner_indicator_cl, indicator);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Every bit refreshes the adapter and list, since the list depends on the view model,
            // the banner model and the LiveData's current value.
            vector.text.ViewBindingAdapter2.setBanners(this.pager, adapter, banners);
        }
    }
}
