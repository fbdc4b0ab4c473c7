/*
 * Loads a single image into the inherited image view. The string in itemTitle is the image
 * argument, the shaper and the resize come from the adapter, and a default drawable is the
 * fallback. No object is observed, so only the two setters and invalidateAll cause a reload.
 * Because the 0x7 mask covers all three dirty bits, any one of them reloads the image.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;

import vector.text.ImageBindingAdapter;
import vector.network.image.CornerShaper;
import vector.network.image.NImageView;
import vector.util.Size;

public class ImageItemBinding extends ClRvItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout containerLayout;

    public ImageItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots are declared; bindings[1] becomes the inherited image field.
        super(bindingComponent, root, 0
                , (NImageView) bindings[1]
        );
        this.image.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItemTitle(@androidx.annotation.Nullable java.lang.String ItemTitle) {
        // The string is only stored and marked with bit 0. There is nothing to register for change
        // notifications.
        this.itemTitle = ItemTitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItemInfo(@androidx.annotation.Nullable lxtx.cl.ui.square.SquareMultipleImgAdapter ItemInfo) {
        this.itemInfo = ItemInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 goes to the title setter and id 28 to the adapter setter; any other id returns
        // false.
        if (2 == variableId) {
            setItemTitle((java.lang.String) variable);
        } else if (28 == variableId) {
            setItemInfo((lxtx.cl.ui.square.SquareMultipleImgAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding never registers an observable.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is inside the 0x7 mask, so an invalidate reloads the image.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buzItemTitle = this.itemTitle;
        lxtx.cl.ui.square.SquareMultipleImgAdapter itemInfo = this.itemInfo;
        CornerShaper shaper2 = null;
        Size imgResize = null;
        if ((dirtyFlags & 0x7L) != 0) {

                // When no adapter is set, the shaper and the resize stay null and are passed to
                // loadImage as null.
                if (itemInfo != null) {
                    // read itemInfo.imgShaper2
                    shaper2 = itemInfo.getImgShaper();
                    // read itemInfo.imgResize
                    imgResize = itemInfo.getImgResize();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The placeholder is resolved from the drawable resource on every reload. The title
            // string, shaper and resize are passed in their fixed argument positions, and the
            // remaining positions are null.
            ImageBindingAdapter.loadImage(this.image, buzItemTitle, null, null, ViewDataBinding.getDrawableFromResource(this.image, R.drawable.default_ic_square_small_img), null, null, null, null, shaper2, imgResize, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemTitle
        flag 1 (0x2L): itemInfo
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
