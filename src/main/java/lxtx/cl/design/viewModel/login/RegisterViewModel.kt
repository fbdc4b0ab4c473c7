/*
 * Holds what the user types into the phone, SMS-code, password and invitation fields, and turns
 * the page status into a title, a button label and the SMS type sent to the server. Text watchers
 * write the private fields and the three filled flags that feed the main button's enabled state.
 * smsCheck and pwdCheck gate the screen's actions with toasts. After them, getSms, register,
 * forgetPwd and bindPhone pass those fields and the chosen country's id to RegisterRepo, whose
 * result holders the four NLive fields expose. A country picked in another activity comes back
 * through onActivityResult and replaces both the id and the shown area code.
 */
package lxtx.cl.design.viewmodel.login

import android.content.Intent
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import app.bindings.Binder
import app.ui.viewmodel.BaseViewModel
import lib.cl.model.country.CountryCode
import live.Live
import live.LiveBool
import live.LiveInt
import live.LiveString
import live.mediator.MediatorLiveBool
import lxtx.cl.app.R
import lxtx.cl.model.Code
import lxtx.cl.model.ResultMessage
import lxtx.cl.model.User
import lxtx.cl.model.login.LoginModel
import lxtx.cl.model.login.RegisterModel
import lxtx.cl.prefs.UserPrefs
import lxtx.cl.repo.login.RegisterRepo
import vector.callback.TextChangeBlock
import vector.ext.toast
import vector.text.PasswordTransformationMode
import vector.util.ResourceHelper

/**
 * The screen of phone, SMS code and password in its four modes (RegisterActivity's pageStatus):
 * register, register after a third-party sign-in, reset a forgotten password, bind a phone.
 */
class RegisterViewModel : BaseViewModel() {

    /**
     * Every request below goes through this repository, and the four NLive fields hand its result
     * holders to the screen.
     */
    private val repo = RegisterRepo()

    val smsNLive = repo.sendCodeResult
    val registerNLive = repo.registerModel
    val forgetPwdNLive = repo.verifyCodeResult
    val bindPhoneNLive = repo.messageResult

    /**
     * This is a default CountryCode until onActivityResult sets a picked one, and its id goes with
     * every request.
     */
    private var country = CountryCode()
    /**
     * The trimmed phone text can be read from outside, but only onPhoneTextChanged sets it.
     */
    var phoneText = ""
        private set
    private var code = ""
    /**
     * The password is stored untrimmed, so spaces count toward the 6-to-20 length in pwdCheck.
     */
    private var pwd = ""
    private var invitationCode = ""

    /**
     * loginClick and agreementClick replace these. The link spans below call through the vars, so
     * a tap before they are set runs the empty default.
     */
    private var loginAction: () -> Unit = {}
    private var agreementAction: () -> Unit = {}

    val title = LiveString()
    val btnText = LiveString()
    /**
     * This is the shown area code until a country is picked; after that it is "+" followed by that
     * country's areaCode.
     */
    val areaCode = LiveString("+86")
    val clickCapture = LiveBool(false)
    /**
     * This is the cursor position for the password field, written by setPwdSelection.
     */
    val pwdSelectionIndex = LiveInt(0)
    val pwdTransformationMethodType = Live<PasswordTransformationMode>(PasswordTransformationMode.PASSWORD)
    /**
     * The spans are built once, and each wraps a lambda that reads the action var at tap time, so
     * a later loginClick still takes effect.
     */
    val loginSpanString = Live<SpannableString>(
        LoginViewModel.link(R.string.register_have_account, R.string.register_to_login) { loginAction() })
    val agreementSpanString = Live<SpannableString>(
        LoginViewModel.link(R.string.register_agreement_tips, R.string.login_service_agreement) { agreementAction() })
    /**
     * Link spans only react to taps when their text view uses a LinkMovementMethod.
     */
    val tvMovementMethod: MovementMethod = LinkMovementMethod.getInstance()

    /**
     * This is the number of seconds the resend countdown runs, shown with the two texts below.
     */
    val captchaCountdownMaxCount = 60
    val captchaResendText: String = ResourceHelper.getString(R.string.sms_code_again)
    val captchaCountdownText: String = ResourceHelper.getString(R.string.account_countdown_second)

    private val phoneFilled = LiveBool(false)
    private val codeFilled = LiveBool(false)
    private val pwdFilled = LiveBool(false)
    /**
     * This is fed by the three filled flags, and each flag is set from its own text watcher.
     */
    val loginTvEnableClick = MediatorLiveBool().apply { addSources(phoneFilled, codeFilled, pwdFilled) }

