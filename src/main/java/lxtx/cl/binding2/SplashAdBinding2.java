/*
 * Binds a splash screen's activity and view model onto an image and a skip text. The activity
 * supplies plain values that are read once per rebind: a scale type, two click callbacks and the
 * banner's picture URL. The view model supplies one LiveData string, observed in slot 0, that sets
 * the skip text. Bit 0x1 stands for that LiveData, 0x2 for the activity, 0x4 for the model and 0x8
 * for a full rebind. Activity changes touch only the image and the skip click, while model or
 * LiveData changes touch only the skip text.
 */
package lxtx.cl.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class SplashAdBinding2 extends SplashAdBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // The cl_tag view carries no binding tag, so this entry lets mapBindings place it at index
        // 3 by its id; it is passed to the parent constructor and its tag is left as it is.
        viewsWithIds.put(lxtx.cl.app.R.id.cl_tag, 3);
    }

    // one bit per observed LiveData and variable, plus a rebind-all bit
    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.TextView skipText;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SplashAdBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean result = true;
        if (1 == variableId) {
            setActivity((lxtx.cl.design.ui.activity.SplashAdActivity) variable);
        } else if (82 == variableId) {
            // Two variable ids are accepted, 1 for the activity and 82 for the model, and each
            // setter below notifies the same id it is set through.
            setModel((lxtx.cl.viewmodel.SplashAdViewModel) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks (0xa and 0xd), so the next pass reads both the activity and the
            // model.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private SplashAdBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observer slot, used only by the model's jumpAdLive.
        super(bindingComponent, root, 1
                , (vector.network.image.NImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
        );
        this.splashImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skipText = (android.widget.TextView) bindings[2];
        this.skipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable lxtx.cl.design.ui.activity.SplashAdActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setModel(@androidx.annotation.Nullable lxtx.cl.viewmodel.SplashAdViewModel Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAdData((live.LiveString) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAdData(live.LiveString AdData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        lxtx.cl.design.ui.activity.SplashAdActivity activity = this.activity;
        vector.network.image.ScaleType imageBindingAdapterImgScaleTypeActivity = null;
        vector.callback.OnClickBinding viewBindingAdapterAnonymousViewOnClickGonAdActivity = null;
        lxtx.cl.viewmodel.SplashAdViewModel model = this.model;
        java.lang.String textViewBindingAdapterTextStrText1 = null;
        LiveData modelAdData = null;
        vector.callback.OnClickBinding viewBindingAdapterAnonymousViewOnClickGoneJumpActivity = null;
        lxtx.cl.model.square.PopularBanner activityBanner = null;
        java.lang.String activityPictureUrl = null;

        // 0xa is rebind-all plus activity. A jumpAdLive change (0x1) does not reach it, so the
        // image is not reloaded when the skip text changes.
        if ((dirtyFlags & 0xaL) != 0) {

            if (activity != null) {
                // read activity.imgScaleType
                imageBindingAdapterImgScaleTypeActivity = activity.getImgScaleType();
                // read activity.jumpAdClick
                viewBindingAdapterAnonymousViewOnClickGoneJumpActivity = activity.getJumpAdClick();
                // read activity.banner
                activityBanner = activity.getBanner();
                // read activity.adClick
                viewBindingAdapterAnonymousViewOnClickGonAdActivity = activity.getAdClick();
            }
        // This runs only inside the activity block. A null activity or banner leaves the URL null,
        // and the banner is not observed, so a new banner shows only after setActivity or
        // invalidateAll.
        if (activityBanner != null) {
            // read activity.banner.picture_url
            activityPictureUrl = activityBanner.getPicture_url();
        }
        }
        // 0xd is rebind-all, model and slot 0. For example, a jumpAdLive value change sets 0x1,
        // and 0x1 & 0xd is nonzero, so the LiveData is re-read and only the skip text is updated
        // below.
        if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.jumpAdLive
                    modelAdData = model.getJumpAdLive();
                }
                // A null model or LiveData detaches slot 0, so an old model's LiveData stops
                // marking this binding dirty.
                updateLiveDataRegistration(0, modelAdData);

            if (modelAdData != null) {
                // read model.jumpAdLive.value
                textViewBindingAdapterTextStrText1 = (java.lang.String) modelAdData.getValue();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            vector.text.ViewBindingAdapter.setOnClick(this.splashImage, viewBindingAdapterAnonymousViewOnClickGonAdActivity);
            // Only the picture URL and the scale type are passed to loadImage; every other option
            // is null.
            vector.text.ImageBindingAdapter.loadImage(this.splashImage, activityPictureUrl, null, null, null, null, null, imageBindingAdapterImgScaleTypeActivity, null, null, null, null);
            vector.text.ViewBindingAdapter.setOnClick(this.skipText, viewBindingAdapterAnonymousViewOnClickGoneJumpActivity);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null value clears the skip text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skipText, textViewBindingAdapterTextStrText1);
        }
    }
}
