/*
 * Covers real-name verification, certification and cooperation applications through their view
 * models, checking each result against the user record or the backend's state. The ID number is
 * submitted before the card photo, and the tests check `isCertification` after each step: 4 after
 * the number, 1 after the photo. The toast test opens the real activity so that a failed upload
 * surfaces as the user would see it. The certification test applies twice to see the second
 * attempt refused, then lists the types offered for a change.
 */
package lxtx.cl.account

import android.text.SpannableStringBuilder
import lxtx.cl.app.R
import lxtx.cl.design.ui.activity.me.IdCertificationActivity
import lxtx.cl.design.viewModel.me.ApplyCooperationViewModel
import lxtx.cl.design.viewModel.me.ChangeCertificationViewModel
import lxtx.cl.design.viewModel.me.IdCertificationViewModel
import lxtx.cl.design.viewModel.me.VerifiedViewModel
import lxtx.cl.model.me.CooperationVerify
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.server.Codes
import stubs.server.awaitMain
import java.io.File

/** Job 12: real-name verification (ID number, ID card photo), certification and cooperation applications. */
@RunWith(RobolectricTestRunner::class)
class VerificationTest : AccountTest() {

    @Test
    fun theIdNumberAndTheIdCardPhotoPutTheUserUnderReview() {
        logIn("13800000002")
        val verified = VerifiedViewModel()
        // `initData` takes the fetched status; after it, the face-ID option is both shown and the
        // chosen path.
        verified.initData(answer(verified.statusLive) { verified.fetchStatus() }.value!!)
        assertTrue(verified.isFaceIdVisible.get()!! && verified.isFaceId())
        // A 4-digit ID number is refused with `MISSING_PARAM`.
        assertEquals(Codes.MISSING_PARAM, answer(verified.codeLive) { verified.submitIdentity("王小雨", "1234") }.error!!.code)
        assertNotNull(answer(verified.codeLive) { verified.submitIdentity("王小雨", "11010519491231002X") }.value)
        // The accepted 18-character number leaves the user with `isCertification` 4.
        assertEquals(4, user("13800000002").isCertification)

        val idCard = IdCertificationViewModel()
        assertNotNull(answer(idCard.apply) { idCard.commit("http://127.0.0.1/cl-files/user/2/card.jpg") }.value)
        assertEquals("http://127.0.0.1/cl-files/user/2/card.jpg", user("13800000002").idCardPhoto)
        // Committing the card photo stores its url on the user and moves `isCertification` from 4
        // to 1.
        assertEquals(1, user("13800000002").isCertification)
    }

    @Test
    fun anIdCardPhotoThatFailsToUploadIsToldWithAToast() {
        logIn("13800000002")
        val screen = Robolectric.buildActivity(IdCertificationActivity::class.java).setup().get()
        // The path names a file that was never written in the cache directory, so the upload
        // started after `getOssToken` fails.
        screen.viewModel.localIdCard.value = File(screen.cacheDir, "gone.jpg").path
        screen.viewModel.getOssToken()
        // The toast is shown asynchronously; wait for one before reading its text.
        awaitMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Couldn't upload the pictures", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCertificationIsAppliedForOnceAndThenChangedToAnotherKind() {
        logIn("13800000001")
        val apply = ChangeCertificationViewModel()
        assertEquals(listOf("项目方", "媒体", "分析师"), answer(apply.data) { apply.getCertificationTypes() }.value!!.map { it.name })
        // Type "2" is chosen, and each text field is filled through its change block, as typing
        // would.
        apply.selectedId = "2"
        apply.contentTextChanged.block(SpannableStringBuilder("链圈资讯"))
        apply.chatTextChanged.block(SpannableStringBuilder("13800000001"))
        apply.assistTextChanged.block(SpannableStringBuilder("十年媒体经验"))
        // With a type chosen and all three fields filled, the finish button is enabled.
        assertTrue(apply.finishTvEnable.get()!!)
        assertNotNull(answer(apply.applyCertificationNLive) { apply.applyCertification() }.value)
        // A second application from the same user is refused with "100109".
        assertEquals("100109", answer(apply.applyCertificationNLive) { apply.applyCertification() }.error!!.code)

        val change = ChangeCertificationViewModel()
        // The "change" list offers ids "1" and "3", leaving out "2", the type just applied for.
        assertEquals(listOf("1", "3"), answer(change.data) { change.getCertificationTypes("change") }.value!!.map { it.id })
    }

    @Test
    fun aCooperationApplicationIsCheckedFieldByFieldThenSent() {
        logIn("61234567", areaCodeId = "2")
        val cooperation = ApplyCooperationViewModel()
        // `isCheckSuccess` is false as soon as one field fails; here the one-character name "陈" is
        // below the 2 given with it.
        assertFalse(cooperation.isCheckSuccess(listOf(
            CooperationVerify("陈", 2, 20, R.string.cooperation_name_error),
            CooperationVerify("11010519491231002X", 18, 18, R.string.cooperation_id_card_error))))
        val sent = answer(cooperation.applyCooperationNLive) {
            cooperation.applyCooperation("陈大文", "11010519491231002X", "61234567", "招商银行", "陈大文", "6222020200001234")
        }
        assertNotNull(sent.value)
        // The bank card number reaches the backend under "bank_card" on its single real-name
        // application.
        assertEquals("6222020200001234", backend.state.realNameApplications.single().get("bank_card").asString)
    }
}
