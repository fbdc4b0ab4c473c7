/*
 * Binds a share item row to a ShareData whose title and icon are LiveData: the title string
 * becomes the text of one TextView, and the icon drawable becomes its left compound drawable.
 * setShareData marks the data dirty and requests a rebind. executeBindings then registers the two
 * LiveData objects in observed slots 0 and 1, so later value changes arrive through onFieldChange,
 * set their own bits and trigger another pass. The bits are 0x1 title value, 0x2 icon value, 0x4
 * data replaced and 0x10 full invalidate.
 */
package lxtx.cl.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import live.LiveString;
import live.Live;

import lxtx.cl.model.ShareData;

import lxtx.cl.adapter.ShareAdapter;

public class ShareItemBinding2 extends ShareItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mTitleView;
    // 总变量，用于控制是否重新绑定
    private long mDirtyFlags = -1L;

    public ShareItemBinding2(@Nullable DataBindingComponent component,
                             @NonNull View root) {
        // Two tagged views: index 0 is the row root and index 1 the title TextView.
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean setFlag = true;
        switch (variableId) {
            // Id 2 is the share data and id 1 the adapter; other ids return false.
            case 2:
                setShareData((ShareData) variable);
                break;
            case 1:
                setShareViewModel((ShareAdapter) variable);
                break;
            default:
                setFlag = false;
        }
        return setFlag;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, which is included in both the title mask 0x15 and the icon mask
            // 0x16.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    private ShareItemBinding2(DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        // Reserves two observed slots, one for each LiveData.
        super(bindingComponent, root, 2);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleView = (TextView) bindings[1];
        this.mTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setShareData(@Nullable ShareData shareData) {
        this.shareData = shareData;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setShareViewModel(@Nullable ShareAdapter shareViewModel) {
        // Only stores the adapter: no dirty bit is set and no rebind is requested, and
        // executeBindings does not read it.
        this.shareViewModel = shareViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((LiveString) object, fieldId);
            case 1:
                // Slot 1 holds the icon LiveData registered in executeBindings.
                return onChangeIcon((Live<Drawable>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(LiveString liveString, int fieldId) {
        // Only field id 0 is handled; it sets 0x1, so the next pass rereads the title alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIcon(Live<Drawable> observableField, int fieldId) {
        // Same as the title, but sets 0x2 so that only the icon is reread.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveData title = null;
        Drawable drawableLeft = null;
        String titleString = null;
        ShareData data = this.shareData;
        // 0x17 covers every bit in use.
        if ((dirtyFlags & 0x17L) != 0) {
            // Example: when only the title LiveData emits, dirtyFlags is 0x1. 0x1 & 0x15 is
            // nonzero and 0x1 & 0x16 is zero, so only the text is reread and set.
            if ((dirtyFlags & 0x15L) != 0) {
                if (data != null) {
                    title = data.getTitle();
                }
                // Registering on each pass moves observation to whichever LiveData the current
                // ShareData returns; a null data or title clears the slot and leaves the text
                // null.
                updateLiveDataRegistration(0, title);
                if (title != null) {
                    // getValue is null before the LiveData holds a value, and the text is then set
                    // to null.
                    titleString = (String) title.getValue();
                }
            }

            if ((dirtyFlags & 0x16L) != 0) {
                LiveData icon = null;
                if (data != null) {
                    icon = data.getIcon();
                }
                updateLiveDataRegistration(1, icon);
                if (icon != null) {
                    drawableLeft = (Drawable) icon.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {
            // Drawable and text are applied independently, each under its own mask.
            TextViewBindingAdapter.setDrawableLeft(mTitleView, drawableLeft);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(mTitleView, titleString);
        }
    }
}
