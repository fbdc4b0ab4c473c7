/*
 * Checks that starting the download service with a download intent makes it request the URL that
 * the intent carries. A MockWebServer queues one response and the service is built and started
 * through Robolectric. The test then polls the server for the request while draining the main
 * looper, so that any work the service posts to the main thread gets to run. The server is shut
 * down in finally, so a failed assert never leaves it running.
 */
package lxtx.cl.service

import android.os.Looper
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadApkServiceTest {

    @Test
    fun theStartIntentsUrlIsDownloaded() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("apk"))
        server.start()
        try {
            val url = server.url("/cl.apk").toString()
            val intent = DownloadApkServiceCreator.newIntent(
                RuntimeEnvironment.getApplication(), DownloadApkService.ACTION_DOWNLOAD, url
            )
            Robolectric.buildService(DownloadApkService::class.java, intent).create().startCommand(0, 1)
            // The first poll waits 100 ms. After that, the loop idles the main looper between
            // polls for up to 10 seconds, so a slow start fails at the assert instead of hanging
            // the run.
            var request = server.takeRequest(100, TimeUnit.MILLISECONDS)
            val deadline = System.currentTimeMillis() + 10_000
            while (request == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                request = server.takeRequest(100, TimeUnit.MILLISECONDS)
            }
            assertNotNull("the service fetched the apk its intent names", request)
            assertEquals("/cl.apk", request!!.requestUrl.encodedPath())
        } finally {
            server.shutdown()
        }
    }
}
