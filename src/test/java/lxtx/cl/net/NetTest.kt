/*
 * Sends real HTTP calls through the app's API layer and checks both ends: the parsed model or
 * error the caller gets, and the headers, params and signature the server receives. Some tests
 * start the full Backend on the configured host; others start a MockWebServer there through
 * hostServer, which replays a fixed queue of responses and records each request. Every start
 * stores its shutdown in stop, which the @After hook runs. The local await binds a call to an
 * NLive, records its errors in errors through observeError, and runs the main looper until a value
 * or an error arrives.
 */
package lxtx.cl.net

import app.util.SignUtil
import eth.bind.bind
import eth.data.ApiError
import eth.data.live.NLive
import lxtx.cl.app.R
import lxtx.cl.model.DownloadResult
import lxtx.cl.model.ServiceTimeModel
import lxtx.cl.model.login.LoginModel
import lxtx.cl.model.me.VerifiedToken
import lxtx.cl.net.api.CommonApi
import lxtx.cl.net.api.LoginApi
import lxtx.cl.net.api.OSSApi
import lxtx.cl.prefs.UserPrefs
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.Backend
import stubs.server.Codes
import stubs.server.awaitMain
import java.io.File
import java.net.InetAddress
import java.util.TreeMap
import java.util.concurrent.LinkedBlockingQueue

/** Requests through NET (interceptors, signature, parsers, eth) against the backend stand-in on the manifest's HOST. */
@RunWith(RobolectricTestRunner::class)
class NetTest {

    /**
     * Holds the shutdown of the server the running test started; each start overwrites it, so a
     * test that starts a second server must stop the first one itself.
     */
    private var stop: () -> Unit = {}

    @After
    fun tearDown() = stop()

    /** Log in, then a call that needs the log-in: the envelope comes back as the model, and the token rides along. */
    @Test
    fun aCallThroughNetComesBackAsTheParsedModel() {
        val backend = Backend().start()
        stop = { backend.shutdown() }
        UserPrefs.setUserToken("")
        val login = await(NLive<LoginModel>()) { createApi<LoginApi>().login("13800000001", "123456", "1").bind(it) }
        assertEquals("13800000001", login.value!!.user!!.account)
        // The returned token is stored so the next call goes out logged in.
        UserPrefs.setUserToken(login.value!!.token!!)
        val token = await(NLive<VerifiedToken>()) { createApi<OSSApi>().getVerifiedToken().bind(it) }
        assertTrue(token.value!!.token.isNotEmpty())
    }

    /** The request carries the common headers, the timestamp, and a signature over its sorted params. */
    @Test
    fun requestsAreSignedOverTheirParams() {
        // The canned reply carries the success code, so the call completes; only the request it
        // produced is checked.
        hostServer(MockResponse().setBody("""{"code":"100000","data":{"token":"t"}}"""))
        UserPrefs.setUserToken("abc")
        await(NLive<LoginModel>()) { createApi<LoginApi>().login("13800000001", "123456", "1").bind(it) }
        // take blocks until the dispatcher has recorded the request.
        val request = requests.take()
        val params = TreeMap<String, String>()
        // The form body is split into key=value pairs and put in a TreeMap, so the params come out
        // sorted by key, as SignUtil.sign takes them.
        request.body.readUtf8().split('&').map { it.split('=') }.forEach { (k, v) -> params[k] = v }
        // Besides the three form fields the body carries a timestamp, which the client adds.
        assertEquals(setOf("account", "password", "area_code_id", "timestamp"), params.keys)
        assertEquals("Bearer abc", request.getHeader("Authorization"))
        // The Signature header must equal SignUtil.sign over those same sorted params, timestamp
        // included.
        assertEquals(SignUtil.sign(params), request.getHeader("Signature"))
    }

