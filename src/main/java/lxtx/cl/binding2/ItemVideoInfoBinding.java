/*
 * Binds a FrameLayout root, two TextViews and the superclass's cancel and confirm buttons to a
 * ConfirmDialog. The dialog's nine observed values sit in slots 0 to 8: content, content gravity,
 * content size, title, content visibility, left and right button text, title visibility, and
 * cancel visibility. Slot n owns dirty bit 1 << n, 0x200 marks a new dialog, and 0x400 marks a
 * full rebind. executeBindings re-reads only the values whose bits are set. It then writes text,
 * size, gravity, click handlers, movement method and visibility onto the views under the same
 * masks.
 */
package lxtx.cl.binding2;

import android.text.SpannableString;
import android.text.method.MovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import live.LiveInt;
import live.LiveString;
import live.LiveBool;
import live.Live;

import lxtx.cl.dialog.ConfirmDialog;

import vector.text.TextBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;

public class ItemVideoInfoBinding extends DialogConfirmBinding {

    /**
     * No included layouts and no id-only views, so mapBindings finds views only by their binding
     * tags.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    // status
    private long mDirtyFlags = -1L;

    public ItemVideoInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five view slots: the root, two TextViews kept here, and slots 3 and 4 handed to the
        // superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemVideoInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the observer-slot count, matching onFieldChange cases 0 to 8.
        super(bindingComponent, root, 9
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The button fields are set by the superclass constructor, so their tags can only be
        // cleared after super returns.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // bit 0x400 forces every binding to be re-evaluated
            mDirtyFlags = 0x400L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only id 1 is accepted; any other id returns false. A non-ConfirmDialog value fails at
        // the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ConfirmDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ConfirmDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Every mask in executeBindings includes 0x200, so a new dialog re-registers all nine
            // slots and reapplies every view property.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; for example, slot 5 (the left button text) sets 0x20. What each
        // slot holds is fixed by the matching updateLiveDataRegistration index in executeBindings,
        // not by the handler names.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleText((Live<SpannableString>) object, fieldId);
            case 1:
                return onChangeViewModelCountData((LiveInt) object, fieldId);
            case 2:
                return onChangeViewModelCountState((LiveInt) object, fieldId);
            case 3:
                return onChangeViewModelStatusState((LiveString) object, fieldId);
            case 4:
                return onChangeViewModelLikeState((LiveBool) object, fieldId);
            case 5:
                return onChangeViewModelStatusData((LiveString) object, fieldId);
            case 6:
                return onChangeViewModelTopicState((LiveString) object, fieldId);
            case 7:
                return onChangeViewModelShareState((LiveBool) object, fieldId);
            case 8:
                return onChangeViewModelLikeData((LiveBool) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleText(Live<SpannableString> ViewModelTitleText, int fieldId) {
        // Slot 0 is registered to the dialog's content. As with the other handlers, a fieldId
        // other than 0 changes nothing and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountData(LiveInt ViewModelCountData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountState(LiveInt ViewModelCountState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusState(LiveString ViewModelStatusState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLikeState(LiveBool ViewModelLikeState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusData(LiveString ViewModelStatusData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTopicState(LiveString ViewModelTopicState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShareState(LiveBool ViewModelShareState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLikeData(LiveBool ViewModelLikeData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: a change to the right button text sets 0x40. Of all the masks only 0x7ff and
        // 0x640 match, so only that LiveString is re-read and only confirmButton's text is set.
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets new bits and
        // causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmDialog viewModel = this.viewModel;
        SpannableString viewModelContentValue = null;
        int viewModelContentGravityValue = 0;
        int viewModelContentTextSizeValue = 0;
        String viewModelTitleValue = null;
        int viewModelContentVisibility = 0;
        OnClickBinding viewModelConfirmClick = null;
        MovementMethod viewModelMovementMethod = null;
        String viewModelCancelTextValue = null;
        String viewModelConfirmTextValue = null;
        int viewModelTitleVisibility = 0;
        int viewModelCancelVisibility = 0;
        OnClickBinding viewModelCancelClick = null;

        // 0x7ff covers every slot bit plus the dialog and full-rebind bits, so any pending change
        // enters this block.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                Live<SpannableString> viewModelContent = null;
                if (viewModel != null) {
                    viewModelContent = viewModel.getContent();
                }
                // Each registration re-points its slot at the current dialog's object, or null
                // when there is no dialog, so later changes route to the matching bit.
                updateLiveDataRegistration(0, viewModelContent);
                if (viewModelContent != null) {
                    viewModelContentValue = viewModelContent.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                LiveInt viewModelContentGravity = null;
                if (viewModel != null) {
                    viewModelContentGravity = viewModel.getContentGravity();
                }
                updateLiveDataRegistration(1, viewModelContentGravity);
                // A missing dialog, LiveInt or value unboxes to 0, which is passed straight to
                // setGravity.
                viewModelContentGravityValue = ViewDataBinding.safeUnbox(viewModelContentGravity != null ? viewModelContentGravity.getValue() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveInt viewModelContentTextSize = null;
                if (viewModel != null) {
                    viewModelContentTextSize = viewModel.getContentSize();
                }
                updateLiveDataRegistration(2, viewModelContentTextSize);
                // This also unboxes to 0 when absent, and 0 then goes to setTextSize.
                viewModelContentTextSizeValue = ViewDataBinding.safeUnbox(viewModelContentTextSize != null ? viewModelContentTextSize.getValue() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveString viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                LiveBool viewModelContentVisible = null;
                if (viewModel != null) {
                    viewModelContentVisible = viewModel.getContentVisibility();
                }
                updateLiveDataRegistration(4, viewModelContentVisible);
                // A null value unboxes to false, so a missing flag hides the content view.
                boolean viewModelContentVisibleValue = ViewDataBinding.safeUnbox(viewModelContentVisible != null ? viewModelContentVisible.getValue() : null);
                if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModelContentVisibleValue) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // true gives 0 (VISIBLE) and false gives 8 (GONE).
                viewModelContentVisibility = viewModelContentVisibleValue ? 0 : 8;
            }
            // The click handlers and movement method are not observed. They are read only when the
            // dialog is set or on a full rebind, so replacing them on the same dialog needs
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                viewModelConfirmClick = viewModel.getOnClickBindingConfirm();
                viewModelMovementMethod = viewModel.getTvMovementMethod();
                viewModelCancelClick = viewModel.getOnClickBindingCancel();
            }
            if ((dirtyFlags & 0x620L) != 0) {
                LiveString viewModelCancelText = null;
                if (viewModel != null) {
                    viewModelCancelText = viewModel.getLeftButtonText();
                }
                updateLiveDataRegistration(5, viewModelCancelText);
                if (viewModelCancelText != null) {
                    viewModelCancelTextValue = viewModelCancelText.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveString viewModelConfirmText = null;
                if (viewModel != null) {
                    viewModelConfirmText = viewModel.getRightButtonText();
                }
                updateLiveDataRegistration(6, viewModelConfirmText);
                if (viewModelConfirmText != null) {
                    viewModelConfirmTextValue = viewModelConfirmText.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                LiveBool viewModelTitleVisible = null;
                if (viewModel != null) {
                    viewModelTitleVisible = viewModel.getTitleVisibility();
                }
                updateLiveDataRegistration(7, viewModelTitleVisible);
                // Same rule as content visibility: null reads as false, which hides the title
                // view.
                boolean viewModelTitleVisibleValue = ViewDataBinding.safeUnbox(viewModelTitleVisible != null ? viewModelTitleVisible.getValue() : null);
                if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModelTitleVisibleValue) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                viewModelTitleVisibility = viewModelTitleVisibleValue ? 0 : 8;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                LiveBool viewModelCancelVisible = null;
                if (viewModel != null) {
                    viewModelCancelVisible = viewModel.getCancelVisibility();
                }
                // Starts at GONE and switches to VISIBLE only when the unboxed value is true, so a
                // missing or false flag keeps the cancel button hidden.
                viewModelCancelVisibility = 8;
                updateLiveDataRegistration(8, viewModelCancelVisible);
                boolean viewModelCancelVisibleValue = ViewDataBinding.safeUnbox(viewModelCancelVisible != null ? viewModelCancelVisible.getValue() : null);
                if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModelCancelVisibleValue) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if (viewModelCancelVisibleValue) {
                    viewModelCancelVisibility = 0;
                }
            }
        }

        // Each write runs only under the mask that computed its value; otherwise the local would
        // still hold its default and would blank the view.
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, viewModelCancelTextValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            ViewBindingAdapter.setOnClick(this.cancelButton, viewModelCancelClick);
            ViewBindingAdapter.setOnClick(this.confirmButton, viewModelConfirmClick);
            // The movement method goes on the content view, which receives the SpannableString
            // text.
            TextBindingAdapter.setMovementMethod(this.mboundView2, viewModelMovementMethod);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // Cancel visibility depends on the 0x100 slot plus the dialog and full-rebind bits.
            this.cancelButton.setVisibility(viewModelCancelVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, viewModelConfirmTextValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The title goes to the first kept TextView; its visibility follows the 0x80 slot
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.mboundView1.setVisibility(viewModelTitleVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // When there is no dialog or no content value, setText receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelContentValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Size and gravity below are updated independently, under bits 0x4 and 0x2
            // respectively.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView2, viewModelContentTextSizeValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.mboundView2.setGravity(viewModelContentGravityValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.mboundView2.setVisibility(viewModelContentVisibility);
        }

    }

}
