/*
 * Starts CommonService with intents built by CommonServiceCreator, then checks the effect on the
 * backend's state and on the local token. One test watches the backend's praise set for post 7.
 * The other removes the server session first, so the log-out request fails, and still expects the
 * stored token to be cleared.
 */
package lxtx.cl.service

import lxtx.cl.prefs.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendRule
import stubs.server.awaitMain
import stubs.server.logIn

@RunWith(RobolectricTestRunner::class)
class CommonServiceTest {

    @Test
    fun aPraiseStartedThroughTheServiceReachesTheBackend() {
        logIn("13800000002")
        val intent = CommonServiceCreator.newIntent(RuntimeEnvironment.getApplication(), CommonService.PRAISE_POST, "7", null, null)
        Robolectric.buildService(CommonService::class.java, intent).create().startCommand(0, 1)

        val deadline = System.currentTimeMillis() + 10_000
        // Polls the backend state every 50 ms for up to 10 seconds; praises is keyed by post and
        // holds user ids, here the second user's "2".
        while (backend.state.praises["post:7"] == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(setOf("2"), backend.state.praises["post:7"])
    }

    @Test
    fun aLogOutTheServerRefusesStillLogsOutHere() {
        logIn("13800000002")
        // the session has already ended on the server, so its log-out answers with an error
        backend.state.tokens.remove(UserPrefs.getUserToken())
        val intent = CommonServiceCreator.newIntent(RuntimeEnvironment.getApplication(), CommonService.LOGOUT, null, null, null)
        Robolectric.buildService(CommonService::class.java, intent).create().startCommand(0, 1)
        // The token must end up empty even though the server refused the log-out.
        awaitMain { UserPrefs.getUserToken().isEmpty() }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule { lxtx.cl.socket.SocketClient2.disconnect() }
    }
}
