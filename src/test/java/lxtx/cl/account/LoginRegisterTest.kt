/*
 * Drives the login and register view models as their screens would: text goes in through their
 * change handlers, an action fires through its check or gate block where the screen uses one, and
 * `answer` hands back the named live data's outcome, whose `value` or `error` is checked. Every
 * flow that types `smsCode(phone)` first asks for an SMS for that phone, so the request always
 * comes before the code is read. The first test reuses one `LoginViewModel` for both logins, so
 * the phone typed for the password login is still set when it switches to the code login.
 */
package lxtx.cl.account

import android.app.Activity
import android.content.Intent
import lib.cl.model.country.CountryCode
import lxtx.cl.app.LaunchTest
import lxtx.cl.design.ui.activity.login.CountryCodeActivity
import lxtx.cl.design.viewmodel.login.LoginViewModel
import lxtx.cl.design.viewmodel.login.RegisterViewModel
import lxtx.cl.model.User
import lxtx.cl.prefs.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.Codes
import stubs.server.awaitMain

/** Job 2: register with an SMS code, then log in with the password or a code; reset a forgotten password. */
@RunWith(RobolectricTestRunner::class)
class LoginRegisterTest : AccountTest() {

    @Test
    fun aRegisteredPhoneLogsInWithItsPasswordAndWithAnSmsCode() {
        val register = RegisterViewModel()
        register.onPhoneTextChanged.type("13900000009")
        // `getSms` is fired inside `smsCheck`, as the screen does; a non-null value shows the code
        // request went through.
        assertNotNull(answer(register.smsNLive) { register.smsCheck { register.getSms(0, null) } }.value)
        // The code is read only after `getSms` above, so one has been issued for this phone.
        register.onCaptchaTextChanged.type(smsCode("13900000009"))
        register.onPwdTextChanged.type("abc123")
        register.onInvitationCodeChanged.type("CL0001")
        // The `!!` makes a refused registration fail here, rather than as a null in the token
        // check below.
        val registered = answer(register.registerNLive) { register.pwdCheck { register.register(null) } }.value!!
        register.saveToken(registered)
        assertEquals(registered.token, UserPrefs.getUserToken())
        // The invitation code typed above ties the new user to the inviter with id "1".
        assertEquals("1", user("13900000009").inviterId)

        val login = LoginViewModel()
        login.setStatus(LoginViewModel.PASSWORD, false)
        login.phoneTextChange.type("13900000009")
        login.pwdTextChange.type("abc123")
        val byPassword = answer(login.loginResult) { login.passwordAgreementGate { login.loginWithPassword() } }.value!!
        assertEquals("13900000009", byPassword.user!!.account)

        // Status 1 is set on the same view model, so the phone typed earlier is kept; the SMS code
        // then goes into the password field, which is what `loginWithCaptcha` reads.
        login.setStatus(1, false)
        assertNotNull(answer(login.captchaSent) { login.captchaAgreementGate { login.sendCaptcha() } }.value)
        login.pwdTextChange.type(smsCode("13900000009"))
        val byCode = answer(login.loginResult) { login.loginWithCaptcha() }.value!!
        login.saveUser(byCode)
        assertEquals(byCode.token, UserPrefs.getUserToken())
        // Both logins resolve to the account registered above, and `saveUser` makes it the one
        // `User.get()` returns.
        assertEquals(registered.user!!.uid, User.get().uid)
    }

    @Test
    fun aForgottenPasswordIsResetWithTheSmsCodeAndTheOldOneStopsWorking() {
        val reset = RegisterViewModel()
        reset.onPhoneTextChanged.type("13800000002")
        // `FORGET_PWD` asks for a reset code; the reply isn't checked, the call only has to issue
        // a code for `smsCode` to read.
        answer(reset.smsNLive) { reset.getSms(RegisterViewModel.FORGET_PWD, null) }
        reset.onCaptchaTextChanged.type(smsCode("13800000002"))
        reset.onPwdTextChanged.type("newpass1")
        assertNotNull(answer(reset.forgetPwdNLive) { reset.forgetPwd() }.value)

        val login = LoginViewModel()
        login.phoneTextChange.type("13800000002")
        login.pwdTextChange.type("123456")
        // The old password 123456 now gets `WRONG_PASSWORD`, which shows the reset replaced it
        // rather than adding a second one.
        assertEquals(Codes.WRONG_PASSWORD, answer(login.loginResult) { login.loginWithPassword() }.error!!.code)
        login.pwdTextChange.type("newpass1")
        assertNotNull(answer(login.loginResult) { login.loginWithPassword() }.value)
    }

    @Test
    fun wrongCodesShortPasswordsAndUnknownInvitationsAreRefused() {
        val register = RegisterViewModel()
        register.onPhoneTextChanged.type("13900000010")
        answer(register.smsNLive) { register.getSms(0, null) }
        // "000000" is not the issued code, so the register attempt below is refused for the code.
        register.onCaptchaTextChanged.type("000000")
        register.onPwdTextChanged.type("abc")
        var sent = false
        // `pwdCheck` runs its block only for a password it accepts, so a 3-character one leaves
        // `sent` false.
        register.pwdCheck { sent = true }
        assertFalse("a 3-character password is not sent", sent)
        register.onPwdTextChanged.type("abc123")
        // No invitation code has been typed yet, so the wrong SMS code is the reason given for the
        // refusal.
        assertEquals(Codes.WRONG_SMS_CODE, answer(register.registerNLive) { register.register(null) }.error!!.code)
        register.onCaptchaTextChanged.type(smsCode("13900000010"))
        register.onInvitationCodeChanged.type("NOPE")
        // With the right code in place, the unknown invitation "NOPE" becomes the reason for the
        // refusal.
        assertEquals(Codes.UNKNOWN_INVITATION, answer(register.registerNLive) { register.register(null) }.error!!.code)
    }

    /** The area picked in the country list decides which phone the number is. */
    @Test
    fun anotherAreasPhoneLogsInOnceItsAreaIsPicked() {
        val picker = Robolectric.buildActivity(CountryCodeActivity::class.java).setup().get()
        // `awaitMain` polls until the picker's visible texts include "美国", meaning its groups are
        // filled.
        awaitMain { LaunchTest.texts(picker.window.decorView).contains("美国") } // the groups open on their countries
        val countries = picker.viewModel
        // The list comes grouped under exactly these four titles, in this order.
        assertEquals(listOf("M", "R", "X", "Z"), countries.data.get()!!.map { it.title })
        countries.search("852")
        // Searching "852" leaves one group, and its first child is the `CountryCode` passed back
        // as the picker's result.
        val hongKong = countries.data.get()!!.single().getChildAt(0)!!

        val login = LoginViewModel()
        login.phoneTextChange.type("61234567")
        login.pwdTextChange.type("123456")
        // Before an area is picked, this number logs in under the area already in force and gets
        // `NOT_REGISTERED`.
        assertEquals(Codes.NOT_REGISTERED, answer(login.loginResult) { login.loginWithPassword() }.error!!.code)
        // The picker's result is fed in as the login screen would get it, with the entry under the
        // extra "country".
        login.onActivityResult(LoginViewModel.REQUEST_CODE_COUNTRY, Activity.RESULT_OK, Intent().putExtra("country", hongKong))
        assertEquals("+852", login.areaCode.get())
        // The same number and password now log in as "Ken" once the area is "+852".
        assertEquals("Ken", answer(login.loginResult) { login.loginWithPassword() }.value!!.user!!.nickname)
    }
}
