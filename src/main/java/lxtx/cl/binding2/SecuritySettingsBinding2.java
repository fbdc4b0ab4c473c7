/*
 * Binds the security settings screen to an activity and a view model. The activity supplies click
 * handlers for six views. The view model supplies six LiveData values for two texts, a hint and
 * two visibility switches, plus a click handler for the divider. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags under a lock and request a rebind. executeBindings then
 * takes and clears those bits, reads only the sources whose bits are set, re-registers each
 * LiveData it reads in a fixed slot from 0 to 5, and writes only the views those bits cover;
 * onFieldChange maps each slot back to its dirty bit.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import live.LiveBool;
import live.LiveString;
import lxtx.cl.design.ui.activity.setting.SecuritySettingsActivity;
import lxtx.cl.design.viewModel.setting.SecuritySettingsViewModel;
import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;

public class SecuritySettingsBinding2 extends SecuritySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView accountInfoText;
    @NonNull
    private final TextView statusText;
    // bits 0x1-0x20 follow the observed LiveData fields, 0x40 the activity, 0x100 the view model, 0x200 a full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout cacheLayout;
    @NonNull
    private final View divider;

    public SecuritySettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven views are mapped. With no include table and no extra id table, every one of them
        // comes from a view that has a binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SecuritySettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots this binding observes, one for each case in
        // onFieldChange.
        super(bindingComponent, root, 6
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once the view has been looked up.
        this.rootLayout.setTag(null);
        this.accountInfoText = (TextView) bindings[2];
        this.accountInfoText.setTag(null);
        this.statusText = (TextView) bindings[7];
        this.statusText.setTag(null);
        this.cacheLayout = (RelativeLayout) bindings[8];
        this.cacheLayout.setTag(null);
        this.divider = (View) bindings[9];
        this.divider.setTag(null);
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.rowThree.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        setRootTag(root);
        // Schedules the first full rebind, replacing the all-ones initial value with 0x200.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, because it has no included layout to ask.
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
        // belong to this binding.
        if (1 == variableId) {
            setActivity((SecuritySettingsActivity) variable);
        } else if (65 == variableId) {
            setContentView((View) variable);
        } else if (82 == variableId) {
            setViewModel((SecuritySettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable SecuritySettingsActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setContentView(@Nullable View ContentView) {
        // The content view is only stored. No dirty bit is set and executeBindings never reads it,
        // so changing it causes no rebind.
        this.contentView = ContentView;
    }

    @Override
    public void setViewModel(@Nullable SecuritySettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x100 is part of every view-model mask in executeBindings. A new view model
            // therefore re-reads all six LiveData values and re-registers them against the new
            // object.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateLiveDataRegistration in executeBindings. Each
        // handler sets bit 1 << slot; for example, slot 3 sets 0x8.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelTitle((LiveString) object, fieldId);
            }
            case 1: {
                return onChangeViewModelSubtitle((LiveString) object, fieldId);
            }
            case 2: {
                return onChangeViewModelState((LiveString) object, fieldId);
            }
            case 3: {
                return onChangeActivityState((LiveBool) object, fieldId);
            }
            case 4: {
                return onChangeViewModelVisible((LiveString) object, fieldId);
            }
            case 5: {
                return onChangeActivityListener((LiveBool) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelTitle(LiveString ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts as a change; any other id returns false and marks nothing.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(LiveString ViewModelSubtitle, int fieldId) {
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

    private boolean onChangeViewModelState(LiveString ViewModelState, int fieldId) {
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

    private boolean onChangeActivityState(LiveBool ActivityState, int fieldId) {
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

    private boolean onChangeViewModelVisible(LiveString ViewModelVisible, int fieldId) {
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

    private boolean onChangeActivityListener(LiveBool ActivityListener, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed in one locked step. A change that arrives during this pass
        // sets fresh bits and triggers a later pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SecuritySettingsActivity activity = this.activity;
        SecuritySettingsViewModel viewModel = this.viewModel;
        OnClickBinding activityOnClickLogout;
        OnClickBinding activityOnClickLog;
        OnClickBinding activityOnClickModifyPhoneNum;
        OnClickBinding activityOnClickCleanCache;
        OnClickBinding activityOnClickCheckVersion;
        OnClickBinding activityOnClickChangePwd;
        // 0x240 is the activity bit plus the full-rebind bit. With a null activity every handler
        // stays null, and the apply step below passes null to all six views.
        if ((dirtyFlags & 0x240L) != 0 && activity != null) {
            activityOnClickLogout = activity.getOnClickLogout();
            activityOnClickLog = activity.getOnClickLog();
            activityOnClickModifyPhoneNum = activity.getOnClickModifyPhoneNum();
            activityOnClickCleanCache = activity.getOnClickCleanCache();
            activityOnClickCheckVersion = activity.getOnClickCheckVersion();
            activityOnClickChangePwd = activity.getOnClickChangePwd();
        } else {
            activityOnClickChangePwd = null;
            activityOnClickLogout = null;
            activityOnClickLog = null;
            activityOnClickModifyPhoneNum = null;
            activityOnClickCleanCache = null;
            activityOnClickCheckVersion = null;
        }
        String viewModelTitleGet;
        OnClickBinding viewModelOnClickDivider;
        String viewModelStateGet;
        String viewModelAccountInfoGet;
        String viewModelSubtitleGet;
        int viewModelLogVisibility;
        int viewModelLoginVisibility;
        // 0x33f covers the view model, a full rebind and all six LiveData bits. When none of these
        // is set, every value gets a placeholder that is never applied, because each apply mask
        // for these values lies inside 0x33f.
        if ((dirtyFlags & 0x33fL) != 0) {
            // Each LiveData is re-read when its own bit, the view-model bit or the full-rebind bit
            // is set; for slot 0 that set is 0x301.
            if ((dirtyFlags & 0x301L) != 0) {
                // read viewModel.title
                LiveData viewModelTitle = viewModel != null ? viewModel.getVersionName() : null;
                // Registering in slot 0 routes later value changes of this LiveData to
                // onFieldChange case 0, which sets bit 0x1.
                updateLiveDataRegistration(0, viewModelTitle);
                viewModelTitleGet = viewModelTitle != null ? (String) viewModelTitle.getValue() : null;
            } else {
                viewModelTitleGet = null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.subtitle
                LiveData viewModelSubtitle = viewModel != null ? viewModel.getCacheSize() : null;
                updateLiveDataRegistration(1, viewModelSubtitle);
                viewModelSubtitleGet = viewModelSubtitle != null ? (String) viewModelSubtitle.getValue() : null;
            } else {
                viewModelSubtitleGet = null;
            }
            // The divider handler is not LiveData, so it is reloaded only when the view model
            // changes or a full rebind runs (0x300).
            viewModelOnClickDivider = (dirtyFlags & 0x300L) != 0 && viewModel != null ? viewModel.getOpenDebugLogOpen() : null;
            if ((dirtyFlags & 0x304L) != 0) {
                // read viewModel.state
                LiveData viewModelState = viewModel != null ? viewModel.getHintText() : null;
                updateLiveDataRegistration(2, viewModelState);
                viewModelStateGet = viewModelState != null ? (String) viewModelState.getValue() : null;
            } else {
                viewModelStateGet = null;
            }
            long logVisibleFlags = dirtyFlags & 0x308L;
            if (logVisibleFlags != 0) {
                // read viewModel.logVisible
                LiveData viewModelLogVisible = viewModel != null ? viewModel.getLogVisible() : null;
                updateLiveDataRegistration(3, viewModelLogVisible);
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // LiveData hides the cache row.
                boolean logVisible = ViewDataBinding.safeUnbox(
                        viewModelLogVisible != null ? (Boolean) viewModelLogVisible.getValue() : null);
                if (logVisibleFlags != 0) {
                    // Records in the local flag copy which branch was taken: 0x800 for visible,
                    // 0x400 for hidden.
                    dirtyFlags |= logVisible ? 0x800L : 0x400L;
                }
                viewModelLogVisibility = logVisible ? View.VISIBLE : View.GONE;
            } else {
                // 0 is only a placeholder. The cacheLayout visibility is written under the same
                // 0x308 mask, so this value is never applied.
                viewModelLogVisibility = 0;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                // read viewModel.accountInfo
                LiveData viewModelAccountInfo = viewModel != null ? viewModel.getPhoneNum() : null;
                updateLiveDataRegistration(4, viewModelAccountInfo);
                viewModelAccountInfoGet = viewModelAccountInfo != null ? (String) viewModelAccountInfo.getValue() : null;
            } else {
                viewModelAccountInfoGet = null;
            }
            long loginVisibleFlags = dirtyFlags & 0x320L;
            if (loginVisibleFlags != 0) {
                // read viewModel.loginVisible
                LiveData viewModelLoginVisible = viewModel != null ? viewModel.getLogin() : null;
                updateLiveDataRegistration(5, viewModelLoginVisible);
                // A null login value unboxes to false, which gives GONE for every view that this
                // flag controls.
                boolean loginVisible = ViewDataBinding.safeUnbox(
                        viewModelLoginVisible != null ? (Boolean) viewModelLoginVisible.getValue() : null);
                if (loginVisibleFlags != 0) {
                    dirtyFlags |= loginVisible ? 0x2000L : 0x1000L;
                }
                viewModelLoginVisibility = loginVisible ? View.VISIBLE : View.GONE;
            } else {
                viewModelLoginVisibility = 0;
            }
        } else {
            viewModelAccountInfoGet = null;
            viewModelLogVisibility = 0;
            viewModelLoginVisibility = 0;
            viewModelSubtitleGet = null;
            viewModelOnClickDivider = null;
            viewModelStateGet = null;
            viewModelTitleGet = null;
        }

        // batch finished
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.accountInfoText, viewModelAccountInfoGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // This text view takes its hint from the slot 2 LiveData, separately from its text,
            // which comes from slot 4.
            this.accountInfoText.setHint(viewModelStateGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // The activity handlers are applied together, so replacing the activity rewires all
            // six views at once.
            ViewBindingAdapter.setOnClick(this.cacheLayout, activityOnClickLog);
            ViewBindingAdapter.setOnClick(this.rowOne, activityOnClickCheckVersion);
            ViewBindingAdapter.setOnClick(this.rowTwo, activityOnClickCleanCache);
            ViewBindingAdapter.setOnClick(this.rowThree, activityOnClickModifyPhoneNum);
            ViewBindingAdapter.setOnClick(this.labelTwo, activityOnClickChangePwd);
            ViewBindingAdapter.setOnClick(this.labelThree, activityOnClickLogout);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.cacheLayout.setVisibility(viewModelLogVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            ViewBindingAdapter.setOnClick(this.divider, viewModelOnClickDivider);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // One login flag sets the visibility of three views at the same time.
            this.rowThree.setVisibility(viewModelLoginVisibility);
            this.labelTwo.setVisibility(viewModelLoginVisibility);
            this.labelThree.setVisibility(viewModelLoginVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // labelOne shows the slot 1 value, and only that bit or a view-model or full rebind
            // rewrites it.
            TextViewBindingAdapter.setText(this.labelOne, viewModelSubtitleGet);
        }
    }
}
