/*
 * Binds a change-password screen's views to a ChangePwdActivity and a ChangePwdViewModel. It
 * pushes ten observed values and several callbacks into three password fields, their three icons
 * and the confirm button. Every change only ORs a bit into mDirtyFlags and requests a rebind: a
 * new activity or view model, a LiveData update reported through onFieldChange, or invalidateAll.
 * executeBindings later takes and clears those bits and refreshes just the views whose masks they
 * hit. LiveData slots 0 to 9 map onto bits 0x1 to 0x200, the activity owns 0x400, the view model
 * 0x800 and a full invalidation 0x1000, which every mask includes.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.setting.ChangePwdActivity;
import lxtx.cl.design.viewModel.setting.ChangePwdViewModel;

/**
 * The view fields newPwdEdit, oriPwdEdit, againPwdEdit and confirm and the mActivity and
 * mViewModel variables come from the superclass; this class keeps the root and the three icons
 * itself.
 */
public class ChangePwdActivityBindingImpl extends ActivityChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 8 of the mapped view array is located by id rather than by binding tag; it is
        // handed to the superclass as its first View argument and no data is ever bound to it.
        sViewsWithIds.put(R.id.line3, 8);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x1000.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView firstIcon;
    @NonNull
    private final ImageView secondIcon;
    @NonNull
    private final ImageView thirdIcon;
    public ChangePwdActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a nine-entry array: the root at 0, icons at 1, 3 and 5,
        // edits at 2, 4 and 6, the confirm view at 7 and the id-only view at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ChangePwdActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots this binding may register, matching slots 0 to
        // 9 used with updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 10
                , (View) bindings[8]
                , (EditText) bindings[4]
                , (EditText) bindings[2]
                , (EditText) bindings[6]
                , (TextView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it has been located, so the binding markers do not
        // stay on the views.
        this.rootLayout.setTag(null);
        this.firstIcon = (ImageView) bindings[1];
        this.firstIcon.setTag(null);
        this.secondIcon = (ImageView) bindings[3];
        this.secondIcon.setTag(null);
        this.thirdIcon = (ImageView) bindings[5];
        this.thirdIcon.setTag(null);
        this.newPwdEdit.setTag(null);
        this.oriPwdEdit.setTag(null);
        this.againPwdEdit.setTag(null);
        this.confirm.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets only 0x1000 and schedules a pass, so the first executeBindings refreshes every
        // view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing, because 0x1000 alone satisfies every mask in
            // executeBindings.
            mDirtyFlags = 0x1000;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot 0 is
        // getOldPwdInputType, 1 getConfirmEnabled, 2 getNewPwdInputType, 3 getNewPwdLock and so
        // on; each case marks that slot's bit. An unknown slot returns false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0:
                return onNewPwdChanged((live.LiveInt) object, fieldId);
            case 1:
                return onChangePassNLiveChanged((live.mediator.MediatorLiveBool) object, fieldId);
            case 2:
                return onOldPwdChanged((live.LiveInt) object, fieldId);
            case 3:
                return onPhoneChanged((live.LiveBool) object, fieldId);
            case 4:
                return onConfirmPwdChanged((live.LiveBool) object, fieldId);
            case 5:
                return onEnabledChanged((live.LiveBool) object, fieldId);
            case 6:
                return onShowOldPwdChanged((live.Live<vector.text.PasswordTransformationMode>) object, fieldId);
            case 7:
                return onShowNewPwdChanged((live.Live<vector.text.PasswordTransformationMode>) object, fieldId);
            case 8:
                return onPwdVisibleChanged((live.LiveInt) object, fieldId);
            case 9:
                return onTransformationChanged((live.Live<vector.text.PasswordTransformationMode>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 1 (getConfirmEnabled): a LiveData change arrives with fieldId 0 and sets 0x2, so only
     * the confirm button's enabled state is refreshed; any other fieldId is ignored.
     */
    private boolean onChangePassNLiveChanged(live.mediator.MediatorLiveBool LiveData, int fieldId) {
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

    /**
     * Slot 0 (getOldPwdInputType). Example: its value changes and 0x1 is set; the next pass
     * matches only masks 0x1bff and 0x1801, so only oriPwdEdit's input type is reread and applied.
     */
    private boolean onNewPwdChanged(live.LiveInt LiveData, int fieldId) {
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

    /**
     * Slot 2 (getNewPwdInputType) sets 0x4, which refreshes newPwdEdit's input type.
     */
    private boolean onOldPwdChanged(live.LiveInt LiveData, int fieldId) {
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

    /**
     * Slot 3 (getNewPwdLock) sets 0x8, which refreshes secondIcon's selected state.
     */
    private boolean onPhoneChanged(live.LiveBool ObservableField, int fieldId) {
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

    /**
     * Slot 4 (getPwdLock) sets 0x10, which refreshes firstIcon's selected state.
     */
    private boolean onConfirmPwdChanged(live.LiveBool ObservableField, int fieldId) {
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

    /**
     * Slot 6 (getOriPwdTransformationMethodType) sets 0x40, which refreshes oriPwdEdit's
     * transformation mode.
     */
    private boolean onShowOldPwdChanged(live.Live<vector.text.PasswordTransformationMode> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 (getConfirmPwdLock) sets 0x20, which refreshes thirdIcon's selected state.
     */
    private boolean onEnabledChanged(live.LiveBool ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 (getNewPwdTransformationMethodType) sets 0x80, which refreshes newPwdEdit's
     * transformation mode.
     */
    private boolean onShowNewPwdChanged(live.Live<vector.text.PasswordTransformationMode> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8 (getAgainPwdInputType) sets 0x100, which refreshes againPwdEdit's input type.
     */
    private boolean onPwdVisibleChanged(live.LiveInt LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9 (getAgainPwdTransformationMethodType) sets 0x200, which refreshes againPwdEdit's
     * transformation mode.
     */
    private boolean onTransformationChanged(live.Live<vector.text.PasswordTransformationMode> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 goes to setActivity and 82 to setViewModel; any other id returns false, so
        // the caller can tell the variable does not belong to this layout. A wrong object type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((ChangePwdActivity) variable);
        } else if (82 == variableId) {
            setViewModel((ChangePwdViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ChangePwdActivity Activity) {
        // The field is assigned before the bit is marked, so the scheduled pass reads the new
        // activity; null is accepted and makes the pass apply a null confirm click binding.
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x400;
        }
        // Tells listeners on this binding that variable 1 changed, then schedules a pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ChangePwdViewModel ViewModel) {
        // Bit 0x800 is in every view-model mask, so the pass rereads all ten LiveData values and
        // the six callbacks. A null view model re-registers each slot with null and applies 0,
        // false or null to the views.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the shared flags under the lock, so a change arriving while views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePwdActivity mActivity = this.mActivity;
        ChangePwdViewModel mViewModel = this.mViewModel;
        // set when the activity changed or everything was invalidated
        boolean activityDirty = (dirtyFlags & 0x1400L) != 0;
        // Stays null unless the activity bit or a full invalidation is set, and in that case it is
        // not applied either.
        vector.callback.OnClickBinding confirmOnClick = null;
        if (activityDirty && mActivity != null) {
            confirmOnClick = mActivity.getConfirm();
        }
        // These defaults are what reach the views when the view model or its LiveData is null: 0
        // for input types, false for flags, null for callbacks and transformation modes.
        int oldPwdInputType = 0;
        boolean confirmEnabled = false;
        int newPwdInputType = 0;
        vector.callback.OnClickBinding againPwdIconClick = null;
        vector.callback.OnClickBinding oldPwdIconClick = null;
        vector.callback.TextChangeBlock againPwdTextChange = null;
        vector.callback.OnClickBinding newPwdIconClick = null;
        vector.callback.TextChangeBlock newPwdTextChange = null;
        vector.callback.TextChangeBlock oldPwdTextChange = null;
        boolean newPwdIconSelected = false;
        boolean oldPwdIconSelected = false;
        boolean againPwdIconSelected = false;
        vector.text.PasswordTransformationMode oldPwdTransformation = null;
        vector.text.PasswordTransformationMode newPwdTransformation = null;
        int againPwdInputType = 0;
        vector.text.PasswordTransformationMode againPwdTransformation = null;
        LiveData oldPwdInputTypeLive = null;
        LiveData confirmEnabledLive = null;
        LiveData newPwdInputTypeLive = null;
        LiveData newPwdIconSelectedLive = null;
        LiveData oldPwdIconSelectedLive = null;
        LiveData againPwdIconSelectedLive = null;
        LiveData oldPwdTransformationLive = null;
        LiveData newPwdTransformationLive = null;
        LiveData againPwdInputTypeLive = null;
        LiveData againPwdTransformationLive = null;

        // 0x1bff is every bit except the activity bit 0x400, so a change of the activity alone
        // skips all view-model reads.
        if ((dirtyFlags & 0x1bffL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {

                if (mViewModel != null) {
                    oldPwdInputTypeLive = mViewModel.getOldPwdInputType();
                }
                // Registers slot 0 on the LiveData just read, replacing whatever was observed
                // there before; with null the slot simply stops observing.
                updateLiveDataRegistration(0, oldPwdInputTypeLive);

                // safeUnbox turns a missing value into 0, so a LiveData with no value yet gives
                // input type 0.
                oldPwdInputType = ViewDataBinding.safeUnbox(oldPwdInputTypeLive != null ? (Integer) oldPwdInputTypeLive.getValue() : null);
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                if (mViewModel != null) {
                    confirmEnabledLive = mViewModel.getConfirmEnabled();
                }
                updateLiveDataRegistration(1, confirmEnabledLive);

                confirmEnabled = ViewDataBinding.safeUnbox(confirmEnabledLive != null ? (Boolean) confirmEnabledLive.getValue() : null);
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                if (mViewModel != null) {
                    newPwdInputTypeLive = mViewModel.getNewPwdInputType();
                }
                updateLiveDataRegistration(2, newPwdInputTypeLive);

                newPwdInputType = ViewDataBinding.safeUnbox(newPwdInputTypeLive != null ? (Integer) newPwdInputTypeLive.getValue() : null);
            }
            // These six callbacks come from plain getters and are not observed, so they are
            // refreshed only when the view model changes or everything is invalidated.
            if ((dirtyFlags & 0x1800L) != 0) {

                if (mViewModel != null) {
                    againPwdIconClick = mViewModel.getAgainPwdIconClick();
                    oldPwdIconClick = mViewModel.getOldPwdIconClick();
                    againPwdTextChange = mViewModel.getAgainPwdTextChange();
                    newPwdIconClick = mViewModel.getNewPwdIconClick();
                    newPwdTextChange = mViewModel.getNewPwdTextChange();
                    oldPwdTextChange = mViewModel.getOldPwdTextChange();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                if (mViewModel != null) {
                    newPwdIconSelectedLive = mViewModel.getNewPwdLock();
                }
                updateLiveDataRegistration(3, newPwdIconSelectedLive);

                newPwdIconSelected = ViewDataBinding.safeUnbox(newPwdIconSelectedLive != null ? (Boolean) newPwdIconSelectedLive.getValue() : null);
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                if (mViewModel != null) {
                    oldPwdIconSelectedLive = mViewModel.getPwdLock();
                }
                updateLiveDataRegistration(4, oldPwdIconSelectedLive);

                oldPwdIconSelected = ViewDataBinding.safeUnbox(oldPwdIconSelectedLive != null ? (Boolean) oldPwdIconSelectedLive.getValue() : null);
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                if (mViewModel != null) {
                    againPwdIconSelectedLive = mViewModel.getConfirmPwdLock();
                }
                updateLiveDataRegistration(5, againPwdIconSelectedLive);

                againPwdIconSelected = ViewDataBinding.safeUnbox(againPwdIconSelectedLive != null ? (Boolean) againPwdIconSelectedLive.getValue() : null);
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                if (mViewModel != null) {
                    oldPwdTransformationLive = mViewModel.getOriPwdTransformationMethodType();
                }
                updateLiveDataRegistration(6, oldPwdTransformationLive);

                // Transformation modes are objects, so with no LiveData they stay null instead of
                // being unboxed.
                if (oldPwdTransformationLive != null) {
                    oldPwdTransformation = (vector.text.PasswordTransformationMode) oldPwdTransformationLive.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                if (mViewModel != null) {
                    newPwdTransformationLive = mViewModel.getNewPwdTransformationMethodType();
                }
                updateLiveDataRegistration(7, newPwdTransformationLive);

                if (newPwdTransformationLive != null) {
                    newPwdTransformation = (vector.text.PasswordTransformationMode) newPwdTransformationLive.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                if (mViewModel != null) {
                    againPwdInputTypeLive = mViewModel.getAgainPwdInputType();
                }
                updateLiveDataRegistration(8, againPwdInputTypeLive);

                againPwdInputType = ViewDataBinding.safeUnbox(againPwdInputTypeLive != null ? (Integer) againPwdInputTypeLive.getValue() : null);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                if (mViewModel != null) {
                    againPwdTransformationLive = mViewModel.getAgainPwdTransformationMethodType();
                }
                updateLiveDataRegistration(9, againPwdTransformationLive);

                if (againPwdTransformationLive != null) {
                    againPwdTransformation = (vector.text.PasswordTransformationMode) againPwdTransformationLive.getValue();
                }
            }
        }
        // Each view is applied under the same mask that read its value, so it is touched only when
        // that value was just recomputed; for example 0x10 alone updates firstIcon's selected
        // state and nothing else.
        if ((dirtyFlags & 0x1810L) != 0) {

            vector.text.ViewBindingAdapter.setSelected(this.firstIcon, oldPwdIconSelected);
        }
        // Icon clicks and text watchers for all three fields are reapplied together whenever the
        // view-model callbacks were reread.
        if ((dirtyFlags & 0x1800L) != 0) {

            vector.text.ViewBindingAdapter.setOnClick(this.firstIcon, oldPwdIconClick);
            vector.text.ViewBindingAdapter.setOnClick(this.secondIcon, newPwdIconClick);
            vector.text.ViewBindingAdapter.setOnClick(this.thirdIcon, againPwdIconClick);
            vector.text.EditTextBindingAdapter.setTextWatcher(this.newPwdEdit, null, newPwdTextChange, null);
            vector.text.EditTextBindingAdapter.setTextWatcher(this.oriPwdEdit, null, oldPwdTextChange, null);
            vector.text.EditTextBindingAdapter.setTextWatcher(this.againPwdEdit, null, againPwdTextChange, null);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            vector.text.ViewBindingAdapter.setSelected(this.secondIcon, newPwdIconSelected);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            vector.text.ViewBindingAdapter.setSelected(this.thirdIcon, againPwdIconSelected);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // For each password field the input type is applied before the transformation mode
            // within a pass, so the transformation mode is the last of the two set.
            vector.text.EditTextBindingAdapter.setInputType(this.newPwdEdit, newPwdInputType);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            vector.text.TextBindingAdapter.setTransformationMode(this.newPwdEdit, newPwdTransformation);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            vector.text.EditTextBindingAdapter.setInputType(this.oriPwdEdit, oldPwdInputType);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            vector.text.TextBindingAdapter.setTransformationMode(this.oriPwdEdit, oldPwdTransformation);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            vector.text.EditTextBindingAdapter.setInputType(this.againPwdEdit, againPwdInputType);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            vector.text.TextBindingAdapter.setTransformationMode(this.againPwdEdit, againPwdTransformation);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Bit 0x2, from slot 1, drives the confirm button's enabled state.
            vector.text.ViewBindingAdapter.setEnabled(this.confirm, confirmEnabled);
        }
        if (activityDirty) {

            // The confirm click handler depends only on the activity, so a view-model change
            // leaves it as it was.
            vector.text.ViewBindingAdapter.setOnClick(this.confirm, confirmOnClick);
        }
    }
}
