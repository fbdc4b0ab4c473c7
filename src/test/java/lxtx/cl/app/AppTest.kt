/*
 * Starts one `Backend` for the class, then checks that the Robolectric-created `App` has set
 * `AppState.appContext` and opened the market socket on that backend. The socket opens
 * asynchronously, so the test polls the backend's socket list every 50 ms for up to 10 s before
 * asserting. Teardown disconnects `SocketClient2` and then shuts the backend down.
 */
package lxtx.cl.app

import org.robolectric.RuntimeEnvironment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.Backend
import vector.AppState

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun startsTheLibrariesAndOpensTheMarketSocketOnTheBackend() {
        val app = RuntimeEnvironment.getApplication() as App
        assertTrue(AppState.appContext === app)
        val deadline = System.currentTimeMillis() + 10_000
        while (backend.state.marketSockets.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue("the market socket is open on the backend", backend.state.marketSockets.isNotEmpty())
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
