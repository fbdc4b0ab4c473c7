/*
 * Binds the verification screen to an activity and a view model. The activity supplies three click
 * handlers. The view model supplies five LiveData values that control which rows show, which of
 * two radio buttons is checked, the tips text and whether the next button is enabled. Setters and
 * LiveData change callbacks set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings takes and clears the bits, then re-reads and re-registers only the LiveData
 * whose own, view-model or full-rebind bits are set, and writes only the views tied to those bits.
 * Slots 0 to 4 passed to updateLiveDataRegistration match the cases in onFieldChange, and each
 * slot sets bit 1 << slot.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import live.LiveBool;
import live.LiveString;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.me.VerifiedActivity;
import lxtx.cl.design.viewModel.me.VerifiedViewModel;
import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;

public class VerifiedBinding2 extends VerifiedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These five views have ids but no bound expressions. They are given indexes 8 to 12 so
        // that they can be passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verified_iv, 8);
        sViewsWithIds.put(R.id.verified_face_id, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.verified_photo_iv, 11);
        sViewsWithIds.put(R.id.verified_photo, 12);

    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RadioButton photoRadio;
    @NonNull
    private final TextView tipsText;
    // bits 0x1-0x10 follow the observed LiveData fields, 0x20 the activity, 0x40 the view model, 0x80 a full rebind
    private long mDirtyFlags = -1L;

    public VerifiedBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen views are mapped: indexes 0 to 7 come from views that have bindings, and 8 to
        // 12 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private VerifiedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots observed, one for each case in onFieldChange.
        super(bindingComponent, root, 5
                , (View) bindings[10]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[3]
                , (RadioButton) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (ImageView) bindings[8]
                , (TextView) bindings[12]
                , (ImageView) bindings[11]
                , (TextView) bindings[5]
        );
        this.rowOne.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoRadio = (RadioButton) bindings[4];
        this.photoRadio.setTag(null);
        this.tipsText = (TextView) bindings[6];
        this.tipsText.setTag(null);
        this.rowTwo.setTag(null);
        this.radioButton.setTag(null);
        this.labelOne.setTag(null);
        this.labelFour.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit 0x80 and schedules the
        // first pass.
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown variable id returns false, so the caller can tell that the variable does not
        // belong here.
        if (1 == variableId) {
            setActivity((VerifiedActivity) variable);
        } else if (82 == variableId) {
            setViewModel((VerifiedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable VerifiedActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // 0x20 is covered only by the 0xa0 mask, so a new activity rewires the three click
            // handlers and nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VerifiedViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40 lies in every view-model mask below, from 0xc1 through 0xd0. A new view model
            // therefore re-reads and re-registers all five LiveData values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateLiveDataRegistration in executeBindings. For
        // example, slot 2 carries the face-id-enabled LiveData and sets 0x4.
        switch (localFieldId) {
            case 0: {
                return onChangeActivityFaceId((LiveBool) object, fieldId);
            }
            case 1: {
                return onChangeActivityLiveData((LiveString) object, fieldId);
            }
            case 2: {
                return onChangeViewModelStatus((LiveBool) object, fieldId);
            }
            case 3: {
                return onChangeViewModelPhoto((LiveBool) object, fieldId);
            }
            case 4: {
                return onChangeViewModelNext((LiveBool) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeActivityFaceId(LiveBool ActivityFaceId, int fieldId) {
        // Only field id 0 marks a change; other ids return false.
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

    private boolean onChangeActivityLiveData(LiveString ActivityLiveData, int fieldId) {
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

    private boolean onChangeViewModelStatus(LiveBool ViewModelStatus, int fieldId) {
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

    private boolean onChangeViewModelPhoto(LiveBool ViewModelPhoto, int fieldId) {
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

    private boolean onChangeViewModelNext(LiveBool ViewModelNext, int fieldId) {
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
        long dirtyFlags;
        // Copying and zeroing under the lock means a change that arrives during this pass sets new
        // bits and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerifiedActivity activity = this.activity;
        VerifiedViewModel viewModel = this.viewModel;
        OnClickBinding activityOnClickFaceId;
        OnClickBinding activityOnClickNext;
        OnClickBinding activityOnClickTakePhoto;
        // 0xa0 is the activity bit plus the full-rebind bit. A null activity leaves all three
        // handlers null, and they are applied as null.
        if ((dirtyFlags & 0xa0L) != 0 && activity != null) {
            activityOnClickFaceId = activity.getOnClickFaceId();
            activityOnClickNext = activity.getOnClickNext();
            activityOnClickTakePhoto = activity.getOnClickTakePhoto();
        } else {
            activityOnClickTakePhoto = null;
            activityOnClickFaceId = null;
            activityOnClickNext = null;
        }
        int viewModelFaceIdVisibility;
        int viewModelTipsVisibility;
        String viewModelTipsGet;
        boolean viewModelFaceIdEnabledValue;
        boolean viewModelNotFaceIdEnabledValue;
        boolean viewModelNextEnableValue;
        int viewModelTakePhotoVisibility;
        // 0xdf covers the view model, a full rebind and all five LiveData bits. The placeholders
        // in the else branch are never applied, because every view-model apply mask below lies
        // inside 0xdf.
        if ((dirtyFlags & 0xdfL) != 0) {
            // Starts as GONE, so the take-photo row stays hidden unless its LiveData reads true.
            // This default is written only when 0xc8 is set.
            viewModelTakePhotoVisibility = View.GONE;
            long faceIdVisibleFlags = dirtyFlags & 0xc1L;
            if (faceIdVisibleFlags != 0) {
                // read viewModel.faceIdVisible
                LiveData viewModelFaceIdVisible = viewModel != null ? viewModel.isFaceIdVisible() : null;
                updateLiveDataRegistration(0, viewModelFaceIdVisible);
                // A null LiveData or a null value unboxes to false, which hides the face-id row.
                boolean faceIdVisible = ViewDataBinding.safeUnbox(
                        viewModelFaceIdVisible != null ? (Boolean) viewModelFaceIdVisible.getValue() : null);
                if (faceIdVisibleFlags != 0) {
                    dirtyFlags |= faceIdVisible ? 0x2000L : 0x1000L;
                }
                viewModelFaceIdVisibility = faceIdVisible ? View.VISIBLE : View.GONE;
            } else {
                viewModelFaceIdVisibility = 0;
            }
            long tipsFlags = dirtyFlags & 0xc2L;
            if (tipsFlags != 0) {
                // read viewModel.tips
                LiveData viewModelTips = viewModel != null ? viewModel.getTips() : null;
                updateLiveDataRegistration(1, viewModelTips);
                viewModelTipsGet = viewModelTips != null ? (String) viewModelTips.getValue() : null;
                String tipsString = viewModelTipsGet != null ? viewModelTipsGet.toString() : null;
                // Tips count as empty when they are null or have length 0. Example: a value of ""
                // has length 0, so both tipsText and labelFour are set to GONE.
                boolean tipsEmpty = (tipsString != null ? tipsString.length() : 0) == 0;
                if (tipsFlags != 0) {
                    dirtyFlags |= tipsEmpty ? 0x800L : 0x400L;
                }
                viewModelTipsVisibility = tipsEmpty ? View.GONE : View.VISIBLE;
            } else {
                viewModelTipsGet = null;
                viewModelTipsVisibility = 0;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel.faceIdEnabled
                LiveData viewModelFaceIdEnabled = viewModel != null ? viewModel.getFaceIdEnabled() : null;
                updateLiveDataRegistration(2, viewModelFaceIdEnabled);
                viewModelFaceIdEnabledValue = ViewDataBinding.safeUnbox(
                        viewModelFaceIdEnabled != null ? (Boolean) viewModelFaceIdEnabled.getValue() : null);
                // Within this branch the second radio value is the opposite of the first. Example:
                // a null value unboxes to false, so radioButton is unchecked and photoRadio is
                // checked.
                viewModelNotFaceIdEnabledValue = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelFaceIdEnabledValue));
            } else {
                viewModelFaceIdEnabledValue = false;
                viewModelNotFaceIdEnabledValue = false;
            }
            long takePhotoVisibleFlags = dirtyFlags & 0xc8L;
            if (takePhotoVisibleFlags != 0) {
                // read viewModel.takePhotoVisible
                LiveData viewModelTakePhotoVisible = viewModel != null ? viewModel.isTakePhotoVisible() : null;
                updateLiveDataRegistration(3, viewModelTakePhotoVisible);
                boolean takePhotoVisible = ViewDataBinding.safeUnbox(
                        viewModelTakePhotoVisible != null ? (Boolean) viewModelTakePhotoVisible.getValue() : null);
                if (takePhotoVisibleFlags != 0) {
                    dirtyFlags |= takePhotoVisible ? 0x200L : 0x100L;
                }
                // Only a true value overrides the GONE default set at the start of the block.
                if (takePhotoVisible) {
                    viewModelTakePhotoVisibility = View.VISIBLE;
                }
            } else {
                viewModelTakePhotoVisibility = 0;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // read viewModel.nextEnable
                LiveData viewModelNextEnable = viewModel != null ? viewModel.getNextEnable() : null;
                updateLiveDataRegistration(4, viewModelNextEnable);
                viewModelNextEnableValue = ViewDataBinding.safeUnbox(
                        viewModelNextEnable != null ? (Boolean) viewModelNextEnable.getValue() : null);
            } else {
                // The false placeholder is written only under the same 0xd0 mask, so it never
                // reaches labelOne when this branch runs.
                viewModelNextEnableValue = false;
            }
        } else {
            viewModelTakePhotoVisibility = 0;
            viewModelNextEnableValue = false;
            viewModelTipsGet = null;
            viewModelFaceIdEnabledValue = false;
            viewModelTipsVisibility = 0;
            viewModelFaceIdVisibility = 0;
            viewModelNotFaceIdEnabledValue = false;
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {
            // rowOne, rowTwo and labelOne get the face-id, take-photo and next handlers.
            // labelOne's enabled state is set separately, from the next-enable LiveData below.
            ViewBindingAdapter.setOnClick(this.rowOne, activityOnClickFaceId);
            ViewBindingAdapter.setOnClick(this.rowTwo, activityOnClickTakePhoto);
            ViewBindingAdapter.setOnClick(this.labelOne, activityOnClickNext);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.rowOne.setVisibility(viewModelFaceIdVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Both radio buttons are written from one value in the same step, so their checked
            // states stay opposite.
            CompoundButtonBindingAdapter.setChecked(this.photoRadio, viewModelNotFaceIdEnabledValue);
            CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelFaceIdEnabledValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.tipsText, viewModelTipsGet);
            this.tipsText.setVisibility(viewModelTipsVisibility);
            // labelFour follows the same visibility as the tips text.
            this.labelFour.setVisibility(viewModelTipsVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.rowTwo.setVisibility(viewModelTakePhotoVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // A null next-enable value unboxes to false, which disables labelOne.
            ViewBindingAdapter.setEnabled(this.labelOne, viewModelNextEnableValue);
        }
    }
}
