package stubs.server

import android.os.Looper
import app.bindings.Binder
import eth.data.ApiError
import lxtx.cl.net.api.LoginApi
import lxtx.cl.net.net
import lxtx.cl.prefs.UserPrefs
import org.robolectric.Shadows.shadowOf

/** Tests' calls to the stand-in: log in a seeded account, and wait on the main looper for a binder's answer. */

fun logIn(account: String) {
    UserPrefs.setUserToken(net.create(LoginApi::class).login(account, "123456", "1").blockingFirst().token!!)
}

/** Runs the main looper until [binder] has a value (or fails on its error). */
fun <T> await(binder: Binder<T>): T {
    var value: T? = null
    var failure: ApiError? = null
    binder.observe { if (it != null) value = it }.observeError { failure = it }
    idleUntil { value != null || failure != null }
    failure?.let { throw AssertionError("request failed: ${it.code} ${it.message}") }
    return value!!
}

fun error(binder: Binder<*>): ApiError {
    var failure: ApiError? = null
    binder.observeError { failure = it }
    idleUntil { failure != null }
    return failure!!
}

private fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "no answer" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
