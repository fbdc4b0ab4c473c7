/*
 * Binds a PopularBanner to an image and a title, with the image size and scale type supplied by a
 * PopularBannerAdapter that also receives clicks. setBanner marks dirty bit 1, setViewModel bit 2
 * and invalidateAll bit 4. executeBindings loads the image when any bit is set, sets the title for
 * bits 1 or 4, and attaches the click listener only on bit 4. The listener is a
 * PositionClickListener holding this binding as its callback, and onItemClick passes the current
 * banner to the adapter's dispatchClick.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.design.ui.adapter.cl.PopularBannerAdapter;
import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.square.PopularBanner;
import vector.text.ImageBindingAdapter;
import vector.network.image.NImageView;
import vector.network.image.ScaleType;
import vector.util.Size;

public class PopularBannerBinding extends ItemClHeaderBannerBinding implements PositionClickListener.ItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @Nullable
    private final View.OnClickListener mCallback;
    @NonNull
    private final NImageView mImage;
    @NonNull
    private final RelativeLayout mRoot;
    @NonNull
    private final TextView mTitle;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PopularBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 is the banner and id 28 the adapter; any other id returns false before any setter
        // runs.
        if (2 == variableId) {
            setBanner((PopularBanner) variable);
        } else if (28 != variableId) {
            return false;
        } else {
            setViewModel((PopularBannerAdapter) variable);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit that attaches the click listener, so the listener is set on
            // the first pass after construction and after each full invalidation.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    private PopularBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mImage = (NImageView) bindings[1];
        this.mImage.setTag(null);
        this.mTitle = (TextView) bindings[2];
        this.mTitle.setTag(null);
        setRootTag(root);
        // The listener is built once, after the views are mapped, and the same instance is
        // reattached on each full rebind.
        this.mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setBanner(@Nullable PopularBanner Banner) {
        this.banner = Banner;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PopularBannerAdapter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String str;
        long dirtyFlags;
        ScaleType scaleType;
        String str2;
        Size size;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PopularBanner RBanner = this.banner;
        PopularBannerAdapter RViewModel = this.viewModel;
        // Mask 7 means any change reloads the image, since its URL comes from the banner and its
        // size and scale type from the adapter; the title uses mask 5 because it depends on the
        // banner alone.
        long dirtyFlags2 = dirtyFlags & 7;
        if (dirtyFlags2 != 0) {
            str = RBanner != null ? RBanner.getPicture_url() : null;
            // Without an adapter, size and scale type stay null and loadImage receives null for
            // both.
            if (RViewModel != null) {
                Size size2 = RViewModel.getSize();
                ScaleType scaleType2 = RViewModel.getScaleType();
                size = size2;
                scaleType = scaleType2;
            } else {
                scaleType = null;
                size = null;
            }
            if ((dirtyFlags & 5) != 0) {
                String content = null;
                if (RBanner != null) {
                    content = RBanner.getContent();
                }
                str2 = content;
            } else {
                str2 = null;
            }
        } else {
            str = null;
            scaleType = null;
            str2 = null;
            size = null;
        }
        // Example: the flags of 1 after setBanner give 1 & 4 = 0, so the listener already on the
        // image is left in place.
        if ((dirtyFlags & 4) != 0) {
            this.mImage.setOnClickListener(this.mCallback);
        }
        if (dirtyFlags2 != 0) {
            // Only the URL, scale type and size are passed; every other optional argument of
            // loadImage is null.
            vector.text.ImageBindingAdapter.loadImage(this.mImage, str, null, null, null, null, null, scaleType, null, null, size, null);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.mTitle, str2);
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Fields are read at click time, so the banner dispatched is the latest one set, not the
        // one present when the listener was attached.
        PopularBanner popularBanner = this.banner;
        PopularBannerAdapter popularBannerAdapter = this.viewModel;
        // With no adapter the click is dropped; the position and view arguments are not used.
        if ((popularBannerAdapter != null) != false) {
            popularBannerAdapter.dispatchClick(popularBanner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
