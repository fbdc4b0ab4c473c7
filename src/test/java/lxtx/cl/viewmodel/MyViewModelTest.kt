/*
 * Checks the main screen view model's daily sign-in and push id binding against a class-wide
 * backend, reading the server's recorded state directly. sign() is called twice. The first call
 * must reach the server and leave a sign time in prefs. The second call, made with the server's
 * record removed, must send nothing. bindJG() then sends the push id that was stored in AppPrefs
 * beforehand.
 */
package lxtx.cl.viewmodel

import lxtx.cl.prefs.AppPrefs
import lxtx.cl.prefs.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendRule
import stubs.server.day
import stubs.server.idle
import stubs.server.logIn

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
        assertEquals(day(), backend.state.signIns[userId])
        assertTrue("the day's sign-in is remembered", UserPrefs.getUserSign() > 0)

        // Removing the server's record makes a second send visible: if sign() went out again, the
        // entry would reappear.
        backend.state.signIns.remove(userId)
        model.sign()
        // There is nothing to wait on here, so the looper runs for the full second and a late
        // request would still land before the check.
        idle(1000)
        assertNull("the same day's second opening sends no sign-in", backend.state.signIns[userId])

        AppPrefs.setJpushRegisterId("push-7")
        model.bindJG()
        idle { model.bindJGNLive.value != null }
        assertEquals("push-7", backend.state.pushIds[userId])
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
