/*
 * Holds the log-in form's state and its calls to LoginRepo. The text watchers keep phone and pwd
 * trimmed and set the two filled flags that loginEnabled is built from. setStatus switches the
 * second field between password and SMS code and clears it, and onStatusChanged sets the texts
 * that offer the other mode. The gates check the fields before the screen starts a request.
 * Answers arrive through captchaSent, loginResult and firstLoginResult, and saveUser keeps what a
 * log-in returned.
 */
package lxtx.cl.design.viewmodel.login

import android.app.Activity
import android.content.Intent
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.view.View
import app.bindings.Binder
import app.ui.viewmodel.BaseViewModel
import lib.cl.model.country.CountryCode
import lib.jiguang.model.PlatformType
import live.Live
import live.LiveBool
import live.LiveInt
import live.LiveString
import live.mediator.MediatorLiveBool
import lxtx.cl.app.R
import lxtx.cl.model.Code
import lxtx.cl.model.User
import lxtx.cl.model.login.LoginModel
import lxtx.cl.prefs.UserPrefs
import lxtx.cl.repo.login.LoginRepo
import vector.callback.TextChangeBlock
import vector.ext.toast
import vector.text.PasswordTransformationMode
import vector.util.ResourceHelper

/**
 * Log-in screen: one phone field and one field that takes the password or, in captcha mode, the
 * SMS code; the area code comes back from the country picker.
 */
class LoginViewModel : BaseViewModel() {

    private val repo = LoginRepo()

    val captchaSent = repo.codes
    val loginResult = repo.loginModel
    val firstLoginResult = repo.thirdPartyModel

    /** Empty id: the server's default area (+86). */
    private var country = CountryCode()
    private var phone = ""
    /** The password, or the SMS code in captcha mode. */
    private var pwd = ""
    /**
     * PASSWORD (0), or any other value for SMS code mode.
     */
    private var status = PASSWORD
    private var pwdVisible = false

    /**
     * Kept as fields and read only when a link is tapped, so blocks set after the texts are built
     * still run.
     */
    private var registerClick: () -> Unit = {}
    private var agreementClick: () -> Unit = {}

    /**
     * Shown before any pick; the picked area replaces it.
     */
    val areaCode = LiveString("+86")
    val titleText = Live<SpannableString>()
    val agreementText = Live<SpannableString>()
    val captchaLoginText = LiveString()
    val phoneInputType = LiveInt(InputType.TYPE_CLASS_PHONE)
    val pwdText = LiveString()
    val pwdHint = LiveString()
    val pwdDigits = LiveString()
    val pwdInputType = LiveInt()
    val pwdTransformation = Live<PasswordTransformationMode>(PasswordTransformationMode.PASSWORD)

    private val phoneFilled = LiveBool(false)
    private val pwdFilled = LiveBool(false)
    /**
     * Follows both filled flags, which only the text watchers and setStatus change.
     */
    val loginEnabled = MediatorLiveBool().apply { addSources(phoneFilled, pwdFilled) }

    /**
     * The length of the countdown before a code can be sent again.
     */
    val captchaCountdown = 60
    val captchaText: String = ResourceHelper.getString(R.string.sms_code_again)
    val captchaCountdownText: String = ResourceHelper.getString(R.string.account_countdown_second)
    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()

    val phoneTextChange = TextChangeBlock { s, _, _, _ ->
        phone = s.toString().trim()
        phoneFilled.set(phone.isNotEmpty())
    }

    val pwdTextChange = TextChangeBlock { s, _, _, _ ->
        pwd = s.toString().trim()
        pwdFilled.set(pwd.isNotEmpty())
    }

    init {
        // The block is wrapped rather than passed, so agreementClick is read again on each tap.
        agreementText.set(link(R.string.login_agreement_tips, R.string.login_service_agreement) { agreementClick() })
    }

    fun onRegisterClick(block: () -> Unit) {
        registerClick = block
    }

    fun onAgreementClick(block: () -> Unit) {
        agreementClick = block
    }

