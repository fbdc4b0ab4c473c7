/*
 * Gives the account tests a backend from BackendRule, started once per test class. Helpers run a
 * request and the main looper until it answers. answer watches an NLive for the first value or
 * error, and logIn stores a token and user as the log-in screen does. smsCode and user read the
 * backend's seeded state.
 */
package lxtx.cl.account

import eth.data.ApiError
import eth.data.live.NLive
import lxtx.cl.model.User
import lxtx.cl.net.api.LoginApi
import lxtx.cl.net.net
import lxtx.cl.prefs.UserPrefs
import org.junit.ClassRule
import stubs.server.BackendRule
import stubs.server.awaitMain
import vector.callback.TextChangeBlock

/** The account tests' stand-in backend (one per test class) and their way of waiting on a request. */
abstract class AccountTest {

    class Answer<T> {
        var value: T? = null
        var error: ApiError? = null
    }

    /** Runs [start], which sends a request bound to [live], and the main looper until it answers. */
    fun <T> answer(live: NLive<T>, start: () -> Any?): Answer<T> {
        val answer = Answer<T>()
        // The observers are never removed, so repeated calls on one live add more.
        live.observeValue { answer.value = it }
        live.observeError { answer.error = it }
        // Cleared after the observers are added, so nothing they receive on registering is taken
        // for the reply.
        answer.value = null
        answer.error = null
        start()
        awaitMain { answer.value != null || answer.error != null }
        return answer
    }

    /** Logs a seeded user in as the log-in screen leaves it: token and user stored. */
    fun logIn(phone: String, password: String = "123456", areaCodeId: String = "1") {
        // Calls the log-in API directly and waits on this thread for its first reply.
        val login = net.create(LoginApi::class).login(phone, password, areaCodeId).blockingFirst()
        // Throws if the reply has no token or no user.
        UserPrefs.setUserToken(login.token!!)
        User.get().update(login.user!!)
    }

    /** The last SMS code the backend sent to +area phone. */
    fun smsCode(phone: String, areaCodeId: String = "1") = backend.state.smsCodes.getValue("$areaCodeId:$phone")

    /**
     * Throws NoSuchElementException if no seeded user has that account.
     */
    fun user(phone: String) = backend.state.users.first { it.account == phone }

    /** Types [text] into a field whose screen listens with this block. */
    fun TextChangeBlock.type(text: String) = block(text, 0, 0, text.length)

    companion object {
        // A class rule, so the backend runs once for all tests of a subclass; it is given a block
        // that disconnects the socket client.
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule { lxtx.cl.socket.SocketClient2.disconnect() }
    }
}
