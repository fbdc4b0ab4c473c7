/*
 * Binds a lock/unlock screen: an amount input, minus and plus buttons, a seek bar, two mode tabs,
 * a state label, an available-amount label and a confirm label. Eleven live values from the view
 * model and five click handlers from the activity feed these views. Setters and live-value
 * callbacks only OR bits into a shared dirty-flag word under the object lock and schedule a
 * rebind. executeBindings later takes and clears that word, recomputes the values whose bits are
 * set, re-registers observers for each live value it reads, and updates only the affected views.
 * The lock-mode value drives several views at once: both tabs' color and selection, the state
 * label and the confirm label.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import live.LiveBool;
import live.LiveInt;
import live.LiveString;

import lxtx.cl.app.R;
import lxtx.cl.binding.SeekBarBinding;
import lxtx.cl.design.ui.activity.me.LockUpClcActivity;
import lxtx.cl.design.viewModel.me.LockUpClcViewModel;

import vector.text.EditTextBindingAdapter;
import vector.text.TextBindingAdapter;
import vector.callback.OnClickBinding;
import vector.callback.TextChangeBlock;

/**
 * Dirty bits 0x1 to 0x400 are the eleven live values in onFieldChange order. 0x800 is the
 * activity, 0x1000 the view model and 0x2000 a full refresh.
 */