    /** The second field takes the password (shown when [lock] is set) or the digits of an SMS code. */
    fun setStatus(status: Int, lock: Boolean) {
        this.status = status
        // A password must not go out as an SMS code, or the reverse, so the field starts empty in
        // each mode and the login button turns off.
        pwd = ""
        pwdText.set("")
        pwdFilled.set(false)
        if (status == PASSWORD) {
            pwdHint.set(ResourceHelper.getString(R.string.login_input_password))
            // A password has no digit limit; the code field takes only 0 to 9.
            pwdDigits.set(null)
            pwdInputType.set(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            setRemember(lock)
        } else {
            pwdHint.set(ResourceHelper.getString(R.string.login_input_sms_code))
            pwdDigits.set(DIGITS)
            pwdInputType.set(InputType.TYPE_CLASS_NUMBER)
            // The code's digits always show as typed.
            pwdTransformation.set(PasswordTransformationMode.HIDE_RETURNS)
        }
    }

    fun onStatusChanged(status: Int) {
        val password = status == PASSWORD
        // The label offers the mode not in use: the password form offers SMS code log-in.
        captchaLoginText.set(ResourceHelper.getString(if (password) R.string.login_by_sms_code else R.string.login_by_password))
        titleText.set(link(if (password) R.string.login_title_password else R.string.login_title_sms_code,
            R.string.login_register) { registerClick() })
    }

    /** Whether the password shows as typed. */
    fun setRemember(visible: Boolean) {
        pwdVisible = visible
        pwdTransformation.set(if (visible) PasswordTransformationMode.HIDE_RETURNS else PasswordTransformationMode.PASSWORD)
    }

    /** The password form shows again: it keeps what was typed. */
    fun onLoginPageShown() {
        // Puts the kept password back into the field; in code mode nothing is restored.
        if (status == PASSWORD) pwdText.set(pwd)
    }

    /** Runs [block] once a phone number is there to send the code to. */
    fun captchaAgreementGate(block: () -> Unit) {
        if (phone.isEmpty()) toast(R.string.login_input_phone) else block()
    }

    /** Runs [block] once phone and password are filled in. */
    fun passwordAgreementGate(block: () -> Unit) {
        when {
            // Phone is checked first, so an empty form only asks for the phone.
            phone.isEmpty() -> toast(R.string.login_input_phone)
            pwd.isEmpty() -> toast(R.string.login_input_password)
            else -> block()
        }
    }

    /**
     * Also sends the client platform and the purpose "login"; country.id is empty for the default
     * area.
     */
    fun sendCaptcha(): Binder<Code> = repo.sendCode(phone, country.id, CLIENT_PLATFORM, SMS_LOGIN)

    fun loginWithCaptcha(): Binder<LoginModel> = repo.loginByCode(phone, pwd, country.id)

    fun loginWithPassword(): Binder<LoginModel> = repo.loginByPassword(phone, pwd, country.id)

    fun login(type: Int, token: String, openId: String): Binder<LoginModel> = repo.loginByThirdParty(type, token, openId)

    /** The platform's type as the third-party endpoints take it. */
    fun platformIdOf(platform: PlatformType): Int = when (platform) {
        PlatformType.QQ -> 1
        // Example: QQ is sent as 1, Weibo as 3, and every other platform as 2.
        PlatformType.SinaWeibo -> 3
        else -> 2
    }

    /** Keeps the token and the user; a third-party log-in also keeps its platform. */
    fun saveUser(model: LoginModel, platform: PlatformType? = null) {
        platform?.let { UserPrefs.setUserPlatformType(it) }
        // An empty token is not stored, so the token already saved stays.
        model.token?.takeIf { it.isNotEmpty() }?.let { UserPrefs.setUserToken(it) }
        // The stored user is updated from the returned one when there is one.
        model.user?.let { User.get().update(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CODE_COUNTRY) return
        // A cancelled picker, or data without a CountryCode, keeps the current area.
        countryOf(resultCode, data)?.let {
            country = it
            // Example: an area code of 44 shows as "+44".
            areaCode.set("+${it.areaCode}")
        }
    }

    companion object {
        const val PASSWORD = 0
        const val REQUEST_CODE_COUNTRY = 2
        /** The client platform the SMS endpoint takes for this app. */
        const val CLIENT_PLATFORM = 3
        const val SMS_LOGIN = "login"
        private const val DIGITS = "0123456789"

        /** The area CountryCodeActivity handed back, if one was picked. */
        fun countryOf(resultCode: Int, data: Intent?): CountryCode? =
            data?.getSerializableExtra("country").takeIf { resultCode == Activity.RESULT_OK } as? CountryCode

        /** [text] followed by [linkText], which runs [onClick] when tapped. */
        fun link(text: Int, linkText: Int, onClick: () -> Unit): SpannableString {
            val head = ResourceHelper.getString(text)
            val tail = ResourceHelper.getString(linkText)
            return SpannableString(head + tail).apply {
                setSpan(object : ClickableSpan() {
                    // The span runs from the end of text to the end of linkText: with a
                    // 10-character text and a 4-character link it covers 10 to 14. The view needs
                    // movementMethod for taps to reach the span.
                    override fun onClick(widget: View) = onClick()
                }, head.length, head.length + tail.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
