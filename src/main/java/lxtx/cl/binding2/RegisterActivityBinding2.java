/*
 * Binds a registration screen from two variables, an activity and a view model. It sets labels and
 * titles, input text watchers, captcha view settings, click handlers, a password icon's state and
 * the visibility of a group and an agreement text. Eleven live values read from the two variables
 * are observed under local field ids 0–10, and a change to field n sets bit 1<<n in mDirtyFlags.
 * The activity and view model setters set 0x1000 and 0x4000 and request a rebind, while
 * setContainer and setTypeface only store their value. executeBindings takes a snapshot of the
 * flags, recomputes only the value groups whose masks overlap it, registers each live value again
 * and applies only the matching view updates. The activity's currentStatus decides the title
 * highlight and the visibility of the group and the agreement text.
 */
package lxtx.cl.binding2;

import android.text.SpannableString;
import android.text.method.MovementMethod;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RegisterActivityBinding2 extends RegisterActivityBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by resource id rather than by binding tag. Each is placed at its
        // slot in the bindings array, for example phone_line at 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lxtx.cl.app.R.id.area_code_line, 13);
        sViewsWithIds.put(lxtx.cl.app.R.id.phone_line, 14);
        sViewsWithIds.put(lxtx.cl.app.R.id.code_line, 15);
        sViewsWithIds.put(lxtx.cl.app.R.id.pw_line, 16);
        sViewsWithIds.put(lxtx.cl.app.R.id.invitation_code_line, 17);
        sViewsWithIds.put(lxtx.cl.app.R.id.invitation_code_tv, 18);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.Group mGroup;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootConstraint;

    public RegisterActivityBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 19 slots, 0 to 18. Slots 0–12 are tagged bound views and slots 13–18 come from the id
        // map above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private RegisterActivityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed local fields, matching cases 0–10 in onFieldChange and the
        // indexes used with updateLiveDataRegistration.
        super(bindingComponent, root, 11
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[15]
                , (android.widget.EditText) bindings[9]
                , (android.view.View) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (vector.view.CaptchaView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[16]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[7]
                , (android.widget.TextView) bindings[2]
        );
        this.loginLabel.setTag(null);
        this.phoneLabel.setTag(null);
        this.invitationCodeInput.setTag(null);
        this.captchaView.setTag(null);
        this.titleLabel.setTag(null);
        // The group at slot 10 and the root at slot 0 are kept in private fields here, not passed
        // to the superclass.
        this.mGroup = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mGroup.setTag(null);
        this.mRootConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootConstraint.setTag(null);
        this.showPasswordIcon.setTag(null);
        this.submitLabel.setTag(null);
        this.codeInput.setTag(null);
        this.phoneInput.setTag(null);
        this.passwordInput.setTag(null);
        this.agreementText.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8000, which is in both read masks (0x9045 and 0xc7ba) and in every
        // apply mask below, so the first pass writes every bound attribute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment. Bit 0x8000 alone reaches every branch because every mask
            // in executeBindings includes it.
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending until executeBindings sets the flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 32 (typeface) and 65 (container) are accepted and stored, but executeBindings never
        // reads them. Setting them does not change any view.
        if (32 == variableId) {
            setTypeface((android.graphics.Typeface) variable);
        }
        else if (1 == variableId) {
            setActivity((lxtx.cl.design.ui.activity.login.RegisterActivity) variable);
        }
        else if (65 == variableId) {
            setContainer((android.view.View) variable);
        }
        else if (82 == variableId) {
            setViewModel((lxtx.cl.design.viewmodel.login.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContainer(@androidx.annotation.Nullable android.view.View Container) {
        // This only stores the value. No dirty bit is set and no rebind is requested.
        this.container = Container;
    }
    @Override
    public void setTypeface(@androidx.annotation.Nullable android.graphics.Typeface Typeface) {
        this.typeface = Typeface;
    }
    @Override
    public void setActivity(@androidx.annotation.Nullable lxtx.cl.design.ui.activity.login.RegisterActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x1000 is in every activity-side mask (0x9045, 0x9001, 0x9004, 0x9000, 0x9040), so a
            // new activity re-reads its three live values and its four click handlers.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable lxtx.cl.design.viewmodel.login.RegisterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4000 is in 0xc7ba and in every view-model-side mask, so a new view model re-reads
            // all eight of its live values and its plain getters.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the index that the same live value was registered under in
        // executeBindings. For example, currentStatus is registered with
        // updateLiveDataRegistration(6, ...) and comes back here as case 6.
        switch (localFieldId) {
            case 0 :
                return onChangeCaptchaCountdownStart((live.LiveBool) object, fieldId);
            case 1 :
                return onChangeBtnText((live.LiveString) object, fieldId);
            case 2 :
                return onChangePwdLock((live.LiveBool) object, fieldId);
            case 3 :
                return onChangePwdSelectionIndex((live.LiveInt) object, fieldId);
            case 4 :
                return onChangeTitle((live.LiveString) object, fieldId);
            case 5 :
                return onChangeLoginTvEnableClick((live.mediator.MediatorLiveBool) object, fieldId);
            case 6 :
                return onChangeCurrentStatus((live.LiveInt) object, fieldId);
            case 7 :
                return onChangeAgreementSpanString((live.Live<SpannableString>) object, fieldId);
            case 8 :
                return onChangeLoginSpanString((live.Live<SpannableString>) object, fieldId);
            case 9 :
                return onChangeAreaCode((live.LiveString) object, fieldId);
            case 10 :
                return onChangePwdTransformationMethodType((live.Live<vector.text.PasswordTransformationMode>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler follows the same rule. When fieldId is 0 it sets bit 1<<localFieldId
     * and returns true, otherwise it returns false. Here field 0 sets 0x1, which executeBindings
     * tests through 0x9001 to update the captcha countdown.
     */
    private boolean onChangeCaptchaCountdownStart(live.LiveBool CaptchaCountdownStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnText(live.LiveString BtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePwdLock(live.LiveBool PwdLock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePwdSelectionIndex(live.LiveInt PwdSelectionIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(live.LiveString Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginTvEnableClick(live.mediator.MediatorLiveBool LoginTvEnableClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6 sets 0x40. Through mask 0x9040 this updates three views at once: the title
     * highlight, the group visibility and the agreement text visibility.
     */
    private boolean onChangeCurrentStatus(live.LiveInt CurrentStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgreementSpanString(live.Live<SpannableString> AgreementSpanString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginSpanString(live.Live<SpannableString> LoginSpanString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAreaCode(live.LiveString AreaCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePwdTransformationMethodType(live.Live<vector.text.PasswordTransformationMode> PwdTransformationMethodType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Bits OR'ed into the local copy below
        // only act as branch markers and never reach mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lxtx.cl.design.ui.activity.login.RegisterActivity activity = this.activity;
        lxtx.cl.design.viewmodel.login.RegisterViewModel viewModel = this.viewModel;
        boolean currentStatusIsTwo;
        boolean activityCaptchaCountdownStartGetValue;
        boolean currentStatusIsZero;
        boolean activityPwdLockGetValue;
        int currentStatusGetValue;
        int agreementTextVisibility;
        vector.callback.OnClickBinding activityOnClickSubmit;
        vector.callback.OnClickBinding activityOnClickPwdLock;
        vector.callback.OnClickBinding activityOnClickCaptcha;
        vector.callback.OnClickBinding activityOnClickAreaCode;

        // 0x9045 is invalidation (0x8000), activity (0x1000), currentStatus (0x40), pwdLock (0x4)
        // and captchaCountdownStart (0x1). Every activity-side read sits inside this block.
        if ((dirtyFlags & 0x9045L) != 0) {
            if ((dirtyFlags & 0x9001L) != 0) {
                live.LiveBool activityCaptchaCountdownStart = null;
                if (activity != null) {
                    // read activity.captchaCountdownStart
                    activityCaptchaCountdownStart = activity.getCaptchaCountdownStart();
                }
                // Registration happens even when the activity is null. Passing null drops the
                // earlier observer on field 0.
                updateLiveDataRegistration(0, activityCaptchaCountdownStart);
                // safeUnbox turns a null Boolean into false, so a missing activity or an unset
                // value stops the countdown.
                activityCaptchaCountdownStartGetValue = ViewDataBinding.safeUnbox(
                        activityCaptchaCountdownStart != null ? activityCaptchaCountdownStart.getValue() : null);
            } else {
                activityCaptchaCountdownStartGetValue = false;
            }
            if ((dirtyFlags & 0x9004L) != 0) {
                live.LiveBool activityPwdLock = null;
                if (activity != null) {
                    // read activity.pwdLock
                    activityPwdLock = activity.getPwdLock();
                }
                updateLiveDataRegistration(2, activityPwdLock);
                activityPwdLockGetValue = ViewDataBinding.safeUnbox(
                        activityPwdLock != null ? activityPwdLock.getValue() : null);
            } else {
                activityPwdLockGetValue = false;
            }
            // The four click handlers come from plain getters and are not observed. They are read
            // again only on a new activity or on invalidation. With a null activity all four
            // become null, which clears the listeners when they are applied at 0x9000.
            if ((dirtyFlags & 0x9000L) != 0 && activity != null) {
                // read activity.onClickPwdLock
                activityOnClickPwdLock = activity.getOnClickPwdLock();
                // read activity.onClickAreaCode
                activityOnClickAreaCode = activity.getOnClickAreaCode();
                // read activity.onClickCaptcha
                activityOnClickCaptcha = activity.getOnClickCaptcha();
                // read activity.onClickSubmit
                activityOnClickSubmit = activity.getOnClickSubmit();
            } else {
                activityOnClickPwdLock = null;
                activityOnClickAreaCode = null;
                activityOnClickCaptcha = null;
                activityOnClickSubmit = null;
            }
            if ((dirtyFlags & 0x9040L) != 0) {
                live.LiveInt activityCurrentStatus = null;
                if (activity != null) {
                    // read activity.currentStatus
                    activityCurrentStatus = activity.getCurrentStatus();
                }
                // The value is unboxed twice. A null LiveInt or a null value ends up as 0, so an
                // unset status is treated like status 0: agreement text visible, title
                // highlighted, group visible.
                updateLiveDataRegistration(6, activityCurrentStatus);
                // read activity.currentStatus.getValue()
                currentStatusGetValue = ViewDataBinding.safeUnbox(Integer.valueOf(ViewDataBinding.safeUnbox(
                        activityCurrentStatus != null ? activityCurrentStatus.getValue() : null)));
                // Both tests use the unboxed value. For example, status 3 makes both false, so the
                // group check further on has to test for 3 separately.
                currentStatusIsTwo = currentStatusGetValue == 2;
                currentStatusIsZero = currentStatusGetValue == 0;
                // This repeats the enclosing test, so it always holds here. Bit 0x10000, set when
                // the status is not 2, is read later to decide whether to test for status 3.
                if ((dirtyFlags & 0x9040L) != 0) {
                    if (currentStatusIsTwo) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // Status 0 shows the agreement text. Any other status gives GONE. For example,
                // status 1 gives 8.
                if ((dirtyFlags & 0x9040L) != 0) {
                    // These four bits only record on the local copy which branch was taken. The
                    // visibility itself comes from the next line.
                    if (currentStatusIsZero) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                    }
                }
                // read currentStatus.getValue() == 0 ? 0 : 8
                agreementTextVisibility = (currentStatusIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            } else {
                // These defaults are never shown. Without 0x40, 0x1000 and 0x8000, the 0x9040
                // apply block is skipped as well.
                currentStatusGetValue = 0;
                currentStatusIsTwo = false;
                agreementTextVisibility = 0;
                currentStatusIsZero = false;
            }
        } else {
            // Nothing on the activity side changed, so these placeholders stay unused. Each
            // activity-side apply mask is a subset of 0x9045.
            activityOnClickPwdLock = null;
            currentStatusGetValue = 0;
            currentStatusIsTwo = false;
            activityOnClickAreaCode = null;
            agreementTextVisibility = 0;
            activityOnClickCaptcha = null;
            activityOnClickSubmit = null;
            activityCaptchaCountdownStartGetValue = false;
            currentStatusIsZero = false;
            activityPwdLockGetValue = false;
        }

        SpannableString viewModelLoginSpanStringGetValue;
        vector.text.PasswordTransformationMode viewModelPwdTransformationMethodTypeGetValue;
        String viewModelBtnTextGetValue;
        int viewModelPwdSelectionIndexGetValue;
        SpannableString viewModelAgreementSpanStringGetValue;
        String viewModelCaptchaResendText;
        vector.callback.TextChangeBlock viewModelOnInvitationCodeChanged;
        MovementMethod viewModelTvMovementMethod;
        vector.callback.TextChangeBlock viewModelOnCaptchaTextChanged;
        vector.callback.TextChangeBlock viewModelOnPwdTextChanged;
        String viewModelTitleGetValue;
        boolean viewModelLoginTvEnableClickGetValue;
        String viewModelAreaCodeGetValue;
        String viewModelCaptchaCountdownText;
        vector.callback.TextChangeBlock viewModelOnPhoneTextChanged;
        int viewModelCaptchaCountdownMaxCount;

        // 0xc7ba is invalidation, view model (0x4000) and the eight view-model live bits 0x2, 0x8,
        // 0x10, 0x20, 0x80, 0x100, 0x200 and 0x400.
        if ((dirtyFlags & 0xc7baL) != 0) {
            if ((dirtyFlags & 0xc002L) != 0) {
                live.LiveString viewModelBtnText = null;
                if (viewModel != null) {
                    // read viewModel.btnText
                    viewModelBtnText = viewModel.getBtnText();
                }
                // Each live value is registered again on its own pass, so changing to a new view
                // model moves the observers to the new LiveData objects.
                updateLiveDataRegistration(1, viewModelBtnText);
                if (viewModelBtnText != null) {
                    viewModelBtnTextGetValue = viewModelBtnText.getValue();
                } else {
                    viewModelBtnTextGetValue = null;
                }
            } else {
                viewModelBtnTextGetValue = null;
            }
            // These plain getters are read only on a new view model or on invalidation. Later
            // changes to what they return are not picked up. A null view model gives a max count
            // of 0 and null watchers and texts.
            if ((dirtyFlags & 0xc000L) != 0 && viewModel != null) {
                viewModelCaptchaCountdownMaxCount = viewModel.getCaptchaCountdownMaxCount();
                viewModelCaptchaResendText = viewModel.getCaptchaResendText();
                viewModelOnInvitationCodeChanged = viewModel.getOnInvitationCodeChanged();
                viewModelCaptchaCountdownText = viewModel.getCaptchaCountdownText();
                viewModelOnPhoneTextChanged = viewModel.getOnPhoneTextChanged();
                viewModelTvMovementMethod = viewModel.getTvMovementMethod();
                viewModelOnCaptchaTextChanged = viewModel.getOnCaptchaTextChanged();
                viewModelOnPwdTextChanged = viewModel.getOnPwdTextChanged();
            } else {
                viewModelCaptchaCountdownMaxCount = 0;
                viewModelCaptchaResendText = null;
                viewModelOnInvitationCodeChanged = null;
                viewModelCaptchaCountdownText = null;
                viewModelOnPhoneTextChanged = null;
                viewModelTvMovementMethod = null;
                viewModelOnCaptchaTextChanged = null;
                viewModelOnPwdTextChanged = null;
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                live.LiveInt viewModelPwdSelectionIndex = null;
                if (viewModel != null) {
                    // read viewModel.pwdSelectionIndex
                    viewModelPwdSelectionIndex = viewModel.getPwdSelectionIndex();
                }
                updateLiveDataRegistration(3, viewModelPwdSelectionIndex);
                // A null LiveInt or value unboxes to 0, so the password cursor goes to position 0.
                viewModelPwdSelectionIndexGetValue = ViewDataBinding.safeUnbox(
                        viewModelPwdSelectionIndex != null ? viewModelPwdSelectionIndex.getValue() : null);
            } else {
                viewModelPwdSelectionIndexGetValue = 0;
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                live.LiveString viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(4, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                } else {
                    viewModelTitleGetValue = null;
                }
            } else {
                viewModelTitleGetValue = null;
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                live.mediator.MediatorLiveBool viewModelLoginTvEnableClick = null;
                if (viewModel != null) {
                    // read viewModel.loginTvEnableClick
                    viewModelLoginTvEnableClick = viewModel.getLoginTvEnableClick();
                }
                updateLiveDataRegistration(5, viewModelLoginTvEnableClick);
                // A null value gives false, so the submit view is disabled until the view model
                // reports true.
                viewModelLoginTvEnableClickGetValue = ViewDataBinding.safeUnbox(
                        viewModelLoginTvEnableClick != null ? viewModelLoginTvEnableClick.getValue() : null);
            } else {
                viewModelLoginTvEnableClickGetValue = false;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                live.Live<SpannableString> viewModelAgreementSpanString = null;
                if (viewModel != null) {
                    // read viewModel.agreementSpanString
                    viewModelAgreementSpanString = viewModel.getAgreementSpanString();
                }
                updateLiveDataRegistration(7, viewModelAgreementSpanString);
                if (viewModelAgreementSpanString != null) {
                    viewModelAgreementSpanStringGetValue = viewModelAgreementSpanString.getValue();
                } else {
                    viewModelAgreementSpanStringGetValue = null;
                }
            } else {
                viewModelAgreementSpanStringGetValue = null;
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                live.Live<SpannableString> viewModelLoginSpanString = null;
                if (viewModel != null) {
                    // read viewModel.loginSpanString
                    viewModelLoginSpanString = viewModel.getLoginSpanString();
                }
                updateLiveDataRegistration(8, viewModelLoginSpanString);
                if (viewModelLoginSpanString != null) {
                    viewModelLoginSpanStringGetValue = viewModelLoginSpanString.getValue();
                } else {
                    viewModelLoginSpanStringGetValue = null;
                }
            } else {
                viewModelLoginSpanStringGetValue = null;
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                live.LiveString viewModelAreaCode = null;
                if (viewModel != null) {
                    // read viewModel.areaCode
                    viewModelAreaCode = viewModel.getAreaCode();
                }
                updateLiveDataRegistration(9, viewModelAreaCode);
                if (viewModelAreaCode != null) {
                    viewModelAreaCodeGetValue = viewModelAreaCode.getValue();
                } else {
                    viewModelAreaCodeGetValue = null;
                }
            } else {
                viewModelAreaCodeGetValue = null;
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                live.Live<vector.text.PasswordTransformationMode> viewModelPwdTransformationMethodType = null;
                if (viewModel != null) {
                    // read viewModel.pwdTransformationMethodType
                    viewModelPwdTransformationMethodType = viewModel.getPwdTransformationMethodType();
                }
                updateLiveDataRegistration(10, viewModelPwdTransformationMethodType);
                if (viewModelPwdTransformationMethodType != null) {
                    viewModelPwdTransformationMethodTypeGetValue = viewModelPwdTransformationMethodType.getValue();
                } else {
                    viewModelPwdTransformationMethodTypeGetValue = null;
                }
            } else {
                viewModelPwdTransformationMethodTypeGetValue = null;
            }
        } else {
            viewModelCaptchaCountdownText = null;
            viewModelOnPhoneTextChanged = null;
            viewModelTvMovementMethod = null;
            viewModelOnCaptchaTextChanged = null;
            viewModelLoginSpanStringGetValue = null;
            viewModelOnPwdTextChanged = null;
            viewModelOnInvitationCodeChanged = null;
            viewModelCaptchaCountdownMaxCount = 0;
            viewModelCaptchaResendText = null;
            viewModelAreaCodeGetValue = null;
            viewModelTitleGetValue = null;
            viewModelLoginTvEnableClickGetValue = false;
            viewModelBtnTextGetValue = null;
            viewModelPwdTransformationMethodTypeGetValue = null;
            viewModelPwdSelectionIndexGetValue = 0;
            viewModelAgreementSpanStringGetValue = null;
        }

        // read currentStatus.getValue() == 3, only evaluated when the status is not 2
        boolean currentStatusIsTwoOrThree = (dirtyFlags & 0x10000L) != 0 && currentStatusGetValue == 3;
        // Every pass assigns this. It is applied only under 0x9040, so the 0 default in the else
        // branch is never shown.
        int mGroupVisibility;
        if ((dirtyFlags & 0x9040L) != 0) {
            // Status 2 forces the result to true. Bit 0x10000 was not set in that case, so the
            // test for 3 above gave false. Example: status 2 or 3 gives GONE (8), and status 0 or
            // 1 gives VISIBLE (0).
            if (currentStatusIsTwo) {
                currentStatusIsTwoOrThree = true;
            }
            if ((dirtyFlags & 0x9040L) != 0) {
                dirtyFlags |= currentStatusIsTwoOrThree ? 0x200000L : 0x100000L;
            }
            // read currentStatus.getValue() == 2 || currentStatus.getValue() == 3 ? 8 : 0
            mGroupVisibility = (currentStatusIsTwoOrThree) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        } else {
            mGroupVisibility = 0;
        }

        // These all depend only on the view model reference. They include the movement method
        // shared by the login and agreement texts, the four input watchers and the captcha resend
        // text, max count and countdown text.
        if ((dirtyFlags & 0xc000L) != 0) {
            vector.text.TextBindingAdapter.setMovementMethod(this.loginLabel, viewModelTvMovementMethod);
            // Only the second watcher slot is filled. Passing null in the other two leaves them
            // empty.
            vector.text.EditTextBindingAdapter.setTextWatcher(this.invitationCodeInput, null, viewModelOnInvitationCodeChanged, null);
            vector.binding.adapter.CaptchaBindingAdapter.setResendText(this.captchaView, viewModelCaptchaResendText);
            vector.binding.adapter.CaptchaBindingAdapter.setMaxCount(this.captchaView, viewModelCaptchaCountdownMaxCount);
            vector.binding.adapter.CaptchaBindingAdapter.setCountdownText(this.captchaView, viewModelCaptchaCountdownText);
            vector.text.EditTextBindingAdapter.setTextWatcher(this.codeInput, null, viewModelOnCaptchaTextChanged, null);
            vector.text.EditTextBindingAdapter.setTextWatcher(this.phoneInput, null, viewModelOnPhoneTextChanged, null);
            vector.text.EditTextBindingAdapter.setTextWatcher(this.passwordInput, null, viewModelOnPwdTextChanged, null);
            vector.text.TextBindingAdapter.setMovementMethod(this.agreementText, viewModelTvMovementMethod);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginLabel, viewModelLoginSpanStringGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneLabel, viewModelAreaCodeGetValue);
        }
        // A null handler here replaces any earlier listener with nothing.
        if ((dirtyFlags & 0x9000L) != 0) {
            vector.text.ViewBindingAdapter.setOnClick(this.phoneLabel, activityOnClickAreaCode);
            vector.text.ViewBindingAdapter.setOnClick(this.captchaView, activityOnClickCaptcha);
            vector.text.ViewBindingAdapter.setOnClick(this.showPasswordIcon, activityOnClickPwdLock);
            vector.text.ViewBindingAdapter.setOnClick(this.submitLabel, activityOnClickSubmit);
        }
        // The countdown start flag is pushed only when it or the activity changes, separately from
        // the captcha's text settings at 0xc000.
        if ((dirtyFlags & 0x9001L) != 0) {
            vector.binding.adapter.CaptchaBindingAdapter.setCountdownStart(this.captchaView, activityCaptchaCountdownStartGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleGetValue);
        }
        // All three status-driven updates share mask 0x9040, so they always change together from
        // the same status value.
        if ((dirtyFlags & 0x9040L) != 0) {
            vector.text.TextBindingAdapter.setHighlighted(this.titleLabel, currentStatusIsZero);
            this.mGroup.setVisibility(mGroupVisibility);
            this.agreementText.setVisibility(agreementTextVisibility);
        }
        if ((dirtyFlags & 0x9004L) != 0) {
            // The selected state of the password icon follows the activity's pwdLock value, which
            // is false when it is null.
            vector.text.ViewBindingAdapter.setSelected(this.showPasswordIcon, activityPwdLockGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            vector.text.ViewBindingAdapter.setEnabled(this.submitLabel, viewModelLoginTvEnableClickGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitLabel, viewModelBtnTextGetValue);
        }
        // The transformation mode and the cursor position use separate masks (0x400 and 0x8), so
        // each can update without the other.
        if ((dirtyFlags & 0xc400L) != 0) {
            vector.text.TextBindingAdapter.setTransformationMode(this.passwordInput, viewModelPwdTransformationMethodTypeGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            vector.text.EditTextBindingAdapter.setSelection(this.passwordInput, viewModelPwdSelectionIndexGetValue);
        }
        // The agreement text content is set here. Its visibility is set under the 0x9040 status
        // block above.
        if ((dirtyFlags & 0xc080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agreementText, viewModelAgreementSpanStringGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.captchaCountdownStart
        flag 1 (0x2L): viewModel.btnText
        flag 2 (0x4L): activity.pwdLock
        flag 3 (0x8L): viewModel.pwdSelectionIndex
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.loginTvEnableClick
        flag 6 (0x40L): activity.currentStatus
        flag 7 (0x80L): viewModel.agreementSpanString
        flag 8 (0x100L): viewModel.loginSpanString
        flag 9 (0x200L): viewModel.areaCode
        flag 10 (0x400L): viewModel.pwdTransformationMethodType
        flag 12 (0x1000L): activity
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
