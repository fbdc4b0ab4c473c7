/*
 * Concrete binding that draws one share entry in a TextView: the title as text and an icon as the
 * left drawable, both read from LiveData fields of a ShareData. setShareData and the two LiveData
 * change callbacks set dirty bits and request a rebind. executeBindings takes and clears the flags
 * and re-reads only what the bits call for. Bit 1 marks a title change, 2 an icon change, 4 a new
 * ShareData and 16 invalidateAll. Title work uses mask 0x15 (1|4|16) and icon work uses mask 0x16
 * (2|4|16).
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

import live.Live;
import live.LiveString;
import lxtx.cl.model.ShareData;
import lxtx.cl.adapter.ShareAdapter;

public class ShareDataBinding extends ShareMoreBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    public ShareDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds two views in the root: the LinearLayout at index 0 and the TextView at
        // index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 goes to setShareData and id 1 to setViewModel, whose argument is cast to
        // ShareAdapter; any other id returns false.
        if (2 == variableId) {
            setShareData((ShareData) variable);
        } else if (1 == variableId) {
            setViewModel((ShareAdapter) variable);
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
            // Bit 16 appears in both the 0x15 and 0x16 masks, so the next pass reloads both the
            // title and the icon.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    private ShareDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: index 0 for the title LiveData and 1 for the icon LiveData.
        super(bindingComponent, root, 2);
        // initialize components
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Placed after view setup so the initial pass can bind both title and icon.
        invalidateAll();
    }

    @Override
    public void setShareData(@Nullable ShareData shareData) {
        this.shareData = shareData;
        synchronized (this) {
            // Bit 4 hits both masks, so both LiveData are re-registered against the new ShareData.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ShareAdapter viewModel) {
        // Only stores the reference; no bit is set, and executeBindings never reads it.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots used in updateLiveDataRegistration; an unknown id
        // returns false, meaning no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeShareDataTitle((LiveString) object, fieldId);
            case 1:
                return onChangeShareDataIcon((Live<Drawable>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShareDataTitle(LiveString ShareDataTitle, int fieldId) {
        // Field id 0 sets bit 1. 1 & 0x16 is 0, so only the text is refreshed and the icon is left
        // as is.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShareDataIcon(Live<Drawable> ShareDataIcon, int fieldId) {
        // Sets bit 2, which only the icon mask 0x16 contains.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and reset under the lock, so changes arriving during binding are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String shareDataTitleLiveData = null;
        ShareData shareData = this.shareData;
        LiveData shareDataTitle = null;
        Drawable shareDataIconGet = null;
        LiveData shareDataIconLiveData = null;

        // 0x17 joins every bit that feeds either output; with none of them set, the LiveData reads
        // are skipped.
        if ((dirtyFlags & 0x17) != 0) {


            if ((dirtyFlags & 0x15) != 0) {

                if (shareData != null) {
                    // read shareData.title
                    shareDataTitle = shareData.getTitle();
                }
                // Registering even a null LiveData replaces the observer in slot 0, so an old
                // ShareData's title no longer triggers rebinds.
                updateLiveDataRegistration(0, shareDataTitle);

                // With no ShareData or no title LiveData, the text passed on is null.
                if (shareDataTitle != null) {
                    // read shareData.title.getValue()
                    shareDataTitleLiveData = (String) shareDataTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x16) != 0) {

                if (shareData != null) {
                    // read shareData.icon
                    shareDataIconLiveData = shareData.getIcon();
                }
                // Slot 1 is re-registered in the same way, so updates now come from the current
                // icon LiveData.
                updateLiveDataRegistration(1, shareDataIconLiveData);

                if (shareDataIconLiveData != null) {
                    // read shareData.icon.getValue()
                    shareDataIconGet = (Drawable) shareDataIconLiveData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x16) != 0) {
            // A null Drawable is passed through when the icon is missing or empty.
            TextViewBindingAdapter.setDrawableLeft(this.mboundView1, shareDataIconGet);
        }
        if ((dirtyFlags & 0x15) != 0) {
            // Runs after the drawable step, both on mboundView1; the text is the LiveData's
            // current String or null.
            TextViewBindingAdapter.setText(this.mboundView1, shareDataTitleLiveData);
        }
    }

}