    /** A business code, an HTTP error and an empty body each end as the error the screen gets. */
    @Test
    fun failuresComeBackAsTheParsersErrors() {
        val backend = Backend().start()
        stop = { backend.shutdown() }
        // A wrong password comes back from the full backend as a business code and ends as the
        // wrong-password error.
        val wrong = await(NLive<LoginModel>()) { createApi<LoginApi>().login("13800000001", "654321", "1").bind(it) }
        assertEquals(Codes.WRONG_PASSWORD, wrong.error!!.code)
        // The backend must be stopped here, because hostServer overwrites stop and then binds the
        // same host and port.
        backend.shutdown()

        // Two replies in turn: a 500 with a text body, then a 200 with an empty body.
        hostServer(MockResponse().setResponseCode(500).setBody("oops"), MockResponse().setBody(""))
        val http = await(NLive<LoginModel>()) { createApi<LoginApi>().login("13800000001", "123456", "1").bind(it) }
        // Both failures end with the code "-9001"; the HTTP one keeps the status in its message as
        // code=500.
        assertEquals("-9001", http.error!!.code)
        assertTrue(http.error!!.message!!.contains("code=500"))
        val empty = await(NLive<LoginModel>()) { createApi<LoginApi>().login("13800000001", "123456", "1").bind(it) }
        assertEquals("-9001", empty.error!!.code)
        // The empty body gives the app's network_parse_error text as the message.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.network_parse_error), empty.error!!.message)
    }

    /** A @Retry call outlives a failing attempt. */
    @Test
    fun aRetryCallIsSentAgainAfterAFailure() {
        // The first attempt gets a 503 and the second a success, so the call only completes if it
        // is sent again.
        hostServer(MockResponse().setResponseCode(503), MockResponse().setBody("""{"code":"100000","data":{}}"""))
        val time = await(NLive<ServiceTimeModel>()) { createApi<CommonApi>().serverTime().bind(it) }
        assertNotNull(time.value)
        // Two recorded requests show the call went out twice; socket requests are never recorded,
        // so they can't inflate the count.
        assertEquals(2, requests.size)
    }

    /** A download is written to the download folder and comes back as its file. */
    @Test
    fun aDownloadLandsInTheDownloadFolder() {
        // The download URL points at the mock server itself, and its body becomes the file.
        val server = hostServer(MockResponse().setBody("apk bytes"))
        val url = server.url("/release/cl.apk").toString()
        val file = await(NLive<DownloadResult>()) { createApi<CommonApi>().downloadFile(url).bind(it) }
        // path is the folder and name the file inside it; reading the file back must give the
        // served body.
        assertEquals("apk bytes", File(file.value!!.path, file.value!!.name!!).readText())
    }

    /**
     * Errors are kept per live object, so the error property below can read the one its call
     * reported.
     */
    private val errors = HashMap<NLive<*>, ApiError>()

    private val NLive<*>.error: ApiError? get() = errors[this]

    /** Binds a request to [live] and runs the main looper until it has a value or an error. */
    private fun <T> await(live: NLive<T>, bind: (NLive<T>) -> Unit): NLive<T> {
        // The error observer is registered before bind(live) starts the request.
        live.observeError { errors[live] = it }
        bind(live)
        awaitMain { live.value != null || errors[live] != null }
        return live
    }

    private val requests = LinkedBlockingQueue<RecordedRequest>()

    /**
     * A plain server on the manifest's HOST answering [responses] in turn and keeping their [requests].
     * The app's market socket reconnects to the same host whenever it likes: it gets a 404 and isn't kept.
     */
    private fun hostServer(vararg responses: MockResponse): MockWebServer {
        // The server binds exactly the host and port the app is built to call, so the app's fixed
        // base URL reaches it.
        val host = Backend.manifestHost()
        val server = MockWebServer()
        // When more requests arrive than there are queued replies, the dispatcher thread blocks in
        // take.
        val answers = LinkedBlockingQueue(responses.toList())
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/socket") MockResponse().setResponseCode(404) else answers.take().also { requests.add(request) }
        }
        server.start(InetAddress.getByName(host.host()), host.port())
        // Overwrites stop, so a server started earlier in the same test is no longer shut down by
        // the @After hook.
        stop = { server.shutdown() }
        return server
    }
}
