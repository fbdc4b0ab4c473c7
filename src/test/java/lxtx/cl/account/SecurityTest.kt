/*
 * Exercises the account-security flows through their view models and screens: password change,
 * phone rebinding, the update check and logout. Results are read through `answer` on the view
 * models' live data, and then confirmed directly against the backend through `net`-created APIs or
 * `backend.state`. The rebinding test must go in order: verify the old phone's code, ask for a
 * `change_phone` code for the new number, then update. Logout runs through `CommonService` as its
 * Creator's intent starts it.
 */
package lxtx.cl.account

import lxtx.cl.binding2.ActivityVerificationCodeBinding
import lxtx.cl.design.ui.activity.setting.UpdateAccountActivity
import lxtx.cl.design.viewModel.setting.ChangePwdViewModel
import lxtx.cl.design.viewModel.setting.SecuritySettingsViewModel
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.api.LoginApi
import lxtx.cl.net.net
import lxtx.cl.prefs.UserPrefs
import lxtx.cl.service.CommonService
import lxtx.cl.service.CommonServiceCreator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.Codes
import stubs.server.awaitMain

/** Job 11: change the password, rebind the phone, log out, check for an update. */
@RunWith(RobolectricTestRunner::class)
class SecurityTest : AccountTest() {

    @Test
    fun aChangedPasswordEndsTheSessionAndLogsInInstead() {
        logIn("13800000002")
        val change = ChangePwdViewModel()
        change.oldPwdTextChange.type("654321")
        change.newPwdTextChange.type("secret9")
        change.againPwdTextChange.type("secret8")
        // New passwords that differ make `changePass` return null without a request.
        assertNull("two different new passwords are not sent", change.changePass())
        change.againPwdTextChange.type("secret9")
        // "654321" is not the account's password, so the server answers `WRONG_PASSWORD`.
        assertEquals(Codes.WRONG_PASSWORD, answer(change.changePassNLive) { change.changePass() }.error!!.code)
        change.oldPwdTextChange.type("123456")
        // With the right old password "123456", the change goes through.
        assertNotNull(answer(change.changePassNLive) { change.changePass() }.value)

        // `materialize` turns the error into a notification, so `blockingFirst` returns it instead
        // of throwing, and `isOnError` shows the old token no longer works.
        val stale = net.create(AttentionApi::class).getUser().materialize().blockingFirst()
        assertTrue("the old session is over", stale.isOnError)
        // The new password logs in directly through `LoginApi`, bypassing the view model.
        assertNotNull(net.create(LoginApi::class).login("13800000002", "secret9", "1").blockingFirst().token)
    }

    @Test
    fun thePhoneIsReboundAfterTheOldPhonesCodeThenTheNewPhones() {
        logIn("13800000001")
        val screen = Robolectric.buildActivity(UpdateAccountActivity::class.java).setup().get()
        val account = screen.viewModel
        // Updating before the old phone's code is verified is refused with "100108".
        assertEquals("100108", answer(account.updateAccountNLive) { account.updateAccount("13700000001", "1") }.error!!.code)
        assertNotNull(answer(account.smsNLive) { account.verifyAccount() }.value)
        // `secondText(119)` renders a countdown value of 119 as "119s".
        assertEquals("119s", (screen.binding as ActivityVerificationCodeBinding).captchaView.secondText(119))
        // The old phone's code must be typed before `verifySms`, which checks it.
        account.codeInputChange().type(smsCode("13800000001"))
        assertNotNull(answer(account.verifySmsNLive) { account.verifySms() }.value)
        assertNotNull(answer(account.verifyAccountNLive) { account.getSms("13700000001", "change_phone") }.value)
        // A wrong code for the new number is refused, and the account keeps the old phone.
        assertEquals(Codes.WRONG_SMS_CODE, answer(account.updateAccountNLive) { account.updateAccount("13700000001", "000000") }.error!!.code)
        assertNotNull(answer(account.updateAccountNLive) { account.updateAccount("13700000001", smsCode("13700000001")) }.value)
        // The account read back from the server now carries the new number.
        assertEquals("13700000001", net.create(AttentionApi::class).getUser().blockingFirst().account)
    }

    @Test
    fun theUpdateCheckFindsTheNewestReleaseAndLogOutEndsTheSession() {
        logIn("61234567", areaCodeId = "2")
        val settings = SecuritySettingsViewModel()
        assertEquals(45, answer(settings.checkVersion) { settings.checkVersion() }.value!!.version)
        settings.setViewModel()
        // Release 45 from `checkVersion` is shown by `setViewModel` as "v4.5.0".
        assertEquals("v4.5.0", settings.versionName.get())
        // The token is read before logout so that the backend's token table can be checked for it
        // afterwards.
        val token = UserPrefs.getUserToken()
        val logout = CommonServiceCreator.newIntent(RuntimeEnvironment.getApplication(), CommonService.LOGOUT, null, null, null)
        // The service is created and given the logout intent with flags 0 and start id 1, as the
        // system would start it.
        Robolectric.buildService(CommonService::class.java, logout).create().startCommand(0, 1)
        // Waits until the stored token has been emptied, then checks that the backend dropped it
        // too.
        awaitMain { UserPrefs.getUserToken().isEmpty() }
        assertFalse("the session is over", backend.state.tokens.containsKey(token))
    }
}
