/*
 * Binds a remind dialog's image and text views to a RemindDialog object through two live data
 * values. The status message drives the text and the status image resource drives the image. Bits
 * in mDirtyFlags mark the message (0x1), the image resource (0x2), the dialog object (0x4) and a
 * full invalidate (0x8). executeBindings takes and clears them, then re-reads and re-registers
 * only the live data whose mask matches.
 */
package lxtx.cl.binding2;

import android.view.View;

public class DialogRemindBinding2 extends DialogRemindBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout container;

    public DialogRemindBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three views are collected from their tags: the container at index 0, the image at 1 and
        // the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogRemindBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 holds the status message and 1 the status image
        // resource.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits in both 0xd and 0xe, so the first bind sets both the text and the
                // image.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (96 == variableId) {
            setViewModel((lxtx.cl.dialog.RemindDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable lxtx.cl.dialog.RemindDialog viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The dialog bit is in both masks, so a new dialog re-reads and re-registers both live
            // data values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; an unknown
        // slot requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((live.LiveString) object, fieldId);
            case 1 :
                return onChangeViewModelCount((live.LiveInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(live.LiveString ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is only in mask 0xd, so a message change updates the text alone.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCount(live.LiveInt ViewModelCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is only in mask 0xe, so an image change leaves the text
                        // untouched.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock so bits set during this pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lxtx.cl.dialog.RemindDialog viewModel = mViewModel;
        java.lang.Integer viewModelCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCount = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // Example: dirtyFlags 0x1 passes 0xd (0x8|0x4|0x1) but fails 0xe, so only the
                // status message is read and only the text is set.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelTitle = viewModel.getStatusMessage();
                    }
                    // Points slot 0 at the current message live data and drops the observer on any
                    // previous one; with no dialog the slot is left empty.
                    updateLiveDataRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        viewModelCount = viewModel.getStatusImgSrc();
                    }
                    updateLiveDataRegistration(1, viewModelCount);

                    if (viewModelCount != null) {
                        viewModelCountGetValue = viewModelCount.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The resource id is null when there is no dialog, no live data or no value yet; it is
            // passed to the adapter as is.
            vector.text.ImageBindingAdapter.setImageResource(this.image, viewModelCountGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelTitleGetValue);
        }
    }
}
