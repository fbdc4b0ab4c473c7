/*
 * Binds an UpdateAppDialog model to a layout showing a message, a progress bar, a title, a percent
 * text and a container. Bits 0x1 to 0x10 mark changes in five observed LiveData values: message, a
 * downloading flag, percent text, progress and percent-enabled. Bit 0x20 marks a new model and
 * 0x40 a full invalidation. executeBindings reads each value only when its mask is hit and updates
 * only the matching views. The container and the title are shown only while the downloading flag
 * is not true.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import live.LiveInt;
import live.LiveString;
import live.LiveBool;

import lxtx.cl.dialog.UpdateAppDialog;

public class ProgressBinding extends DialogUpdateAppBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    // 标注变量的更改，如果变量被更改了，那么设置标记位
    private long mDirtyFlags = -1L;

    public ProgressBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six views are collected into bindings[0..5]. Index 0 is the root, and the others go to
        // the superclass fields by the indexes noted in the constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Only variable id 1, an UpdateAppDialog, is accepted. Other ids return false.
            setModel((UpdateAppDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            // 0x40 is present in every mask below (0x7f, 0x61, 0x62, 0x64, 0x60, 0x68, 0x70), so
            // one invalidation refreshes every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, 0 to 4, which onFieldChange dispatches.
        super(bindingComponent, root, 5
                , (View) bindings[4]//container
                , (ProgressBar) bindings[2]//progressBar
                , (TextView) bindings[3]//titleView
                , (TextView) bindings[1]//messageView
                , (TextView) bindings[5]//percentView
        );
        this.container.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        this.percentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(@androidx.annotation.Nullable UpdateAppDialog model) {
        this.model = model;
        synchronized (this) {
            // Bit 0x20 appears in every mask, so a new model re-reads all five LiveData values and
            // both click callbacks.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the index given to updateLiveDataRegistration in
        // executeBindings: 0 message, 1 downloading flag, 2 percent, 3 progress, 4
        // percent-enabled.
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((LiveString) object, fieldId);
            case 1 :
                return onChangeVisibility((LiveBool) object, fieldId);
            case 2 :
                return onChangePercent((LiveString) object, fieldId);
            case 3 :
                return onChangeProgress((LiveInt) object, fieldId);
            case 4 :
                return onChangePercentEnabled((LiveBool) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessage(LiveString message, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVisibility(LiveBool visibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePercent(LiveString percent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeProgress(LiveInt progress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePercentEnabled(LiveBool percentEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset under the lock, so bits set by a change during this pass
        // trigger a later pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<Boolean> percentEnabledGet6 = null;
        java.lang.String percentGet = null;
        vector.callback.OnClickBinding modelOnPercentClick11 = null;
        java.lang.String messageGet10 = null;
        vector.callback.OnClickBinding modelOnTitleClick12 = null;
        androidx.lifecycle.LiveData<Boolean> hiddenGet = null;
        int progressGet = 0;
        boolean hiddenGetInVertiferI2Box = false;
        boolean percentEnabledGet = false;
        int visibilityContainerAndTitleViewI2 = 0;
        lxtx.cl.dialog.UpdateAppDialog model = this.model;
        androidx.lifecycle.LiveData<java.lang.Integer> progressGet4 = null;
        androidx.lifecycle.LiveData<java.lang.String> percentGet12 = null;
        androidx.lifecycle.LiveData<java.lang.String> messageGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is the message bit plus model and invalidation. The model's content LiveData
            // feeds slot 0 and then messageView.
            if ((dirtyFlags & 0x61L) != 0) {
                if (model != null) {
                    // read model::getMessage()
                    messageGet = model.getContentLive();
                }


                updateLiveDataRegistration(0, messageGet);

                // read model::getMessage()::get()
                messageGet10 = messageGet != null ? messageGet.getValue() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (model != null) {
                    // read model::getHidden()
                    hiddenGet = model.getDownloadIng();
                }


                // For example, a download-flag value of true becomes false after the inversion, so
                // the container and title become GONE. A null value or a missing model unboxes to
                // false, which inverts to true and gives VISIBLE.
                updateLiveDataRegistration(1, hiddenGet);

                // read model::getHidden()::get()
                boolean hiddenGetI2 = ViewDataBinding.safeUnbox(hiddenGet != null ? hiddenGet.getValue() : null);
                // read !(model::getHidden()::get())
                hiddenGetInVertiferI2Box = !(hiddenGetI2);
            if((dirtyFlags & 0x62L) != 0) {
                if(hiddenGetInVertiferI2Box) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read !(model::getHidden()::get()) ? View.VISIBLE : View.GONE
                visibilityContainerAndTitleViewI2 = ((hiddenGetInVertiferI2Box) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (model != null) {
                    // read model::getPercentText()
                    percentGet12 = model.getUpdateLive();
                }


                // Slot 2 tracks the percent text. A null value clears percentView's text.
                updateLiveDataRegistration(2, percentGet12);

                // read model::getPercentText()::get()
                percentGet = percentGet12 != null ? percentGet12.getValue() : null;
            }
            // The click callbacks are fetched only for a new model or an invalidation.
            // cancelDialog() and update() are called here during binding, and the objects they
            // return become the title and percent click handlers.
            if ((dirtyFlags & 0x60L) != 0) {
                if (model != null) {
                    // read model::getOnTitleClick
                    modelOnTitleClick12 = (model.cancelDialog());
                    // read model::getOnPercentClick
                    modelOnPercentClick11 = (model.update());
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (model != null) {
                    // read model::getProgress()
                    progressGet4 = model.getProgressLive();
                }


                // A missing model or value gives progress 0 through safeUnbox.
                updateLiveDataRegistration(3, progressGet4);

                // read model::getProgress()::get()
                progressGet = ViewDataBinding.safeUnbox(progressGet4 != null ? progressGet4.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (model != null) {
                    // read model::getPercentEnabled()
                    percentEnabledGet6 = model.getUpdateEnableLive();
                }


                // When unset, percent-enabled is false, so percentView is disabled until the
                // LiveData holds true.
                updateLiveDataRegistration(4, percentEnabledGet6);

                // read model::getPercentEnabled()::get()
                percentEnabledGet = ViewDataBinding.safeUnbox(percentEnabledGet6 != null ? percentEnabledGet6.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // Both views share one computed visibility, so they always appear and disappear
            // together.
            this.container.setVisibility(visibilityContainerAndTitleViewI2);
            this.titleView.setVisibility(visibilityContainerAndTitleViewI2);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.progressBar.setProgress(progressGet);
        }
        // The title click and percent click are set as a pair because both come from the same 0x60
        // read.
        if ((dirtyFlags & 0x60L) != 0) {

            vector.text.ViewBindingAdapter.setOnClick(this.titleView, modelOnTitleClick12);
            vector.text.ViewBindingAdapter.setOnClick(this.percentView, modelOnPercentClick11);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, messageGet10);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // percentView receives three separate bindings under different masks: enabled here,
            // text under 0x64 and click under 0x60. Each of them updates on its own.
            vector.text.ViewBindingAdapter.setEnabled(this.percentView, percentEnabledGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentView, percentGet);
        }
    }
}
