/*
 * Binds a common dialog's message text and two buttons to a dialog view model that exposes five
 * live values. Each live value has its own dirty bit, which its change callback sets. The view
 * model has bit 0x20 and the initial bind has bit 0x40. executeBindings snapshots and clears the
 * bits, then re-reads and re-registers each value only when its own bit, 0x20 or 0x40 is set. The
 * results go to the message text and its visibility, the confirm button's text and color, and the
 * cancel button's text and click handler.
 */
package lxtx.cl.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CoinDetailBinding extends DialogCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public CoinDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: slot 0 is the root frame layout, and slots 1 to 3 are text
        // views passed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private CoinDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields, one per live value, with local ids 0 to 4 as
        // listed in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.messageText.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with just the initial bit before the first pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 sits in every mask in executeBindings, so setting it alone rebinds every
                // view.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 96 is accepted; any other id returns false and stores nothing.
        if (96 == variableId) {
            setViewModel((lxtx.cl.dialog.CommonDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lxtx.cl.dialog.CommonDialog viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is in every per-value mask, so swapping the dialog model re-reads all five
            // live values and the click handler.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to dirty bit 1 << id, so message visibility is 0x1 and message text
        // is 0x10; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageVisible((live.LiveBool) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmText((live.LiveString) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmColor((live.LiveInt) object, fieldId);
            case 3 :
                return onChangeViewModelCancelText((live.LiveString) object, fieldId);
            case 4 :
                return onChangeViewModelMessage((live.LiveString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageVisible(live.LiveBool viewModelMessageVisible, int fieldId) {
        // Field id 0 sets the value's bit and returns true to schedule a rebind, and other field
        // ids are ignored; the four handlers below follow the same pattern with bits 0x2 to 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmText(live.LiveString viewModelConfirmText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmColor(live.LiveInt viewModelConfirmColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelText(live.LiveString viewModelCancelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(live.LiveString viewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives mid-bind sets bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMessageVisibleGetValue = false;
        int viewModelMessageVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelConfirmTextGetValue = null;
        int viewModelConfirmColorGetValue = 0;
        lxtx.cl.dialog.CommonDialog viewModel = this.viewModel;
        live.LiveBool viewModelMessageVisible = null;
        vector.callback.OnClickBinding viewModelCancelClick = null;
        java.lang.String viewModelCancelTextGetValue = null;
        live.LiveInt viewModelConfirmColor = null;
        live.LiveString viewModelCancelText = null;
        live.LiveString viewModelMessage = null;
        java.lang.String viewModelMessageGetValue = null;
        live.LiveString viewModelConfirmText = null;

        // 0x7f covers the five value bits plus the view-model and initial bits; the blocks inside
        // narrow it down per value.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the visibility bit plus 0x20 and 0x40. A missing view model or a null value
            // unboxes to false and becomes View.GONE, so the message gives up its space.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageVisible
                        viewModelMessageVisible = viewModel.getMessageVisible();
                    }
                    // Registers slot 0 on the live boolean the current view model returns, in
                    // place of whatever the slot followed before.
                    updateLiveDataRegistration(0, viewModelMessageVisible);


                    // read viewModel.messageVisible.getValue()
                    viewModelMessageVisibleGetValue = safeUnbox(viewModelMessageVisible != null ? (java.lang.Boolean) viewModelMessageVisible.getValue() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelMessageVisibleGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.messageVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelMessageVisibleViewVISIBLEViewGONE = ((viewModelMessageVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.confirmText
                        viewModelConfirmText = viewModel.getConfirmLive();
                    }
                    // Slot 1 follows the confirm text; its value can stay null, which setText
                    // shows as empty text.
                    updateLiveDataRegistration(1, viewModelConfirmText);


                    if (viewModelConfirmText != null) {
                        // read viewModel.confirmText.getValue()
                        viewModelConfirmTextGetValue = viewModelConfirmText.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmColor
                        viewModelConfirmColor = viewModel.getConfirmColor();
                    }
                    // Example: a confirm color change sets 0x4, and of the masks only 0x64 matches
                    // it, so only this value is re-read and only setTextColor runs. A null value
                    // unboxes to 0, a fully transparent color.
                    updateLiveDataRegistration(2, viewModelConfirmColor);


                    // read viewModel.confirmColor.getValue()
                    viewModelConfirmColorGetValue = safeUnbox(viewModelConfirmColor != null ? (java.lang.Integer) viewModelConfirmColor.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelText
                        viewModelCancelText = viewModel.getCancelText();
                    }
                    // Slot 3 tracks the cancel text, so bit 0x8 alone redraws only the cancel
                    // button's label.
                    updateLiveDataRegistration(3, viewModelCancelText);


                    if (viewModelCancelText != null) {
                        // read viewModel.cancelText.getValue()
                        viewModelCancelTextGetValue = viewModelCancelText.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getContentLive();
                    }
                    // Slot 4 tracks the message text, read from getContentLive; its visibility is
                    // tracked separately in slot 0.
                    updateLiveDataRegistration(4, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
            // The click handler is not observed, so it is fetched again only on the view-model or
            // initial bit.
            if ((dirtyFlags & 0x60L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.cancelClick
                            viewModelCancelClick = viewModel.getConfirmClick();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, viewModelCancelTextGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Applied to the cancel button under the same 0x60 mask, so a live-value change never
            // replaces the handler.
            vector.text.ViewBindingAdapter.setOnClick(this.cancelButton, viewModelCancelClick);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, viewModelConfirmTextGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Sets the color int directly on the button rather than through an adapter, so 0 from
            // a missing value is applied as is.
            this.confirmButton.setTextColor(viewModelConfirmColorGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                this.messageText.setVisibility(viewModelMessageVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageVisible
        flag 1 (0x2L): viewModel.confirmText
        flag 2 (0x4L): viewModel.confirmColor
        flag 3 (0x8L): viewModel.cancelText
        flag 4 (0x10L): viewModel.message
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.messageVisible ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.messageVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
