package lxtx.cl.viewmodel

import android.os.Looper
import lxtx.cl.prefs.AppPrefs
import lxtx.cl.prefs.UserPrefs
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.Backend
import stubs.server.logIn
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Job 1: opening the main screen signs the user in once a calendar day and binds the push id. */
@RunWith(RobolectricTestRunner::class)
class MyViewModelTest {

    @Test
    fun theDaysSignInIsSentOnceAndThePushIdIsBound() {
        logIn("13800000001")
        UserPrefs.setUserSign(0L) // the prefs outlive a test: another test's main screen may have signed in today
        val userId = backend.state.users.first { it.account == "13800000001" }.userId
        val model = MyViewModel()

        model.sign()
        idle { model.signNLive.value != null }
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()), backend.state.signIns[userId])
        assertTrue("the day's sign-in is remembered", UserPrefs.getUserSign() > 0)

        backend.state.signIns.remove(userId)
        model.sign()
        idle(1000)
        assertNull("the same day's second opening sends no sign-in", backend.state.signIns[userId])

        AppPrefs.setJpushRegisterId("push-7")
        model.bindJG()
        idle { model.bindJGNLive.value != null }
        assertEquals("push-7", backend.state.pushIds[userId])
    }

    /** Runs the main looper until [done] or for [millis]. */
    private fun idle(millis: Long = 10000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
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
            backend.shutdown()
        }
    }
}
