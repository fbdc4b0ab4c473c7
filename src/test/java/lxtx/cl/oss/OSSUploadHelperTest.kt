/*
 * Uploads a local temporary picture and a remote link through OSSUploadHelper, using an STS token
 * fetched from the backend, and checks what the listener reports. The local file must come back as
 * a new object under the token's host and directory. It must keep its extension and download with
 * the same four bytes. The remote link must appear among the successes unchanged.
 */
package lxtx.cl.oss

import java.io.File
import lxtx.cl.net.api.OSSApi
import lxtx.cl.net.net
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendRule
import stubs.server.idle
import stubs.server.logIn

@RunWith(RobolectricTestRunner::class)
class OSSUploadHelperTest {

    @Test
    fun localFilesGoToTheTokensBucketAndRemoteOnesPassThrough() {
        logIn("13800000001")
        val token = net.create(OSSApi::class).getStsToken().blockingFirst()

        val photo = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val remote = "https://example.com/a.png"
        // Holds the listener's three arguments once it has run; it stays null until then, which is
        // the condition idle waits on.
        var result: Triple<List<String>, List<String>, Map<String, String>?>? = null
        OSSUploadHelper.uploadFiles(token, listOf(photo.path, remote), object : UploadListener {
            override fun onUploadFinished(successResults: List<String>, failureResults: List<String>, map: Map<String, String>?) {
                // The lists and map are copied with toList and toMap, so the assertions see them
                // as they stood when the listener ran.
                result = Triple(successResults.toList(), failureResults.toList(), map?.toMap())
            }
        })
        idle(20_000) { result != null }

        val (success, failure, map) = result!!
        assertEquals(emptyList<String>(), failure)
        // The map is keyed by the local path given to uploadFiles; the remote link is checked only
        // through the success list.
        val uploaded = map!![photo.path]!!
        // the object is stored under the token's directory, named from the path, keeping its type
        assertTrue(uploaded, uploaded.startsWith(token.host_end_point + "/" + token.dir))
        assertTrue(uploaded, uploaded.endsWith(".jpg"))
        assertEquals(setOf(remote, uploaded), success.toSet())
        // Fetching the uploaded name with a plain OkHttpClient shows the bytes were stored, not
        // only that a name was made.
        val body = OkHttpClient().newCall(Request.Builder().url(uploaded).build()).execute().body()!!.bytes()
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), body)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule { lxtx.cl.socket.SocketClient2.disconnect() }
    }
}
