// Stand-in for the app's backend, which can't be had: a local HTTP server (OkHttp's mockwebserver)
// that keeps its state in memory and answers the requests of lxtx/cl/net/api in the envelope that
// lxtx/cl/net/parser reads. Not part of the app.
package stubs.server

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Business codes in the envelope's "code" (ResponseParser counts only 100000 and 10000 as success). */
object Codes {
    const val OK = "100000"
    const val NOT_LOGGED_IN = "100001"
    const val MISSING_PARAM = "100002"
    const val NOT_FOUND = "100003"
    const val NOT_REGISTERED = "100101"
    const val WRONG_PASSWORD = "100102"
    const val WRONG_SMS_CODE = "100103"
    const val ALREADY_REGISTERED = "100104"
    const val UNKNOWN_INVITATION = "100105"
    const val ALREADY_BOUND = "100106"
    const val UNKNOWN_AREA_CODE = "100107"
    const val ALREADY_PRAISED = "100201"
    const val ALREADY_IN_NODE = "100301"
}

/** A failed request: [code] and the message go out in the envelope (HTTP 200, as the app reads business errors). */
class ApiError(val code: String, message: String) : Exception(message)

fun fail(code: String, message: String): Nothing = throw ApiError(code, message)

/** The two envelopes the app's parsers read: ResponseParser's "code" and ErrorCodeParser's "errorcode". */
enum class Envelope { CODE, ERROR_CODE }

val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).disableHtmlEscaping().create()!!

/** One request as a handler sees it: path variables, the merged query, form and JSON parameters, the caller. */
class Call(val state: State, val request: RecordedRequest, val vars: Map<String, String>) {
    val params: Map<String, String> = HashMap<String, String>().apply {
        val url = request.requestUrl
        for (name in url.queryParameterNames()) url.queryParameter(name)?.let { put(name, it) }
        val body = request.body.readUtf8()
        val type = request.getHeader("Content-Type").orEmpty()
        if (body.isNotBlank() && type.contains("json")) {
            for ((k, v) in JsonParser.parseString(body).asJsonObject.entrySet()) {
                put(k, if (v.isJsonPrimitive) v.asString else v.toString())
            }
        } else if (body.isNotBlank() && type.contains("form-urlencoded")) {
            for (pair in body.split('&')) {
                val kv = pair.split('=', limit = 2)
                put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8"))
            }
        }
    }

    fun param(name: String): String = params[name]?.takeIf { it.isNotBlank() }
        ?: fail(Codes.MISSING_PARAM, "缺少参数 $name")

    fun optParam(name: String, default: String = ""): String = params[name] ?: default

    /** The user whose token came as `Authorization: Bearer <token>`, or null. */
    fun userOrNull(): Account? {
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim() ?: return null
        return state.tokens[token]?.let { accountOrNull(it) }
    }

    fun user(): Account = userOrNull() ?: fail(Codes.NOT_LOGGED_IN, "请先登录")
}

private class Route(val method: String, val pattern: List<String>, val envelope: Envelope, val handler: Call.() -> Any?)

/** Endpoints by method and path ("point/info/{id}"); each part of the app adds its own in a `Router.xxxRoutes()` file. */
class Router {
    private val routes = mutableListOf<Route>()

    fun get(path: String, envelope: Envelope = Envelope.CODE, handler: Call.() -> Any?) = add("GET", path, envelope, handler)
    fun post(path: String, handler: Call.() -> Any?) = add("POST", path, Envelope.CODE, handler)
    fun put(path: String, handler: Call.() -> Any?) = add("PUT", path, Envelope.CODE, handler)
    fun delete(path: String, handler: Call.() -> Any?) = add("DELETE", path, Envelope.CODE, handler)

    private fun add(method: String, path: String, envelope: Envelope, handler: Call.() -> Any?) {
        routes += Route(method, path.split('/'), envelope, handler)
    }

