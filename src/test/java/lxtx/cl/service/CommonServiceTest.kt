package lxtx.cl.service

import lxtx.cl.net.api.LoginApi
import lxtx.cl.net.net
import lxtx.cl.prefs.UserPrefs
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.Backend

@RunWith(RobolectricTestRunner::class)
class CommonServiceTest {

    @Test
    fun aPraiseStartedThroughTheServiceReachesTheBackend() {
        val login = net.create(LoginApi::class).login("13800000002", "123456", "1").blockingFirst()
        UserPrefs.setUserToken(login.token!!)
        val intent = CommonServiceCreator.newIntent(RuntimeEnvironment.getApplication(), CommonService.PRAISE_POST, "7", null, null)
        Robolectric.buildService(CommonService::class.java, intent).create().startCommand(0, 1)

        val deadline = System.currentTimeMillis() + 10_000
        while (backend.state.praises["post:7"] == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(setOf("2"), backend.state.praises["post:7"])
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
