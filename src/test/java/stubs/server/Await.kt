/*
 * Helpers shared by the server-backed tests. BackendRule owns one Backend per test class. logIn
 * obtains a token from LoginApi over net and stores it in UserPrefs. await and error subscribe to
 * a Binder and then pump the main looper through awaitMain, which in turn relies on idle's polling
 * loop.
 */
package stubs.server

import android.os.Looper
import app.bindings.Binder
import eth.data.ApiError
import lxtx.cl.net.api.LoginApi
import lxtx.cl.net.net
import lxtx.cl.prefs.UserPrefs
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** Tests' calls to the stand-in: start it around a test class, log in a seeded account, and wait on the main looper for a binder's answer. */

/** The stand-in around a test class, as `@get:ClassRule @JvmStatic val backend = BackendRule()`; [beforeStop] runs before it stops. */
class BackendRule(private val beforeStop: () -> Unit = {}) : ExternalResource() {
    // Set in before(), so reading state before the rule has started throws, because the lateinit
    // is still uninitialised.
    private lateinit var backend: Backend

    val state: State get() = backend.state

    override fun before() {
        backend = Backend().start()
    }

    override fun after() {
        // beforeStop runs while the backend is still up, so it can still read or call the server.
        beforeStop()
        backend.shutdown()
    }
}

fun logIn(account: String) {
    // blockingFirst blocks the test thread until the first answer arrives. The !! fails the test
    // at once if that answer has no token.
    UserPrefs.setUserToken(net.create(LoginApi::class).login(account, "123456", "1").blockingFirst().token!!)
}

/** Runs the main looper until [binder] has a value (or fails on its error). */
fun <T> await(binder: Binder<T>): T {
    var value: T? = null
    var failure: ApiError? = null
    // Null emissions are ignored, so only a real value ends the wait. Whichever arrives first, a
    // value or an error, stops awaitMain.
    binder.observe { if (it != null) value = it }.observeError { failure = it }
    awaitMain { value != null || failure != null }
    // An error becomes an AssertionError carrying its code and message, so await never returns
    // without a value.
    failure?.let { throw AssertionError("request failed: ${it.code} ${it.message}") }
    return value!!
}

fun error(binder: Binder<*>): ApiError {
    var failure: ApiError? = null
    binder.observeError { failure = it }
    awaitMain { failure != null }
    return failure!!
}

/** Runs the main looper until [done] or for [millis]; tells whether [done] came. */
fun idle(millis: Long = 10000, done: () -> Boolean = { false }): Boolean {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        // The 10 ms pause gives background threads time to post their results between looper
        // drains.
        Thread.sleep(10)
    }
    return false
}

/** Runs the main looper until [done]; fails after [timeout]. */
fun awaitMain(timeout: Long = 10000, done: () -> Boolean) {
    if (!idle(timeout, done)) throw AssertionError("timed out")
}
