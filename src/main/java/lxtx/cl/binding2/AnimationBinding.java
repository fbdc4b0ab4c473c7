/*
 * Keeps a dialog layout in step with its view model: the message LiveData drives the text view,
 * the color LiveData the root's background, and the click callback the root's click handler.
 * Setters and LiveData observers only record what changed as bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, then re-reads and
 * re-applies only the values whose mask overlaps them. Bit 0x1 marks a message change, 0x2 a color
 * change, 0x4 a new view model and 0x8 a full invalidation, which every mask includes.
 */
package lxtx.cl.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class AnimationBinding extends DialogIntegrationSuccessBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lxtx.cl.app.R.id.animation_view, 2);
    }

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set so any check before the constructor's invalidateAll sees pending
     * work; invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public AnimationBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean __setValue = true;
        if (1 == variableId) {
            setViewModel((lxtx.cl.dialog.AnimationViewModel) variable);
        } else {
            __setValue = false;
        }
        return __setValue;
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
            // Assignment, not OR: pending bits are replaced by 0x8, which is part of every mask in
            // executeBindings, so the next pass re-reads everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private AnimationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable lxtx.cl.dialog.AnimationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in the message, color and click masks, so a new view model refreshes all
            // three.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the message LiveData and slot 1 the color LiveData, as registered in
        // executeBindings; an unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeAnimationData((live.LiveString) object, fieldId);
            case 1:
                return onChangeTextData((live.LiveInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAnimationData(live.LiveString AnimationData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextData(live.LiveInt TextData, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock: a change arriving while binding sets fresh bits
            // and is handled in a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelColorGet = 0;
        vector.callback.OnClickBinding viewModelOnClick = null;
        lxtx.cl.dialog.AnimationViewModel ViewModel = viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelColor = null;
        java.lang.String viewModelMessageGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8. For example a message change alone gives 0x1: 0x1 & 0xd is
            // nonzero so the text is re-read, while 0x1 & 0xe and 0x1 & 0xc are zero so color and
            // click are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.message
                    viewModelMessage = ViewModel.getMessage();
                }
                // Registers slot 0 even when the LiveData is null, which drops any observer left
                // on a previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    // read ViewModel.message.getValue()
                    viewModelMessageGet = viewModelMessage.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.color
                    viewModelColor = ViewModel.getColor();
                }
                updateLiveDataRegistration(1, viewModelColor);


                // read ViewModel.color.getValue()
                viewModelColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColor != null ? viewModelColor.getValue() : null);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.onClick
                    viewModelOnClick = ViewModel.getOnClick();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            vector.text.ViewBindingAdapter.setBackgroundColor(this.rootLayout, viewModelColorGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            vector.text.ViewBindingAdapter.setOnClick(this.rootLayout, viewModelOnClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessageGet);
        }
    }
}
