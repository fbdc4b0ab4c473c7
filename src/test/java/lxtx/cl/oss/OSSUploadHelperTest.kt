package lxtx.cl.oss

import android.os.Looper
import java.io.File
import lxtx.cl.net.api.LoginApi
import lxtx.cl.net.api.OSSApi
import lxtx.cl.net.net
import lxtx.cl.prefs.UserPrefs
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.Backend

@RunWith(RobolectricTestRunner::class)
class OSSUploadHelperTest {

    @Test
    fun localFilesGoToTheTokensBucketAndRemoteOnesPassThrough() {
        val login = net.create(LoginApi::class).login("13800000001", "123456", "1").blockingFirst()
        UserPrefs.setUserToken(login.token!!)
        val token = net.create(OSSApi::class).getStsToken().blockingFirst()

        val photo = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val remote = "https://example.com/a.png"
        var result: Triple<List<String>, List<String>, Map<String, String>?>? = null
        OSSUploadHelper.uploadFiles(token, listOf(photo.path, remote), object : UploadListener {
            override fun onUploadFinished(successResults: List<String>, failureResults: List<String>, map: Map<String, String>?) {
                result = Triple(successResults.toList(), failureResults.toList(), map?.toMap())
            }
        })
        val deadline = System.currentTimeMillis() + 20_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val (success, failure, map) = result!!
        assertEquals(emptyList<String>(), failure)
        val uploaded = map!![photo.path]!!
        // the object is stored under the token's directory, named from the path, keeping its type
        assertTrue(uploaded, uploaded.startsWith(token.host_end_point + "/" + token.dir))
        assertTrue(uploaded, uploaded.endsWith(".jpg"))
        assertEquals(setOf(remote, uploaded), success.toSet())
        val body = OkHttpClient().newCall(Request.Builder().url(uploaded).build()).execute().body()!!.bytes()
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), body)
    }

    companion object {
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = Backend().start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            lxtx.cl.socket.SocketClient2.disconnect()
            backend.shutdown()
        }
    }
}