    /**
     * Each watcher stores the latest text and sets its flag from whether the text is non-empty;
     * for example, "  12 " is stored as "12" and phoneFilled becomes true.
     */
    val onPhoneTextChanged = TextChangeBlock { s, _, _, _ ->
        phoneText = s.toString().trim()
        phoneFilled.set(phoneText.isNotEmpty())
    }
    val onCaptchaTextChanged = TextChangeBlock { s, _, _, _ ->
        code = s.toString().trim()
        codeFilled.set(code.isNotEmpty())
    }
    val onPwdTextChanged = TextChangeBlock { s, _, _, _ ->
        pwd = s.toString()
        pwdFilled.set(pwd.isNotEmpty())
    }
    /**
     * The invitation code is optional, so it has no filled flag and no check.
     */
    val onInvitationCodeChanged = TextChangeBlock { s, _, _, _ -> invitationCode = s.toString().trim() }

    /** Runs its block once there is a phone number to send the code to. */
    val smsCheck: (() -> Unit) -> Unit = { block ->
        if (phoneText.isEmpty()) toast(R.string.login_input_phone) else block()
    }

    /** Runs its block once phone, code and a password of 6 to 20 characters are there. */
    val pwdCheck: (() -> Unit) -> Unit = { block ->
        when {
            // The checks run in field order, so only the first problem is toasted. With phone and
            // code filled, a 5-character password shows the password-rule toast and the block does
            // not run.
            phoneText.isEmpty() -> toast(R.string.login_input_phone)
            code.isEmpty() -> toast(R.string.login_input_sms_code)
            pwd.length !in 6..20 -> toast(R.string.register_password_rule)
            else -> block()
        }
    }

    fun loginClick(action: () -> Unit) {
        loginAction = action
    }

    fun agreementClick(action: () -> Unit) {
        agreementAction = action
    }

    /**
     * Any status other than FORGET_PWD or BIND_PHONE, plain or third-party register alike, gets
     * the register title and button.
     */
    fun setTitleAndBtnText(status: Int) {
        val (titleRes, btnRes) = when (status) {
            FORGET_PWD -> R.string.register_title_forget_password to R.string.register_reset_password
            BIND_PHONE -> R.string.register_title_bind_phone to R.string.register_bind_phone
            else -> R.string.register_title to R.string.register
        }
        title.set(ResourceHelper.getString(titleRes))
        btnText.set(ResourceHelper.getString(btnRes))
    }

    /** After the password shows or hides, the cursor goes back to its end. */
    fun setPwdSelection() = pwdSelectionIndex.set(pwd.length)

    fun getSms(status: Int, loginModel: LoginModel?): Binder<Code> {
        // This is the same status mapping as setTitleAndBtnText, but it maps to the type string
        // the send-code request carries.
        val type = when (status) {
            FORGET_PWD -> "forget_password"
            BIND_PHONE -> "bind_phone"
            else -> "register"
        }
        return repo.sendCode(phoneText, country.id, LoginViewModel.CLIENT_PLATFORM, type)
    }

    /** A third-party sign-in that found no account ([loginModel]) registers bound to it. */
    fun register(loginModel: LoginModel?): Binder<RegisterModel> = if (loginModel == null) {
        repo.register(phoneText, pwd, code, invitationCode, country.id)
    } else {
        // A missing type, token or openid on the third-party model is sent as an empty string.
        repo.registerThirdParty(phoneText, pwd, code, invitationCode, loginModel.type.orEmpty(), country.id,
            loginModel.access_token.orEmpty(), loginModel.openid.orEmpty())
    }

    /**
     * This sends the phone, the new password, the SMS code and the country id together.
     */
    fun forgetPwd(): Binder<Code> = repo.verifyCode(phoneText, pwd, code, country.id)

    fun bindPhone(): Binder<ResultMessage> = repo.changePassword(phoneText, pwd, code, country.id)

    /**
     * It stores whichever of the token and the user the answer carries; a missing one leaves the
     * stored value unchanged.
     */
    fun saveToken(model: RegisterModel) {
        model.token?.let { UserPrefs.setUserToken(it) }
        model.user?.let { User.get().update(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are handled by the base class alone.
        if (requestCode != REQUEST_CODE_COUNTRY) return
        // When countryOf gives null, the previous country and area code stay as they are.
        LoginViewModel.countryOf(resultCode, data)?.let {
            country = it
            areaCode.set("+${it.areaCode}")
        }
    }

    companion object {
        /**
         * These are the page statuses the status arguments are compared with. REQUEST_CODE_COUNTRY
         * is the only request code onActivityResult acts on.
         */
        const val FORGET_PWD = 2
        const val BIND_PHONE = 3
        const val REQUEST_CODE_COUNTRY = 4
    }
}
