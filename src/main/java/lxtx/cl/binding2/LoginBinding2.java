/*
 * Binds the login screen's views to a LoginActivity and a LoginViewModel, copying LiveData values,
 * listeners and click handlers into them. The setters and the LiveData change handlers only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits
 * and clears them, re-reads only the sources whose bits are set, and writes the results into the
 * views that depend on them. Bits 0x1 to 0x2000 each track one observed LiveData, 0x4000 tracks
 * the activity and 0x10000 the view model. Bit 0x20000 stands for a full refresh, because it is
 * part of every mask that executeBindings tests.
 */
package lxtx.cl.binding2;

import android.text.SpannableString;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import live.LiveInt;
import live.LiveString;
import live.LiveBool;
import live.Live;
import live.mediator.MediatorLiveBool;

import lxtx.cl.design.ui.activity.login.LoginActivity;
import lxtx.cl.design.viewmodel.login.LoginViewModel;

import vector.callback.OnClickBinding;
import vector.callback.TextChangeBlock;
import vector.text.EditTextBindingAdapter;
import vector.text.PasswordTransformationMode;
import vector.text.TextBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.view.CaptchaView;

public class LoginBinding2 extends LoginBinding {

    /**
     * The layout includes no other binding layouts, so mapBindings gets null here.
     */
    @androidx.annotation.Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 14 to 17 for views that have an id but are not tagged for
     * data binding. This lets mapBindings still place them in the bindings array.
     */
    @androidx.annotation.Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(lxtx.cl.app.R.id.login_hello_tv, 14);
        sViewsWithIds.put(lxtx.cl.app.R.id.area_code_line, 15);
        sViewsWithIds.put(lxtx.cl.app.R.id.phone_line, 16);
        sViewsWithIds.put(lxtx.cl.app.R.id.pw_line, 17);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Second EditText on the screen. Its input type comes from the view model's phone input type,
     * and it gets the phone text-change watcher.
     */
    @androidx.annotation.NonNull
    private final EditText mboundView3;
    /**
     * TextView that receives the forget-password click handler and shares the password views'
     * visibility.
     */
    @androidx.annotation.NonNull
    private final TextView mboundView8;

