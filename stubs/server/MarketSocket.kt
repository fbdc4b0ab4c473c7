// Stand-in for the app's backend: the socket the app keeps open for market quotes (lxtx/cl/socket),
// in the frames RxSocketManger reads: "40" opened, "2" heartbeat answered by "3", "42[...]" events.
// The app subscribes to price keys ("42["subscribe","globalMarketCoinPrice_BTC,..."]"); each gets the
// coin's quote at once and again whenever the market moves it (every few seconds while anyone
// listens). Not part of the app.
package stubs.server

import com.google.gson.JsonParser
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ThreadLocalRandom
import kotlin.concurrent.fixedRateTimer

const val PRICE_KEY = "globalMarketCoinPrice_"

private val tickers = ConcurrentHashMap<State, Timer>()

/** The upgrade to the market socket at /socket, or null for any other request. */
fun marketSocket(state: State, request: RecordedRequest): MockResponse? {
    if (request.requestUrl.encodedPath() != "/socket") return null
    return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) {
            state.marketSockets += webSocket
            webSocket.send("40")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (text == "2") webSocket.send("3")
            if (text.startsWith("42")) subscribe(state, webSocket, text.substring(2))
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            state.marketSockets -= webSocket
            state.priceSubscriptions -= webSocket
            webSocket.close(code, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: okhttp3.Response?) {
            state.marketSockets -= webSocket
            state.priceSubscriptions -= webSocket
        }
    })
}

/** ["subscribe", "key,key"] or ["unsubscribe", "key,key"]. */
private fun subscribe(state: State, socket: WebSocket, event: String) {
    val array = runCatching { JsonParser.parseString(event).asJsonArray }.getOrNull() ?: return
    val keys = array[1].asString.split(',').map { it.trim() }.filter { it.startsWith(PRICE_KEY) }
    val mine = state.priceSubscriptions.getOrPut(socket) { ConcurrentHashMap.newKeySet() }
    when (array[0].asString) {
        "subscribe" -> {
            mine += keys
            synchronized(state) { keys.forEach { key -> coinOf(state, key)?.let { send(socket, key, quote(it)) } } }
            tickers.computeIfAbsent(state) { fixedRateTimer("market-$it", true, TICK_MS, TICK_MS) { tick(state) } }
        }
        "unsubscribe" -> mine -= keys.toSet()
    }
}

/** The market moves: each coin someone follows goes up or down a little, and its followers hear it. */
private fun tick(state: State) {
    if (state.priceSubscriptions.values.all { it.isEmpty() } && state.marketSockets.isEmpty()) {
        tickers.remove(state)?.cancel()
        return
    }
    val followed = state.priceSubscriptions.values.flatten().toSet()
    synchronized(state) {
        for (key in followed) {
            val coin = coinOf(state, key) ?: continue
            val move = ThreadLocalRandom.current().nextDouble(-0.005, 0.005)
            val old = usd(coin)
            val new = old + old * BigDecimal(move)
            val open = old.divide(BigDecimal.ONE + BigDecimal(coin.str("change_percent")).movePointLeft(2), 10, RoundingMode.HALF_UP)
            coin.addProperty("price_usd", new.setScale(6, RoundingMode.HALF_UP).toPlainString())
            coin.addProperty("change_percent", ((new - open) * BigDecimal(100)).divide(open, 2, RoundingMode.HALF_UP).toPlainString())
            val quote = quote(coin)
            state.priceSubscriptions.forEach { (socket, keys) -> if (key in keys) send(socket, key, quote) }
        }
    }
}

private fun coinOf(state: State, key: String) = state.coins.firstOrNull { PRICE_KEY + it.str("coin_name") == key }

private fun send(socket: WebSocket, key: String, quote: Map<String, Any>) {
    socket.send("42" + gson.toJson(listOf(key, quote)))
}

private const val TICK_MS = 3_000L