    fun dispatch(state: State, request: RecordedRequest): MockResponse {
        val segments = request.requestUrl.pathSegments()
        for (route in routes) {
            if (route.method != request.method || route.pattern.size != segments.size) continue
            val vars = HashMap<String, String>()
            val matches = route.pattern.indices.all { i ->
                val p = route.pattern[i]
                if (p.startsWith("{")) { vars[p.trim('{', '}')] = segments[i]; true } else p == segments[i]
            }
            if (!matches) continue
            return try {
                val data = synchronized(state) { Call(state, request, vars).(route.handler)() }
                reply(200, route.envelope, null, "success", data)
            } catch (e: ApiError) {
                reply(200, route.envelope, e.code, e.message.orEmpty(), null)
            }
        }
        return reply(404, Envelope.CODE, "404", "没有这个接口: ${request.method} ${request.requestUrl.encodedPath()}", null)
    }

    /** A null [code] is success: 100000 under "code", 0 under "errorcode". */
    private fun reply(status: Int, envelope: Envelope, code: String?, message: String, data: Any?): MockResponse {
        val body = if (envelope == Envelope.ERROR_CODE) {
            mapOf("errorcode" to (code ?: "0"), "message" to message, "data" to data)
        } else {
            mapOf("code" to (code ?: Codes.OK), "message" to message, "data" to data)
        }
        return MockResponse().setResponseCode(status)
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(gson.toJson(body))
    }
}

/** A list as the app's PackList reads it. */
fun packList(items: List<Any>) = mapOf("data" to items)

/** A result the app reads as its Code model. */
fun done(message: String) = mapOf("code" to Codes.OK, "message" to message)

/** A time ([time] epoch ms, now unless given) as the app reads dates: "yyyy-MM-dd HH:mm:ss". */
fun stamp(time: Long = System.currentTimeMillis()): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(time))

/** The day ("yyyy-MM-dd") of [time], today unless given. */
fun day(time: Long = System.currentTimeMillis()): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(time))

/** A [stamp] back in epoch ms (0 if it isn't one). */
fun millis(time: String) = runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time)!!.time }.getOrDefault(0L)

/** The server: state seeded from [seed], served at the manifest's HOST, on [port] if given (0 takes a free one). */
class Backend(seed: File = File("stubs/server/seed.json"), private val port: Int? = null) {
    private val host = manifestHost()
    val state: State = gson.fromJson(seed.readText(), State::class.java).apply {
        // the bucket's seeded pictures: the files under oss/ beside the seed, keyed by their paths there
        val objects = File(seed.parentFile, "oss")
        objects.walk().filter { it.isFile }.forEach { ossObjects[it.relativeTo(objects).invariantSeparatorsPath] = it.readBytes() }
    }
    private val router = Router().apply {
        accountRoutes()
        commonRoutes()
        coreRoutes()
        profileRoutes()
        marketRoutes()
        walletRoutes()
        squareRoutes()
        publishRoutes()
        postRoutes()
        nodeRoutes()
        campRoutes()
        meRoutes()
        pointsRoutes()
        startRoutes()
    }
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = ossObject(state, request) ?: marketSocket(state, request) ?: router.dispatch(state, request)
        }
    }

    fun start(): Backend = apply {
        server.start(InetAddress.getByName(host.host()), port ?: host.port())
        state.baseUrl = host.newBuilder().port(server.port).build().toString()
    }

    fun shutdown() = server.shutdown()

    companion object {
        /** The HOST meta-data of src/main/AndroidManifest.xml, the address the app calls. */
        fun manifestHost(): HttpUrl {
            val manifest = File("src/main/AndroidManifest.xml").readText()
            val value = Regex("android:name=\"HOST\"\\s+android:value=\"([^\"]+)\"").find(manifest)!!.groupValues[1]
            return HttpUrl.get(value)
        }
    }
}

fun main() {
    val backend = Backend().start()
    println("Backend stand-in listening on ${backend.state.baseUrl} (Ctrl-C stops it); SMS codes are printed here.")
    Runtime.getRuntime().addShutdownHook(Thread { backend.shutdown() })
    Thread.currentThread().join()
}
