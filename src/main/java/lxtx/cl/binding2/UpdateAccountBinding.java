/*
 * Binds a verification-code form. The activity supplies the submit and captcha click callbacks and
 * the text shown on the send button, while the view model supplies captcha countdown settings, the
 * code input watcher and two observed booleans that start the countdown and enable submit. Setters
 * and LiveData callbacks OR bits into mDirtyFlags and request a rebind; executeBindings takes and
 * clears the bits under the lock and reruns only blocks whose mask overlaps them. The bits are: 1
 * countdown-start LiveData, 2 confirm-enable LiveData, 4 activity, 8 view model, 16 full
 * invalidation.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.setting.UpdateAccountActivity;
import lxtx.cl.design.viewModel.setting.UpdateAccountViewModel;

import vector.view.CaptchaView;

public class UpdateAccountBinding extends ActivityVerificationCodeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Three views with no expressions are placed at slots 5 to 7 so the superclass constructor
     * receives them.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.setting_ll_send_prompt, 5);
        viewsWithIds.put(R.id.change_pwd_line1, 6);
        viewsWithIds.put(R.id.rl_capt, 7);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public UpdateAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root kept here, 1 to 4 are the bound views, and 5 to 7 come from
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private UpdateAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, local ids 0 and 1.
        super(bindingComponent, root, 2
                , (View)bindings[6]
                , (RelativeLayout) bindings[7]
                , (EditText) bindings[3]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[1]
                , (CaptchaView) bindings[2]
                , (TextView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags on the bound views are cleared after mapping, and setRootTag then ties the root
        // view to this binding.
        this.codeInput.setTag(null);
        this.sendButton.setTag(null);
        this.captchaView.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 lies in every mask, so the first pass fills all views.
                mDirtyFlags = 16;
        }
        requestRebind();
    }

    /* LiveData 具体的回调 */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is captchaCountdownStart and local id 1 is confirmBtnEnable, the slots used
        // by updateLiveDataRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCaptcha((LiveBool) object, fieldId);
            case 1:
                return onChangeViewModelPhone((LiveBool) object, fieldId);
        }
        return false;
    }
    /* LiveData 具体的回调,@return this <code>viewModel</code> 是否改变 */
    private boolean onChangeViewModelCaptcha(LiveBool ViewModelCaptcha, int fieldId) {
        // Bit 1 reruns only mask 0x19, which pushes the captcha countdown start flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(LiveBool ViewModelPhone, int fieldId) {
        // Bit 2 reruns only mask 0x1a, the submit button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out and cleared under the lock, so a LiveData callback during the
        // pass schedules a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCaptchaCountdownStartGet = false;
        java.lang.String activityGetPhone = null;
        java.lang.String viewModelCaptchaResendText2Get = null;
        int viewModelCaptchaCountdownMaxCount2Get = 0;
        boolean viewModelConfirmBtnEnableGet = false;
        java.lang.String viewModelCaptchaCountDownText2Get = null;
        vector.callback.OnClickBinding activityConfirmGet = null;
        vector.callback.TextChangeBlock viewModelCodeInputChangeGet = null;
        vector.callback.OnClickBinding activityGetOnClickCaptcha = null;

        UpdateAccountActivity activity = this.activity;
        UpdateAccountViewModel viewModel = this.viewModel;

        // 0x14 is bits 4 and 16, so activity reads run only for a new activity or a full pass. A
        // null activity yields null callbacks and null text.
        if ((dirtyFlags & 0x14L) != 0) {
            if (activity != null) {
                // read activity.confirm
                activityConfirmGet = activity.confirm();
                // read activity.phone
                activityGetPhone = activity.getPhone();
                // read activity.OnClickCaptcha
                activityGetOnClickCaptcha = activity.getOnClickCaptcha();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData viewModelCaptchaCountdownStartAdd = null;
            if (viewModel != null) {
                // read viewModel.captchaCountdownStart
                viewModelCaptchaCountdownStartAdd = viewModel.getCaptchaCountdownStart();
            }
            // Re-registering slot 0 on each pass moves the observer when the view model is
            // replaced, and safeUnbox turns a missing value into false.
            updateLiveDataRegistration(0, viewModelCaptchaCountdownStartAdd);
            // read viewModel.captchaCountdownStart.get()
            viewModelCaptchaCountdownStartGet = safeUnbox(viewModelCaptchaCountdownStartAdd != null ? (java.lang.Boolean) viewModelCaptchaCountdownStartAdd.getValue() : null);
        }
        // 0x18 covers plain view model getters that are not observed, so only a new view model or
        // a full pass refreshes them. With a null view model the max count stays 0 and the texts
        // stay null.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                // read viewModel.captchaCountdownMaxCount2
                viewModelCaptchaCountdownMaxCount2Get = viewModel.getCaptchaCountdownMaxCount();
                // read viewModel.captchaCountDownText2
                viewModelCaptchaCountDownText2Get = viewModel.getCaptchaCountDownText();
                // read viewModel.captchaResendText2
                viewModelCaptchaResendText2Get = viewModel.getCaptchaResendText();
                // read viewModel.codeInputChange
                viewModelCodeInputChangeGet = viewModel.codeInputChange();
            }
        }
        // 0x1a means the confirm flag changed, a new view model was set, or a full pass is
        // running; a null value disables submit.
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData viewModelConfirmBtnEnableAdd = null;
            if (viewModel != null) {
                // read viewModel.confirmBtnEnable
                viewModelConfirmBtnEnableAdd = viewModel.getConfirmBtnEnable();
            }
            updateLiveDataRegistration(1, viewModelConfirmBtnEnableAdd);
            // read viewModel.confirmBtnEnable.get()
            viewModelConfirmBtnEnableGet = safeUnbox(viewModelConfirmBtnEnableAdd != null ? (java.lang.Boolean) viewModelConfirmBtnEnableAdd.getValue() : null);
        }
        // These adapter calls run before setCountdownStart further down. In a pass where both
        // masks match (a new view model or a full pass), the captcha view therefore gets its texts
        // and max count before the start flag.
        if ((dirtyFlags & 0x18L) != 0) {

            // Only the middle watcher slot, the text-change block, is set, and the other two are
            // null.
            vector.text.EditTextBindingAdapter.setTextWatcher(this.codeInput, null, viewModelCodeInputChangeGet, null);

            vector.binding.adapter.CaptchaBindingAdapter.setResendText(this.captchaView, viewModelCaptchaResendText2Get);

            vector.binding.adapter.CaptchaBindingAdapter.setMaxCount(this.captchaView, viewModelCaptchaCountdownMaxCount2Get);


            vector.binding.adapter.CaptchaBindingAdapter.setCountdownText(this.captchaView, viewModelCaptchaCountDownText2Get);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The send button's text is the activity's phone string.
            TextViewBindingAdapter.setText(this.sendButton, activityGetPhone);

            vector.text.ViewBindingAdapter.setOnClick(this.captchaView, activityGetOnClickCaptcha);
            vector.text.ViewBindingAdapter.setOnClick(this.submitButton, activityConfirmGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // For example, the countdown LiveData posts true and bit 1 is set; 0x19 & 1 is nonzero
            // while 0x18 & 1 is zero, so only the start flag is pushed.
            vector.binding.adapter.CaptchaBindingAdapter.setCountdownStart(this.captchaView, viewModelCaptchaCountdownStartGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            vector.text.ViewBindingAdapter.setEnabled(this.submitButton, viewModelConfirmBtnEnableGet);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
            // Id 1 sets the activity and id 82 the view model; other ids return false.
            case 1 :
                setActivity((UpdateAccountActivity) variable);
                return true;
            case 82 :
                setViewModel((UpdateAccountViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable UpdateAccountActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
                // Bit 4 reaches only mask 0x14.
                this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable UpdateAccountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                // Bit 8 reaches masks 0x18, 0x19 and 0x1a, so every view model read and both
                // registrations are redone.
                this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

}