public class LockUpClcBinding extends ActivityLockClcBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id table, all 10 view slots are filled from view tags during mapping.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout lockLayout;
    @androidx.annotation.NonNull
    private final ImageView minusButton;
    @androidx.annotation.NonNull
    private final ImageView plusButton;
    @androidx.annotation.NonNull
    private final SeekBar lockSeekBar;
    @androidx.annotation.NonNull
    private final TextView currentStateText;
    @androidx.annotation.NonNull
    private final TextView availableClcText;
    @androidx.annotation.NonNull
    private final TextView confirmText;

    public LockUpClcBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Maps the hierarchy into 10 slots. Slot 0 is the root layout, 1 and 2 are the text views
        // passed to the parent, 3 is minus, 4 the input, 5 plus, 6 the seek bar, 7 the state
        // label, 8 the available label and 9 the confirm label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LockUpClcBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of live-value slots, matching local field ids 0 to 10 in onFieldChange.
        super(bindingComponent, root, 11
            , (EditText) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // input, firstText and secondText are held by the parent, but their tags are cleared here
        // along with those of the local views.
        this.input.setTag(null);
        this.firstText.setTag(null);
        this.lockLayout = (LinearLayout) bindings[0];
        this.lockLayout.setTag(null);
        this.minusButton = (ImageView) bindings[3];
        this.minusButton.setTag(null);
        this.plusButton = (ImageView) bindings[5];
        this.plusButton.setTag(null);
        this.lockSeekBar = (SeekBar) bindings[6];
        this.lockSeekBar.setTag(null);
        this.currentStateText = (TextView) bindings[7];
        this.currentStateText.setTag(null);
        this.availableClcText = (TextView) bindings[8];
        this.availableClcText.setTag(null);
        this.confirmText = (TextView) bindings[9];
        this.confirmText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // Ends with a full refresh, so the first pass sets every view and registers all eleven
        // live values.
        invalidateAll();
    }

    /**
     * Assigns 0x2000 instead of ORing it. Every mask tested in executeBindings contains 0x2000, so
     * this one bit forces all branches to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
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

    /**
     * Id 1 takes the activity and id 82 the view model. An object of the wrong type for a matched
     * id fails at the cast, and an unknown id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // generated variable ids: 1 is the activity, 82 the view model
        if (1 == variableId) {
            setActivity((LockUpClcActivity) variable);
        }
        else if (82 == variableId) {
            setViewModel((LockUpClcViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The activity bit 0x800 is checked only by mask 0x2800, so replacing the activity rewires the
     * five click handlers and nothing else.
     */
    @Override
    public void setActivity(@androidx.annotation.Nullable LockUpClcActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is part of every view-model mask. A new view model therefore re-reads all eleven
     * live values, re-registers their observers and rebinds both listeners.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable LockUpClcViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Routes a live-value change by slot number, matching the first argument of each
     * updateLiveDataRegistration call in executeBindings. Slot n sets bit 1 << n; for example,
     * slot 7 (max length) sets 0x80.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((LiveInt) object, fieldId);
            case 1 :
                return onChangeViewModelLockMode((LiveBool) object, fieldId);
            case 2 :
                return onChangeViewModelUnlockVisible((LiveBool) object, fieldId);
            case 3 :
                return onChangeViewModelMinusEnabled((LiveBool) object, fieldId);
            case 4 :
                return onChangeViewModelAvailableClc((LiveString) object, fieldId);
            case 5 :
                return onChangeViewModelSelectClc((LiveString) object, fieldId);
            case 6 :
                return onChangeViewModelPlusEnabled((LiveBool) object, fieldId);
            case 7 :
                return onChangeViewModelMaxLength((LiveInt) object, fieldId);
            case 8 :
                return onChangeViewModelInputFocus((LiveBool) object, fieldId);
            case 9 :
                return onChangeViewModelLockVisible((LiveBool) object, fieldId);
            case 10 :
                return onChangeViewModelConfirmEnabled((LiveBool) object, fieldId);
            default :
                return false;
        }
    }
    /**
     * Only field id 0, a change of the whole value, marks the bit and returns true to ask for a
     * rebind. Any other field id returns false and is ignored.
     */
    private boolean onChangeViewModelProgress(LiveInt ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLockMode(LiveBool ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUnlockVisible(LiveBool ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMinusEnabled(LiveBool ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAvailableClc(LiveString ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSelectClc(LiveString ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPlusEnabled(LiveBool ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMaxLength(LiveInt ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInputFocus(LiveBool ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLockVisible(LiveBool ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelConfirmEnabled(LiveBool ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A value is recomputed only when its mask is hit. Each mask is the value's own bit OR 0x1000
     * OR 0x2000, and the view update for that value uses the same mask, so computing and applying
     * stay in step.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: changes recorded while the views update set new bits
        // for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one activity and one view model for the whole pass, even if a setter
        // runs on another thread.
        LockUpClcActivity activity = this.activity;
        LockUpClcViewModel viewModel = this.viewModel;
        OnClickBinding activityOnClickLockIn;
        OnClickBinding activityOnClickUnLockIn;
        OnClickBinding activityOnClickPlus;
        OnClickBinding activityOnClickLock;
        OnClickBinding activityOnClickMinus;
        // With a null activity all five handlers become null, and the views below receive null
        // click handlers.
        if ((dirtyFlags & 0x2800L) != 0 && activity != null) {
            activityOnClickUnLockIn = activity.getOnClickUnLockIn();
            activityOnClickMinus = activity.getOnClickMinus();
            activityOnClickLockIn = activity.getOnClickLockIn();
            activityOnClickLock = activity.getOnClickLock();
            activityOnClickPlus = activity.getOnClickPlus();
        } else {
            activityOnClickPlus = null;
            activityOnClickUnLockIn = null;
            activityOnClickMinus = null;
            activityOnClickLockIn = null;
            activityOnClickLock = null;
        }
        boolean viewModelLockModeGet;
        boolean viewModelConfirmEnabledGet;
        int lockInTabVisibility;
        int viewModelProgressGet;
        String confirmLabel;
        Function1<Integer, Unit> viewModelOnProgressChanged;
        TextChangeBlock viewModelOnTextChanged;
        int unlockInTabVisibility;
        boolean viewModelMinusEnabledGet;
        String viewModelAvailableClcGet;
        String viewModelSelectClcGet;
        boolean viewModelPlusEnabledGet;
        int viewModelMaxLengthGet;
        boolean viewModelInputFocusGet;
        String currentStateLabel;
        boolean unlockInTabSelected;
        int lockInTabTextColor;
        int unlockInTabTextColor;
        // 0x37ff is every bit except the activity bit 0x800. When only the activity changed, this
        // block is skipped and the view-model values stay at their defaults, but none of the view
        // updates that use them run either.
        if ((dirtyFlags & 0x37ffL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                LiveData viewModelProgress;
                if (viewModel != null) {
                    viewModelProgress = viewModel.getProgress();
                } else {
                    viewModelProgress = null;
                }
                // Re-points slot 0 to the live value the view model now returns. A null view model
                // drops the observer, and safeUnbox turns the missing value into 0.
                updateLiveDataRegistration(0, viewModelProgress);
                viewModelProgressGet = ViewDataBinding.safeUnbox(viewModelProgress != null ? (Integer) viewModelProgress.getValue() : null);
            } else {
                viewModelProgressGet = 0;
            }
            long lockModeFlags = dirtyFlags & 0x3002L;
            if (lockModeFlags != 0) {
                LiveData viewModelLockMode;
                if (viewModel != null) {
                    viewModelLockMode = viewModel.getLockState();
                } else {
                    viewModelLockMode = null;
                }
                updateLiveDataRegistration(1, viewModelLockMode);
                // A null lock state unboxes to false, so a missing value renders the screen in
                // unlock mode.
                viewModelLockModeGet = ViewDataBinding.safeUnbox(viewModelLockMode != null ? (Boolean) viewModelLockMode.getValue() : null);
                if (lockModeFlags != 0) {
                    long selectedFlags;
                    long colorFlags;
                    if (viewModelLockModeGet) {
                        selectedFlags = dirtyFlags | 0x20000L | 0x800000L;
                        colorFlags = 33554432L;
                    } else {
                        selectedFlags = dirtyFlags | 0x10000L | 0x400000L;
                        colorFlags = 16777216L;
                    }
                    dirtyFlags = selectedFlags | colorFlags;
                }
                // Example: a lock state of true gives the lockable state text, color_3b55e7 on
                // firstText, lock_confirm on the confirm label, and a black, unselected
                // secondText. A lock state of false swaps each of these.
                currentStateLabel = viewModelLockModeGet ? currentStateText.getResources().getString(R.string.unlock_current_lock_lockable)
                        : currentStateText.getResources().getString(R.string.unlock_current_unlockable);
                boolean unlockMode = !viewModelLockModeGet;
                lockInTabTextColor = viewModelLockModeGet ? ViewDataBinding.getColorFromResource(firstText, R.color.color_3b55e7)
                        : ViewDataBinding.getColorFromResource(firstText, R.color.black);
                confirmLabel = confirmText.getResources()
                        .getString(viewModelLockModeGet ? R.string.lock_confirm : R.string.unlock_confirm);
                if ((dirtyFlags & 0x3002L) != 0) {
                    dirtyFlags |= unlockMode ? 2097152L : 1048576L;
                }
                if (unlockMode) {
                    unlockInTabTextColor = ViewDataBinding.getColorFromResource(secondText, R.color.color_3b55e7);
                } else {
                    unlockInTabTextColor = ViewDataBinding.getColorFromResource(secondText, R.color.black);
                }
                // secondText's selected state is always the inverse of firstText's, which receives
                // the lock state directly.
                unlockInTabSelected = ViewDataBinding.safeUnbox(Boolean.valueOf(unlockMode));
            } else {
                unlockInTabSelected = false;
                lockInTabTextColor = 0;
                unlockInTabTextColor = 0;
                currentStateLabel = null;
                confirmLabel = null;
                viewModelLockModeGet = false;
            }
            // The progress and text-change callbacks are plain getters with no bit of their own,
            // so they are re-read only for a new view model or a full refresh.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                viewModelOnProgressChanged = viewModel.getProgressListener();
                viewModelOnTextChanged = viewModel.getOnEditTextChange();
            } else {
                viewModelOnProgressChanged = null;
                viewModelOnTextChanged = null;
            }
            long unlockVisibleFlags = dirtyFlags & 0x3004L;
            if (unlockVisibleFlags != 0) {
                LiveData viewModelUnlockVisible;
                if (viewModel != null) {
                    viewModelUnlockVisible = viewModel.getUnlockVisible();
                } else {
                    viewModelUnlockVisible = null;
                }
                updateLiveDataRegistration(2, viewModelUnlockVisible);
                // A missing value unboxes to false, so the unlock tab is made invisible while this
                // live value is null.
                boolean visible = ViewDataBinding.safeUnbox(viewModelUnlockVisible != null ? (Boolean) viewModelUnlockVisible.getValue() : null);
                if (unlockVisibleFlags != 0) {
                    dirtyFlags |= visible ? 32768L : 16384L;
                }
                // hidden but still taking space
                if (!visible) {
                    unlockInTabVisibility = 4;
                } else {
                    unlockInTabVisibility = 0;
                }
            } else {
                // 0 here is only a placeholder: the setVisibility call below is guarded by the
                // same mask and does not run in this case.
                unlockInTabVisibility = 0;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                LiveData viewModelMinusEnabled;
                if (viewModel != null) {
                    viewModelMinusEnabled = viewModel.getMinusEnable();
                } else {
                    viewModelMinusEnabled = null;
                }
                updateLiveDataRegistration(3, viewModelMinusEnabled);
                viewModelMinusEnabledGet = ViewDataBinding.safeUnbox(viewModelMinusEnabled != null ? (Boolean) viewModelMinusEnabled.getValue() : null);
            } else {
                viewModelMinusEnabledGet = false;
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                LiveData viewModelAvailableClc;
                if (viewModel != null) {
                    viewModelAvailableClc = viewModel.getUsableCLcs();
                } else {
                    viewModelAvailableClc = null;
                }
                updateLiveDataRegistration(4, viewModelAvailableClc);
                if (viewModelAvailableClc != null) {
                    // The string is passed on without conversion, and a null value goes to setText
                    // as null.
                    viewModelAvailableClcGet = (String) viewModelAvailableClc.getValue();
                } else {
                    viewModelAvailableClcGet = null;
                }
            } else {
                viewModelAvailableClcGet = null;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                LiveData viewModelSelectClc;
                if (viewModel != null) {
                    viewModelSelectClc = viewModel.getSelectClc();
                } else {
                    viewModelSelectClc = null;
                }
                updateLiveDataRegistration(5, viewModelSelectClc);
                if (viewModelSelectClc != null) {
                    viewModelSelectClcGet = (String) viewModelSelectClc.getValue();
                } else {
                    viewModelSelectClcGet = null;
                }
            } else {
                viewModelSelectClcGet = null;
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                LiveData viewModelPlusEnabled;
                if (viewModel != null) {
                    viewModelPlusEnabled = viewModel.getAddEnable();
                } else {
                    viewModelPlusEnabled = null;
                }
                updateLiveDataRegistration(6, viewModelPlusEnabled);
                viewModelPlusEnabledGet = ViewDataBinding.safeUnbox(viewModelPlusEnabled != null ? (Boolean) viewModelPlusEnabled.getValue() : null);
            } else {
                viewModelPlusEnabledGet = false;
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                LiveData viewModelMaxLength;
                if (viewModel != null) {
                    viewModelMaxLength = viewModel.getMaxLength();
                } else {
                    viewModelMaxLength = null;
                }
                updateLiveDataRegistration(7, viewModelMaxLength);
                // A missing max length unboxes to 0 and is handed to setMaxLength unchanged.
                viewModelMaxLengthGet = ViewDataBinding.safeUnbox(viewModelMaxLength != null ? (Integer) viewModelMaxLength.getValue() : null);
            } else {
                viewModelMaxLengthGet = 0;
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                LiveData viewModelInputFocus;
                if (viewModel != null) {
                    viewModelInputFocus = viewModel.getRequestFocus();
                } else {
                    viewModelInputFocus = null;
                }
                updateLiveDataRegistration(8, viewModelInputFocus);
                viewModelInputFocusGet = ViewDataBinding.safeUnbox(viewModelInputFocus != null ? (Boolean) viewModelInputFocus.getValue() : null);
            } else {
                viewModelInputFocusGet = false;
            }
            long lockVisibleFlags = dirtyFlags & 0x3200L;
            if (lockVisibleFlags != 0) {
                LiveData viewModelLockVisible;
                if (viewModel != null) {
                    viewModelLockVisible = viewModel.getLockVisible();
                } else {
                    viewModelLockVisible = null;
                }
                updateLiveDataRegistration(9, viewModelLockVisible);
                // A missing value unboxes to false, which removes the lock tab from the layout.
                boolean visible = ViewDataBinding.safeUnbox(viewModelLockVisible != null ? (Boolean) viewModelLockVisible.getValue() : null);
                if (lockVisibleFlags != 0) {
                    dirtyFlags |= visible ? 524288L : 262144L;
                }
                // hidden without taking space
                if (!visible) {
                    lockInTabVisibility = 8;
                } else {
                    lockInTabVisibility = 0;
                }
            } else {
                lockInTabVisibility = 0;
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                LiveData viewModelConfirmEnabled;
                if (viewModel != null) {
                    viewModelConfirmEnabled = viewModel.getConfirmEnabled();
                } else {
                    viewModelConfirmEnabled = null;
                }
                updateLiveDataRegistration(10, viewModelConfirmEnabled);
                // With a null view model the confirm label ends up disabled, because the missing
                // value unboxes to false.
                viewModelConfirmEnabledGet = ViewDataBinding.safeUnbox(viewModelConfirmEnabled != null ? (Boolean) viewModelConfirmEnabled.getValue() : null);
            } else {
                viewModelConfirmEnabledGet = false;
            }
        } else {
            unlockInTabSelected = false;
            viewModelSelectClcGet = null;
            viewModelInputFocusGet = false;
            viewModelMaxLengthGet = 0;
            viewModelOnTextChanged = null;
            viewModelOnProgressChanged = null;
            confirmLabel = null;
            lockInTabTextColor = 0;
            unlockInTabTextColor = 0;
            currentStateLabel = null;
            viewModelLockModeGet = false;
            lockInTabVisibility = 0;
            viewModelMinusEnabledGet = false;
            viewModelPlusEnabledGet = false;
            viewModelProgressGet = 0;
            viewModelAvailableClcGet = null;
            viewModelConfirmEnabledGet = false;
            unlockInTabVisibility = 0;
        }
        // The selected amount becomes the input's text. In a pass where both are dirty, this runs
        // before the watcher is attached below.
        if ((dirtyFlags & 0x3020L) != 0) {
            TextViewBindingAdapter.setText(this.input, viewModelSelectClcGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            vector.text.ViewBindingAdapter.setAutoFocus(this.input, viewModelInputFocusGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            EditTextBindingAdapter.setMaxLength(this.input, viewModelMaxLengthGet);
        }
        // Listener wiring uses the bare 0x3000 mask, so it runs only for a new view model or a
        // full refresh, never for a live-value change. The watcher receives only the on-change
        // callback; the other two arguments are null.
        if ((dirtyFlags & 0x3000L) != 0) {
            vector.text.EditTextBindingAdapter.setTextWatcher(this.input, null, viewModelOnTextChanged, null);
            SeekBarBinding.bindProgressListener(this.lockSeekBar, viewModelOnProgressChanged);
        }
        // All six lock-mode view updates share one mask, so both tabs, the state label and the
        // confirm label always change together from the same lock state.
        if ((dirtyFlags & 0x3002L) != 0) {
            TextBindingAdapter.setTextColor(this.firstText, lockInTabTextColor);
            vector.text.ViewBindingAdapter.setSelected(this.firstText, viewModelLockModeGet);
            TextViewBindingAdapter.setText(this.currentStateText, currentStateLabel);
            TextViewBindingAdapter.setText(this.confirmText, confirmLabel);
            TextBindingAdapter.setTextColor(this.secondText, unlockInTabTextColor);
            vector.text.ViewBindingAdapter.setSelected(this.secondText, unlockInTabSelected);
        }
        // The five click targets are firstText, minus, plus, the confirm label and secondText,
        // each wired from its own activity getter.
        if ((dirtyFlags & 0x2800L) != 0) {
            vector.text.ViewBindingAdapter.setOnClick(this.firstText, activityOnClickLockIn);
            vector.text.ViewBindingAdapter.setOnClick(this.minusButton, activityOnClickMinus);
            vector.text.ViewBindingAdapter.setOnClick(this.plusButton, activityOnClickPlus);
            vector.text.ViewBindingAdapter.setOnClick(this.confirmText, activityOnClickLock);
            vector.text.ViewBindingAdapter.setOnClick(this.secondText, activityOnClickUnLockIn);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // firstText's visibility follows the lock-visible value, and secondText's below
            // follows the unlock-visible value, each under its own mask.
            this.firstText.setVisibility(lockInTabVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            vector.text.ViewBindingAdapter.setEnabled(this.minusButton, viewModelMinusEnabledGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            vector.text.ViewBindingAdapter.setEnabled(this.plusButton, viewModelPlusEnabledGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // When both are dirty, the progress value is set after the progress listener has been
            // bound in the same pass.
            SeekBarBinding.bindProgressValue(this.lockSeekBar, viewModelProgressGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.availableClcText, viewModelAvailableClcGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // The confirm label's enabled state follows only its own live value, independent of
            // lock mode.
            vector.text.ViewBindingAdapter.setEnabled(this.confirmText, viewModelConfirmEnabledGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // Uses 4 or 0 from above, so a hidden unlock tab keeps its place in the layout.
            this.secondText.setVisibility(unlockInTabVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
