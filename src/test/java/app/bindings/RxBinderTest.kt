/*
 * Checks what bind does with an Observable's outcome on an NLive or ListLiveData. A value is set
 * after a LOADING state, errors become ApiError codes, and list pages are replaced or appended.
 * Each test starts its requests and then runs the main looper through awaitMain until the awaited
 * result has arrived.
 */
package app.bindings

import eth.bind.bind
import eth.data.ApiError
import eth.data.ApiException
import eth.data.live.ListLiveData
import eth.data.live.NLive
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.awaitMain
import java.net.ConnectException

/** A request bound to a screen's live: its value, error and loading state as the screen sees them. */
@RunWith(RobolectricTestRunner::class)
class RxBinderTest {

    /**
     * Records every state in order from the moment of observing, so the LOADING step is caught
     * too.
     */
    private fun <T> states(live: NLive<T>) = mutableListOf<NLive.State>().also { live.observeState { s -> it += s } }

    private fun <T> errors(live: NLive<T>) = mutableListOf<ApiError>().also { live.observeError { e -> it += e } }

    @Test
    fun successSetsTheValueAfterLoading() {
        val live = NLive<String>()
        val states = states(live)
        Observable.just("post").bind(live)
        awaitMain { live.value != null }
        assertEquals("post", live.value)
        // LOADING comes before SUCCESS, and nothing else is reported.
        assertEquals(listOf(NLive.State.LOADING, NLive.State.SUCCESS), states)
    }

    @Test
    fun failuresKeepTheirCodeOrGetTheNetworkOrDefaultOne() {
        val business = NLive<String>()
        val states = states(business)
        val businessErrors = errors(business)
        // All three requests start before the single wait, so they run together.
        Observable.error<String>(ApiException("400101", "not enough CLC")).bind(business)
        val offline = NLive<String>()
        val offlineErrors = errors(offline)
        Observable.error<String>(ConnectException("refused")).bind(offline)
        val broken = NLive<String>()
        val brokenErrors = errors(broken)
        Observable.error<String>(IllegalStateException("bad json")).bind(broken)
        awaitMain { businessErrors.isNotEmpty() && offlineErrors.isNotEmpty() && brokenErrors.isNotEmpty() }
        // An ApiException keeps its own code and message.
        assertEquals("400101", businessErrors[0].code)
        assertEquals("not enough CLC", businessErrors[0].message)
        // A failure reports LOADING, then ERROR.
        assertEquals(listOf(NLive.State.LOADING, NLive.State.ERROR), states)
        // A refused connection and an unrelated exception get two different fixed codes.
        assertEquals("-9003", offlineErrors[0].code)
        assertEquals("-9001", brokenErrors[0].code)
    }

    @Test
    fun aListPageReplacesOnRefreshAndAppendsOnLoadMore() {
        val live = ListLiveData<String>()
        // true replaces the list and false appends. E.g. [a, b] then [c] appended gives [a, b, c],
        // and [d] replacing gives [d].
        Observable.just(listOf("a", "b")).bind(live, true)
        awaitMain { live.value == listOf("a", "b") }
        Observable.just(listOf("c")).bind(live, false)
        awaitMain { live.value?.size == 3 }
        assertEquals(listOf("a", "b", "c"), live.value)
        Observable.just(listOf("d")).bind(live, true)
        awaitMain { live.value?.size == 1 }
        assertEquals(listOf("d"), live.value)
    }
}
