/*
 * Binds one node banner cell: an image and a title from the banner's content. The image is loaded
 * from the banner's picture URL, with the scale type, corner shape and size supplied by a
 * NodeBannerAdapter. setBanner sets dirty bit 0x1, setPresenter sets 0x2 and invalidateAll sets
 * 0x4. executeBindings clears these bits under the lock, then refreshes the image on any bit and
 * the title only on banner or full changes, and attaches the image's click listener only on a full
 * invalidate. A tap on the image reaches onItemClick, which passes the current banner to the
 * adapter.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.home.adapter.node.NodeBannerAdapter;
import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.node.NodeBanner;

import vector.network.image.CornerShaper;
import vector.network.image.NImageView;
import vector.network.image.ScaleType;
import vector.util.Size;
import vector.text.ImageBindingAdapter;

public class NodeBannerItemBinding extends ItemNodeBannerBinding implements PositionClickListener.ItemClickCallback {

    /**
     * There are no included layouts or ID-only views, so mapBindings gathers just three tagged
     * views, indices 0 to 2.
     */
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable

    private static final SparseIntArray sViewsWithIds = null;

    @NonNull

    private final LinearLayout mContainer;

    @NonNull

    private final TextView mTitleView;

    @NonNull

    private final NImageView mImageView;

    private long mDirtyFlags = -1L;

    @Nullable

    private final View.OnClickListener mCallback;

    public NodeBannerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {


        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override


    public boolean setVariable(int variableId, Object variable) {

        // ID 2 sets the banner and ID 28 the presenter; other IDs return false.
        switch (variableId) {


            case 2:


                setBanner((NodeBanner) variable);
                return true;


            case 28:


                setPresenter((NodeBannerAdapter) variable);
                return true;


        }


        return false;
    }

    private NodeBannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {


        // No view is handed to the base class and no observable slots are reserved, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);


        this.mContainer = (android.widget.LinearLayout) bindings[0];


        this.mContainer.setTag(null);


        this.mImageView = (vector.network.image.NImageView) bindings[1];


        this.mImageView.setTag(null);


        this.mTitleView = (android.widget.TextView) bindings[2];


        this.mTitleView.setTag(null);


        setRootTag(root);


        // Created before invalidateAll so the first bind, which carries 0x4, can attach it to the
        // image.
        mCallback = new PositionClickListener(this, 1);
        // invalidate all binding

        invalidateAll();
    }

    /**
     * node 对象
     *
     * @param banner 数据源
     */

    @Override


    public void setBanner(@Nullable NodeBanner banner) {


        this.banner = banner;

        // Uses the same lock as executeBindings, so the bit is either consumed by a running pass
        // or left for the next one.
        synchronized (this) {


            mDirtyFlags |= 0x1L;


        }


        notifyPropertyChanged(2);


        super.requestRebind();


    }

    /**
     * 适配器
     *
     * @param presenter 适配器
     */


    @Override


    public void setPresenter(@Nullable NodeBannerAdapter presenter) {


        this.presenter = presenter;

        synchronized (this) {


            mDirtyFlags |= 0x2L;


        }


        notifyPropertyChanged(28);


        super.requestRebind();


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


            // Replaces pending bits; every mask below includes 0x4, so no view is skipped.
            mDirtyFlags = 0x4L;


        }


        requestRebind();


    }

    @Override


    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;


    }

    @Override


    protected void executeBindings() {


        long dirtyFlags;


        synchronized (this) {


            // Get dirty flags


            dirtyFlags = mDirtyFlags;


            // reset dirty flags


            mDirtyFlags = 0;


        }


        String pictureUrl = null;


        ScaleType imageUrlScaleType = null;


        CornerShaper pictureUrlImageUrlShape = null;


        String bannerTitle = null;


        NodeBanner banner = this.banner;


        NodeBannerAdapter presenter = this.presenter;


        Size presenterGetPictureMeasureSize = null;


        // 7 covers the banner, presenter and full-invalidate bits. Example: if only setPresenter
        // ran, the flags are 0x2, so the image reloads with the new shape, size and scale type,
        // while the 5 mask is zero and the title stays as it was.
        long bannerOrPresenterChanged = dirtyFlags & 7;


        if (bannerOrPresenterChanged != 0L) {


            if (banner != null) {


                pictureUrl = banner.getPictureUrl();


            }


            // Without a presenter the image still loads, with null shape, size and scale type.
            if (presenter != null) {


                pictureUrlImageUrlShape = presenter.getImageCache();


                presenterGetPictureMeasureSize = presenter.getBannerSize();


                // 图片样式


                imageUrlScaleType = presenter.getScaleType();


            }


            // The title depends only on the banner, so a presenter-only change leaves it null here
            // and does not apply it.
            if ((dirtyFlags & 5) != 0L && banner != null) {


                bannerTitle = banner.getContent();


            }


        }


        // On a full invalidate the listener is attached before the image load in the same pass.
        if ((dirtyFlags & 4) != 0L) {


            this.mImageView.setOnClickListener(this.mCallback);


        }


        if (bannerOrPresenterChanged != 0L) {


            // 图片信息


            ImageBindingAdapter.loadImage(this.mImageView, pictureUrl, null, null, null, null, null, imageUrlScaleType, null, pictureUrlImageUrlShape, presenterGetPictureMeasureSize, null);


        }


        if ((dirtyFlags & 5) != 0L) {


            // 标题


            TextViewBindingAdapter.setText(this.mTitleView, bannerTitle);


        }


    }

    /**
     * 点击图片
     *
     * @param i position
     * @param v view
     */


    @Override


    public final void onItemClick(int i, View v) {

        // The position argument is unused; the click does nothing while no presenter is set, and
        // it may pass a null banner to dispatchClick.
        NodeBanner banner = this.banner;


        NodeBannerAdapter presenter = this.presenter;


        boolean presenterNotNull15 = presenter != null;


        if (presenterNotNull15) {


            presenter.dispatchClick(banner);


        }


    }

}
