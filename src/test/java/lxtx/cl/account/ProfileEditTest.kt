/*
 * Checks that profile edits made through the edit screens' view models reach the backend and come
 * back on the user. Each test logs in, sets the observable inputs directly, and reads the result
 * live data through `answer`. The avatar test uploads a file with `OSSUploadHelper` using a token
 * from the avatar view model, then hands the returned url to `uploadFile`, so the upload must
 * finish before the picture can be set.
 */
package lxtx.cl.account

import app.profile.edit.NodeAvatarViewModel
import app.profile.edit.NodeEditViewModel
import app.profile.edit.PersonalDataViewModel
import app.profile.edit.UserNicknameViewModel
import java.io.File
import lxtx.cl.oss.OSSUploadHelper
import lxtx.cl.oss.UploadListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.Codes
import stubs.server.idle

/** Job 10: nickname, introduction, sex and avatar edited through their screens' view models. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest : AccountTest() {

    @Test
    fun theEditedProfileComesBackWithTheUser() {
        logIn("13800000002")
        val nickname = UserNicknameViewModel()
        nickname.nicknameInput.set("  小雨点 ")
        assertNotNull(answer(nickname.resultMessage) { nickname.saveNickname() }.value)
        // The surrounding spaces are trimmed: the result extra carries "小雨点" without them.
        assertEquals("小雨点", nickname.buildNicknameResult().getStringExtra("nickname"))

        val intro = NodeEditViewModel()
        intro.introInput.set("喜欢研究新项目")
        assertNotNull(answer(intro.resultMessage) { intro.saveIntro() }.value)

        val data = PersonalDataViewModel()
        data.setSex(2)
        // The sex chosen by `setSex` goes to the backend when `loadVerifyResult` runs, and the
        // reload below shows it as 2.
        assertNotNull(answer(data.resultData) { data.loadVerifyResult() }.value)
        val user = answer(data.userData) { data.loadUser() }.value!!
        assertEquals(listOf("小雨点", "喜欢研究新项目", 2), listOf(user.nickname, user.profiles, user.sex))
        // `fillFromUser` copies the reloaded user into the screen's fields, starting with the
        // nickname text.
        data.fillFromUser(user)
        assertEquals("小雨点", data.nicknameText.get())
    }

    @Test
    fun theCroppedAvatarIsUploadedToTheBucketAndBecomesThePicture() {
        logIn("13800000001")
        val avatar = NodeAvatarViewModel()
        val token = answer(avatar.ossToken) { avatar.loadOssToken() }.value!!
        // A small temp file serves as the cropped image; only its upload matters, not its content.
        val cropped = File.createTempFile("crop", ".jpg").apply { writeBytes(byteArrayOf(9, 8, 7)) }
        var url: String? = null
        // The listener keeps the first successful url; the upload reports back asynchronously.
        OSSUploadHelper.uploadFiles(token, listOf(cropped.path), object : UploadListener {
            override fun onUploadFinished(successResults: List<String>, failureResults: List<String>, sourceIds: Map<String, String>?) {
                url = successResults.firstOrNull()
            }
        })
        // Waits until the listener has set `url`; the `url!!` below relies on this.
        idle { url != null }
        assertNotNull(answer(avatar.uploadResult) { avatar.uploadFile(url!!) }.value)
        assertEquals(url, user("13800000001").picture)
    }

    @Test
    fun aBlankNicknameIsNotSentAndATakenOneIsRefused() {
        logIn("13800000001")
        val nickname = UserNicknameViewModel()
        nickname.nicknameInput.set("   ")
        // A blank nickname makes `saveNickname` return null, so no request goes out.
        assertNull(nickname.saveNickname())
        nickname.nicknameInput.set("Ken")
        assertEquals(Codes.ALREADY_BOUND, answer(nickname.resultMessage) { nickname.saveNickname() }.error!!.code)
        // "Ken" already belongs to another user, so the refusal leaves the stored nickname "阿明"
        // unchanged.
        assertEquals("阿明", user("13800000001").nickname)
    }
}