    /**
     * The number 18 is the total size of the bindings array. Slots 0 to 13 hold tagged views and
     * slots 14 to 17 come from sViewsWithIds, so every index cast in the private constructor falls
     * inside it.
     */
    public LoginBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed up is the number of local observable field ids, which matches cases 0 to
        // 13 in onFieldChange and the ids given to updateLiveDataRegistration.
        super(bindingComponent, root, 14
            , (TextView) bindings[13]
            , (View) bindings[15]
            , (TextView) bindings[2]
            , (EditText) bindings[6]
            , (CaptchaView) bindings[5]
            , (TextView) bindings[14]
            , (ImageView) bindings[4]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (View) bindings[16]
            , (View) bindings[17]
            , (TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find each bound view, so later tag lookups do
        // not match these views.
        this.tipText.setTag(null);
        this.hintText.setTag(null);
        this.accountInput.setTag(null);
        this.captchaView.setTag(null);
        this.passwordToggle.setTag(null);
        this.logoImage.setTag(null);
        this.clearAccountButton.setTag(null);
        this.clearPasswordButton.setTag(null);
        this.loginButton.setTag(null);
        this.registerText.setTag(null);
        // These three views are kept only in this class because the parent constructor takes no
        // parameter for them.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.titleText.setTag(null);
        // Associates this binding with the root view so that it can be looked up from that view
        // later.
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags, and replaces that
        // value with the single full-refresh bit before requesting the first rebind.
        invalidateAll();
    }

    /**
     * Forces a full refresh by setting only 0x20000. Every mask in executeBindings contains this
     * bit, so every section runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed in, because the full-refresh bit already
                // covers every other bit.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. No part of this binding holds an
     * included binding that would also need to be checked.
     */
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
     * Routes a generic variable id to its typed setter: id 1 goes to the activity, 65 to the
     * divider and 82 to the view model. It returns false for any other id so the caller knows the
     * variable was not accepted. A value of the wrong type fails the cast with an exception.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((LoginActivity) variable);
        }
        else if (65 == variableId) {
            setDivider((View) variable);
        }
        else if (82 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity and sets bit 0x4000. That bit makes the next executeBindings re-read the
     * activity's LiveData, re-register observers on them and rebind all click handlers.
     */
    @Override
    public void setActivity(@androidx.annotation.Nullable LoginActivity Activity) {
        super.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Only stores the view. It sets no dirty bit and requests no rebind.
     */
    @Override
    public void setDivider(@androidx.annotation.Nullable View Divider) {
        super.divider = Divider;
    }
    /**
     * Stores the view model and sets bit 0x10000. On the next pass every view-model value is
     * re-read and every observer is re-registered against the new instance.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable LoginViewModel ViewModel) {
        super.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData registered under localFieldId changes. Each case sets that
     * value's own dirty bit, and returning true signals that a rebind is needed. An id outside 0
     * to 13 returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLevel((LiveInt) object, fieldId);
            case 1 :
                return onChangeActivityCaptchaCountdown((LiveBool) object, fieldId);
            case 2 :
                return onChangeViewModelHint((LiveString) object, fieldId);
            case 3 :
                return onChangeActivityPwdLock((LiveBool) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((LiveString) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((MediatorLiveBool) object, fieldId);
            case 6 :
                return onChangeViewModelMessage((LiveString) object, fieldId);
            case 7 :
                return onChangeActivityCurrentStatus((LiveInt) object, fieldId);
            case 8 :
                return onChangeViewModelText((Live<SpannableString>) object, fieldId);
            case 9 :
                return onChangeViewModelVisibility((LiveInt) object, fieldId);
            case 10 :
                return onChangeViewModelEnabled((Live<SpannableString>) object, fieldId);
            case 11 :
                return onChangeViewModelAction((LiveString) object, fieldId);
            case 12 :
                return onChangeViewModelCaption((LiveString) object, fieldId);
            case 13 :
                return onChangeViewModelIcon((Live<PasswordTransformationMode>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this same pattern. When fieldId is 0 (the whole value changed),
     * it ORs in one bit under the lock and reports the change. For example, registration id 3
     * (pwdLock) sets 0x8, and 0x8 then matches only the 0x2408a and 0x24008 masks in
     * executeBindings.
     */
    private boolean onChangeViewModelLevel(LiveInt ViewModelLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityCaptchaCountdown(LiveBool ActivityCaptchaCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(LiveString ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityPwdLock(LiveBool ActivityPwdLock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveString ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MediatorLiveBool ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(LiveString ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityCurrentStatus(LiveInt ActivityCurrentStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(Live<SpannableString> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(LiveInt ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(Live<SpannableString> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAction(LiveString ViewModelAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaption(LiveString ViewModelCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(Live<PasswordTransformationMode> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and the flags are reset inside one locked block. Any change that
        // arrives during this pass therefore sets fresh bits and causes another pass, instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields into locals keeps a single activity and view model for the whole
        // pass, even if a setter runs at the same moment.
        LoginActivity activity = mActivity;
        LoginViewModel viewModel = mViewModel;
        OnClickBinding onClickPwdLock = null;
        OnClickBinding onClickForgetPwd = null;
        OnClickBinding onClickWX = null;
        OnClickBinding onClickQQ = null;
        OnClickBinding onClickAreaCode = null;
        OnClickBinding onClickWB = null;
        OnClickBinding onClickCaptchaLogin = null;
        OnClickBinding onClickCaptcha = null;
        OnClickBinding onClickLogin = null;
        boolean captchaCountdownStartValue = false;
        boolean pwdLockValue = false;
        int captchaViewVisibility = 0;
        int pwdViewsVisibility = 0;
        int phoneInputType = 0;
        String pwdText = null;
        int captchaCountdown = 0;
        String captchaText = null;
        TextChangeBlock pwdTextChange = null;
        String captchaCountdownText = null;
        MovementMethod movementMethod = null;
        TextChangeBlock phoneTextChange = null;
        String pwdDigits = null;
        boolean loginEnabled = false;
        String captchaLoginText = null;
        SpannableString titleText = null;
        int pwdInputType = 0;
        SpannableString agreementText = null;
        String pwdHint = null;
        String areaCode = null;
        PasswordTransformationMode pwdTransformation = null;

        // Mask 0x2408a combines the full-refresh bit, the activity bit and the activity LiveData
        // bits 0x2, 0x8 and 0x80. If none of these is set, the whole activity section is skipped.
        if ((dirtyFlags & 0x2408aL) != 0) {
            if ((dirtyFlags & 0x24002L) != 0) {
                LiveData captchaCountdownStart = null;
                if (activity != null) {
                    captchaCountdownStart = activity.getCaptchaCountdownStart();
                }
                // A null source removes any earlier observer for id 1. A non-null source replaces
                // it, so only the current activity's LiveData is watched.
                updateLiveDataRegistration(1, captchaCountdownStart);
                // safeUnbox turns a missing value into false, so a null activity or an unset
                // LiveData leaves the countdown stopped.
                captchaCountdownStartValue = ViewDataBinding.safeUnbox(captchaCountdownStart != null ? (Boolean) captchaCountdownStart.getValue() : null);
            }
            if ((dirtyFlags & 0x24008L) != 0) {
                LiveData pwdLock = null;
                if (activity != null) {
                    pwdLock = activity.getPwdLock();
                }
                updateLiveDataRegistration(3, pwdLock);
                pwdLockValue = ViewDataBinding.safeUnbox(pwdLock != null ? (Boolean) pwdLock.getValue() : null);
            }
            // The click handlers are plain getters rather than LiveData. They are re-read only
            // when the activity itself changes or on a full refresh, and they stay null when there
            // is no activity.
            if ((dirtyFlags & 0x24000L) != 0 && activity != null) {
                onClickPwdLock = activity.getOnClickPwdLock();
                onClickForgetPwd = activity.getOnClickForgetPwd();
                onClickWX = activity.getOnClickWX();
                onClickQQ = activity.getOnClickQQ();
                onClickAreaCode = activity.getOnClickAreaCode();
                onClickWB = activity.getOnClickWB();
                onClickCaptchaLogin = activity.getOnClickCaptchaLogin();
                onClickCaptcha = activity.getOnClickCaptcha();
                onClickLogin = activity.getOnClickLogin();
            }
            // The current status decides which login mode is visible. A null activity or a null
            // value unboxes to 0, which counts as status zero.
            if ((dirtyFlags & 0x24080L) != 0) {
                LiveData currentStatus = null;
                if (activity != null) {
                    currentStatus = activity.getCurrentStatus();
                }
                updateLiveDataRegistration(7, currentStatus);
                // Example: a status value of 1 gives false, so the captcha view becomes VISIBLE
                // and the password toggle and forget-password text become GONE.
                boolean statusIsZero = ViewDataBinding.safeUnbox(currentStatus != null ? (Integer) currentStatus.getValue() : null) == 0;
                if ((dirtyFlags & 0x24080L) != 0) {
                    if (statusIsZero) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                // status 0 hides the captcha view and shows the password lock and forget-password views
                captchaViewVisibility = statusIsZero ? View.GONE : View.VISIBLE;
                pwdViewsVisibility = statusIsZero ? View.VISIBLE : View.GONE;
            }
        }
        // Mask 0x33f75 combines the full-refresh bit, the view-model bit and all eleven view-model
        // LiveData bits, so a change in any view-model value enters this section.
        if ((dirtyFlags & 0x33f75L) != 0) {
            // Each LiveData block in this section follows the same steps. It fetches the source
            // when a view model exists, re-registers the observer under a fixed id, and then reads
            // the current value.
            if ((dirtyFlags & 0x30001L) != 0) {
                LiveData phoneInputTypeData = null;
                if (viewModel != null) {
                    phoneInputTypeData = viewModel.getPhoneInputType();
                }
                updateLiveDataRegistration(0, phoneInputTypeData);
                phoneInputType = ViewDataBinding.safeUnbox(phoneInputTypeData != null ? (Integer) phoneInputTypeData.getValue() : null);
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                LiveData pwdTextData = null;
                if (viewModel != null) {
                    pwdTextData = viewModel.getPwdText();
                }
                updateLiveDataRegistration(2, pwdTextData);
                // String and SpannableString values are not unboxed, so a null source leaves them
                // null. The adapters that receive them then get null.
                if (pwdTextData != null) {
                    pwdText = (String) pwdTextData.getValue();
                }
            }
            // These values are not observed. A change to them shows up only after the view model
            // is set again or all bindings are invalidated.
            if ((dirtyFlags & 0x30000L) != 0 && viewModel != null) {
                captchaCountdown = viewModel.getCaptchaCountdown();
                captchaText = viewModel.getCaptchaText();
                pwdTextChange = viewModel.getPwdTextChange();
                captchaCountdownText = viewModel.getCaptchaCountdownText();
                movementMethod = viewModel.getMovementMethod();
                phoneTextChange = viewModel.getPhoneTextChange();
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                LiveData pwdDigitsData = null;
                if (viewModel != null) {
                    pwdDigitsData = viewModel.getPwdDigits();
                }
                updateLiveDataRegistration(4, pwdDigitsData);
                if (pwdDigitsData != null) {
                    pwdDigits = (String) pwdDigitsData.getValue();
                }
            }
            // A null loginEnabled source unboxes to false, so the login button ends up disabled.
            if ((dirtyFlags & 0x30020L) != 0) {
                LiveData loginEnabledData = null;
                if (viewModel != null) {
                    loginEnabledData = viewModel.getLoginEnabled();
                }
                updateLiveDataRegistration(5, loginEnabledData);
                loginEnabled = ViewDataBinding.safeUnbox(loginEnabledData != null ? (Boolean) loginEnabledData.getValue() : null);
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                LiveData captchaLoginTextData = null;
                if (viewModel != null) {
                    captchaLoginTextData = viewModel.getCaptchaLoginText();
                }
                updateLiveDataRegistration(6, captchaLoginTextData);
                if (captchaLoginTextData != null) {
                    captchaLoginText = (String) captchaLoginTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                LiveData titleTextData = null;
                if (viewModel != null) {
                    titleTextData = viewModel.getTitleText();
                }
                updateLiveDataRegistration(8, titleTextData);
                if (titleTextData != null) {
                    titleText = (SpannableString) titleTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                LiveData pwdInputTypeData = null;
                if (viewModel != null) {
                    pwdInputTypeData = viewModel.getPwdInputType();
                }
                updateLiveDataRegistration(9, pwdInputTypeData);
                pwdInputType = ViewDataBinding.safeUnbox(pwdInputTypeData != null ? (Integer) pwdInputTypeData.getValue() : null);
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                LiveData agreementTextData = null;
                if (viewModel != null) {
                    agreementTextData = viewModel.getAgreementText();
                }
                updateLiveDataRegistration(10, agreementTextData);
                if (agreementTextData != null) {
                    agreementText = (SpannableString) agreementTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                LiveData pwdHintData = null;
                if (viewModel != null) {
                    pwdHintData = viewModel.getPwdHint();
                }
                updateLiveDataRegistration(11, pwdHintData);
                if (pwdHintData != null) {
                    pwdHint = (String) pwdHintData.getValue();
                }
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                LiveData areaCodeData = null;
                if (viewModel != null) {
                    areaCodeData = viewModel.getAreaCode();
                }
                updateLiveDataRegistration(12, areaCodeData);
                if (areaCodeData != null) {
                    areaCode = (String) areaCodeData.getValue();
                }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                LiveData pwdTransformationData = null;
                if (viewModel != null) {
                    pwdTransformationData = viewModel.getPwdTransformation();
                }
                updateLiveDataRegistration(13, pwdTransformationData);
                if (pwdTransformationData != null) {
                    pwdTransformation = (PasswordTransformationMode) pwdTransformationData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30000L) != 0) {
            // This group applies the non-observed view-model values. It runs only under mask
            // 0x30000, which matches the times they were read.
            TextBindingAdapter.setMovementMethod(this.tipText, movementMethod);
            // The watcher is attached with no before-change or after-change callback, only the
            // on-change block.
            vector.text.EditTextBindingAdapter.setTextWatcher(this.accountInput, null, pwdTextChange, null);
            vector.binding.adapter.CaptchaBindingAdapter.setResendText(this.captchaView, captchaText);
            vector.binding.adapter.CaptchaBindingAdapter.setMaxCount(this.captchaView, captchaCountdown);
            vector.binding.adapter.CaptchaBindingAdapter.setCountdownText(this.captchaView, captchaCountdownText);
            // mboundView3 gets the phone watcher while accountInput gets the password one.
            vector.text.EditTextBindingAdapter.setTextWatcher(this.mboundView3, null, phoneTextChange, null);
            TextBindingAdapter.setMovementMethod(this.titleText, movementMethod);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            // Each setter below is guarded by the same mask that recomputed its value above. A
            // view is therefore written only when its source may have changed, and never with a
            // default it was not meant to get.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, agreementText);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, areaCode);
        }
        // All nine handlers are rebound together whenever the activity changes. A null handler is
        // passed through when the activity is null.
        if ((dirtyFlags & 0x24000L) != 0) {
            ViewBindingAdapter.setOnClick(this.hintText, onClickAreaCode);
            ViewBindingAdapter.setOnClick(this.captchaView, onClickCaptcha);
            ViewBindingAdapter.setOnClick(this.passwordToggle, onClickPwdLock);
            ViewBindingAdapter.setOnClick(this.logoImage, onClickQQ);
            ViewBindingAdapter.setOnClick(this.clearAccountButton, onClickWB);
            ViewBindingAdapter.setOnClick(this.clearPasswordButton, onClickWX);
            ViewBindingAdapter.setOnClick(this.loginButton, onClickLogin);
            ViewBindingAdapter.setOnClick(this.registerText, onClickCaptchaLogin);
            ViewBindingAdapter.setOnClick(this.mboundView8, onClickForgetPwd);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            // Applies the allowed-character set to accountInput. A null value comes from a missing
            // source.
            androidx.databinding.adapters.TextViewBindingAdapter.setDigits(this.accountInput, pwdDigits);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            this.accountInput.setHint(pwdHint);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            // The text binding adapter is used here rather than a direct setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountInput, pwdText);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            EditTextBindingAdapter.setInputType(this.accountInput, pwdInputType);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            TextBindingAdapter.setTransformationMode(this.accountInput, pwdTransformation);
        }
        // Starts or stops the captcha countdown from the unboxed activity flag.
        if ((dirtyFlags & 0x24002L) != 0) {
            vector.binding.adapter.CaptchaBindingAdapter.setCountdownStart(this.captchaView, captchaCountdownStartValue);
        }
        // Shows either the captcha view or the two password-mode views, never both, because the
        // two visibilities are derived as opposites from the same status.
        if ((dirtyFlags & 0x24080L) != 0) {
            this.captchaView.setVisibility(captchaViewVisibility);
            this.passwordToggle.setVisibility(pwdViewsVisibility);
            this.mboundView8.setVisibility(pwdViewsVisibility);
        }
        // The toggle's selected state mirrors the unboxed password-lock flag, which is false when
        // the activity or its value is missing.
        if ((dirtyFlags & 0x24008L) != 0) {
            ViewBindingAdapter.setSelected(this.passwordToggle, pwdLockValue);
        }
        // Enables or disables the login button from the view model's loginEnabled flag.
        if ((dirtyFlags & 0x30020L) != 0) {
            ViewBindingAdapter.setEnabled(this.loginButton, loginEnabled);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerText, captchaLoginText);
        }
        // Applies the phone input type to the second EditText, using 0 when the source or its
        // value is missing.
        if ((dirtyFlags & 0x30001L) != 0) {
            EditTextBindingAdapter.setInputType(this.mboundView3, phoneInputType);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            // Writes the view model's spannable title. The movement method for the same view is
            // set separately under mask 0x30000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleText);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
