/*
 * Binds a VerifyNewAccountActivity and an UpdateAccountViewModel to a phone verification layout
 * with an area code text, phone and code inputs, a CaptchaView and a submit view. The activity
 * supplies the click and text-change callbacks. The view model supplies the captcha countdown
 * settings and three observed LiveData values: countdown start, confirm-enabled and area code.
 * Bits 0x1, 0x2 and 0x4 mark those LiveData, 0x8 a new activity, 0x10 a new view model and 0x20 a
 * full invalidation. executeBindings groups its reads and updates by mask so each source refreshes
 * only its own views.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import live.LiveString;
import live.LiveBool;
import live.mediator.MediatorLiveBool;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.setting.VerifyNewAccountActivity;
import lxtx.cl.design.viewModel.setting.UpdateAccountViewModel;

import vector.view.CaptchaView;

public class VerifyNewAccountBinding extends SetNewPhoneNumBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The prompt view is located by its id and stored at index 7. It receives no bound values
        // below, and the constructor clears no tag on it.
        sViewsWithIds.put(R.id.setting_tv_prompt, 7);
    }

    public VerifyNewAccountBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight views are collected into bindings[0..7]. Index 7 is the id-mapped prompt.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    @androidx.annotation.NonNull
    private final LinearLayout contentLayout;

    // 标注变量的更改，如果变量被更改了，那么设置标记位
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 selects the activity and id 82 the view model. The matching setter calls
        // notifyPropertyChanged with the same id.
        if (1 == variableId) {
            setActivity((VerifyNewAccountActivity) variable);
        } else if (82 == variableId) {
            setViewModel((UpdateAccountViewModel) variable);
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
            // 32 is 0x20, which is contained in every mask below (0x3f, 0x28, 0x31, 0x30, 0x32,
            // 0x34).
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    private VerifyNewAccountBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, 0 to 2, which onFieldChange dispatches.
        super(bindingComponent, root, 3
                , (TextView) bindings[2]//areaCodeView
                , (EditText) bindings[5]//codeInput
                , (EditText) bindings[3]//phoneInput
                , (TextView) bindings[7]//prompt
                , (CaptchaView) bindings[4]//captchaView
                , (TextView) bindings[6]//submitView
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.areaCodeView.setTag(null);
        this.codeInput.setTag(null);
        this.phoneInput.setTag(null);
        this.captchaView.setTag(null);
        this.submitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable VerifyNewAccountActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x8 appears only in 0x28 and 0x3f, so a new activity rebinds the callbacks but
            // no view model values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable UpdateAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 appears in 0x31, 0x30, 0x32 and 0x34, so a new view model refreshes every
            // captcha, submit and area code value but no activity callback.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCountdownStart((LiveBool) object, fieldId);
            case 1:
                // Slot 1 is cast to MediatorLiveBool. An observed object of another type in this
                // slot would fail the cast.
                return onChangeVerifyConfirmEnabled((MediatorLiveBool) object, fieldId);
            case 2:
                return onChangeCountryCode((LiveString) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCountdownStart(LiveBool countdownStart, int fieldId) {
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

    private boolean onChangeVerifyConfirmEnabled(MediatorLiveBool verifyConfirmEnabled, int fieldId) {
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

    private boolean onChangeCountryCode(LiveString countryCode, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps a change during this pass from being lost,
        // because it sets new bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<Boolean> countdownStartGet3 = null;
        int captchaView_captchaCountdownMaxCount = 0;
        boolean countdownStartGet = false;
        vector.callback.TextChangeBlock activityPhoneInputChange6 = null;
        androidx.lifecycle.LiveData<java.lang.String> countryCode = null;
        java.lang.String countryCodeGet12 = null;
        lxtx.cl.design.ui.activity.setting.VerifyNewAccountActivity activity = this.activity;
        boolean verifyConfirmEnabledGet2 = false;
        java.lang.String captchaView_captchaCountDownText = null;
        vector.callback.OnClickBinding activityOnClickConfirm8 = null;
        lxtx.cl.design.viewModel.setting.UpdateAccountViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<Boolean> verifyConfirmEnabledGet = null;
        vector.callback.TextChangeBlock activityCodeInputChange9 = null;
        java.lang.String captchaView_captchaResendText = null;
        vector.callback.OnClickBinding activityOnClickCaptcha10 = null;
        vector.callback.OnClickBinding activityOnAreaCodeClick11 = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // All five activity callbacks are read together whenever the activity changes or
            // everything is invalidated.
            if ((dirtyFlags & 0x28L) != 0) {
                if (activity != null) {
                    // read activity::onClickConfirm
                    activityOnClickConfirm8 = (activity.onClickConfirm());
                    // read activity::codeInputChange
                    activityCodeInputChange9 = (activity.codeInputChange());
                    // read activity::phoneInputChange
                    activityPhoneInputChange6 = (activity.phoneInputChange());
                    // read activity::getOnClickCaptcha
                    activityOnClickCaptcha10 = (activity.getOnClickCaptcha());
                    // read activity::getOnAreaCodeClick
                    activityOnAreaCodeClick11 = (activity.getOnAreaCodeClick());
                }
            }
            // For example, a countdown-start change sets 0x1: 0x31 & 0x1 is nonzero, while 0x30,
            // 0x32 and 0x34 give 0, so only the countdown start is re-read and applied.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCaptchaCountdownStart()
                    countdownStartGet3 = viewModel.getCaptchaCountdownStart();
                }


                updateLiveDataRegistration(0, countdownStartGet3);

                // read viewModel.getCaptchaCountdownStart().get()
                countdownStartGet = ViewDataBinding.safeUnbox(countdownStartGet3 != null ? countdownStartGet3.getValue() : null);
            }
            // The countdown text, max count and resend text are plain getters, not observed
            // LiveData. Changing them in the view model has no effect until setViewModel or
            // invalidateAll runs again.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCaptchaCountDownText()
                    captchaView_captchaCountDownText = viewModel.getCaptchaCountDownText();
                    // read viewModel.getCaptchaCountdownMaxCount()
                    captchaView_captchaCountdownMaxCount = viewModel.getCaptchaCountdownMaxCount();
                    // read viewModel.getCaptchaResendText()
                    captchaView_captchaResendText = viewModel.getCaptchaResendText();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getVerifyConfirmBtnEnable()
                    verifyConfirmEnabledGet = viewModel.getVerifyConfirmBtnEnable();
                }


                // When there is no view model or no value, the enabled flag is false, so the
                // submit view starts disabled.
                updateLiveDataRegistration(1, verifyConfirmEnabledGet);

                // read viewModel.getVerifyConfirmBtnEnable().get()
                verifyConfirmEnabledGet2 = ViewDataBinding.safeUnbox(verifyConfirmEnabledGet != null ? verifyConfirmEnabledGet.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAreaCode()
                    countryCode = viewModel.getAreaCode();
                }


                // Slot 2 tracks the area code. Its text is null when no view model is set.
                updateLiveDataRegistration(2, countryCode);

                // read viewModel.getAreaCode().get()
                countryCodeGet12 = countryCode != null ? countryCode.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaCodeView, countryCodeGet12);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The area code view gets two bindings: its text comes from the view model under 0x34
            // and its click comes from the activity here.
            vector.text.ViewBindingAdapter.setOnClick(this.areaCodeView, activityOnAreaCodeClick11);
            // Both inputs take only the middle callback of setTextWatcher and pass null for the
            // other two.
            vector.text.EditTextBindingAdapter.setTextWatcher(this.codeInput, null, activityCodeInputChange9, null);
            vector.text.EditTextBindingAdapter.setTextWatcher(this.phoneInput, null, activityPhoneInputChange6, null);
            vector.text.ViewBindingAdapter.setOnClick(this.captchaView, activityOnClickCaptcha10);
            vector.text.ViewBindingAdapter.setOnClick(this.submitView, activityOnClickConfirm8);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The countdown start is applied on its own, so toggling it does not reset the text or
            // the max count.
            vector.binding.adapter.CaptchaBindingAdapter.setCountdownStart(this.captchaView, countdownStartGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // These three captcha settings are pushed together because they come from the same
            // 0x30 read.
            vector.binding.adapter.CaptchaBindingAdapter.setCountdownText(this.captchaView, captchaView_captchaCountDownText);
            vector.binding.adapter.CaptchaBindingAdapter.setMaxCount(this.captchaView, captchaView_captchaCountdownMaxCount);
            vector.binding.adapter.CaptchaBindingAdapter.setResendText(this.captchaView, captchaView_captchaResendText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            vector.text.ViewBindingAdapter.setEnabled(this.submitView, verifyConfirmEnabledGet2);
        }
    }
}
