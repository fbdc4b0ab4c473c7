/*
 * Feeds a coin's market page through four live values. mergeTrendLive makes the first load and
 * records coinId and currency, which startKlinePolling needs, so polling before it does nothing.
 * loadKline follows socket quotes into kTop, one key at a time, and the page ends them through
 * subscription().
 */
package lxtx.cl.design.repo

import app.bindings.Binder
import app.bindings.RxBinder
import com.google.gson.JsonParser
import eth.bind.bind
import eth.data.live.ListLiveData
import eth.json.JsonCodec
import eth.model.live.NLive
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import lxtx.cl.model.Market
import lxtx.cl.model.Synopsis
import lxtx.cl.model.Trend
import lxtx.cl.net.api.MarketApi
import lxtx.cl.net.net
import lxtx.cl.socket.SocketClient2
import lxtx.cl.socket.SocketPacketType
import lxtx.cl.view.trendchart.DateIntervalEnum
import lxtx.cl.view.trendchart.TrendRow
import org.reactivestreams.Subscription
import java.util.concurrent.TimeUnit

/**
 * A coin's market page: its header (price and 24-hour change, live over the market socket), its
 * 24-hour high, low and volume (polled), its price chart and its introduction.
 */
class MarketRepo {

    /**
     * The header, set by the first load and then by each socket quote.
     */
    private val kTop = NLive<Market>()
    /**
     * The 24-hour high, low and volume, set by the first load and by each poll.
     */
    private val kTopMaxAndMin = NLive<Market>()
    private val trend = ListLiveData<TrendRow>()
    private val synopsis = NLive<Synopsis>()

    private var coinId = ""
    private var currency = ""
    private var polling: Disposable? = null
    /**
     * The live socket stream, stored when it starts so cancel can end it.
     */
    private var socket: Subscription? = null
    private var key: String? = null

    /** Ends the header's quotes: the socket stream and the coin's subscription. */
    private val subscription = object : Subscription {
        override fun request(n: Long) {
            socket?.request(n)
        }

        // Cancels the stream before sending the unsubscribe and clears both fields, so a second
        // cancel sends nothing.
        override fun cancel() {
            socket?.cancel()
            socket = null
            key?.let { SocketClient2.send(UNSUBSCRIBE.format(it)) }
            key = null
        }
    }

    private val api get() = net.create(MarketApi::class)

    fun kTopLive() = kTop

    fun kTopMaxAndMinLive() = kTopMaxAndMin

    fun trendLive() = trend

    fun synopsisLive() = synopsis

    fun subscription(): Subscription = subscription

    /** The header, the chart over [interval] and the introduction, in one request. */
    fun mergeTrendLive(coinId: String, currency: String, interval: DateIntervalEnum): RxBinder<Market> {
        this.coinId = coinId
        this.currency = currency
        // zip waits for all three answers and fails as a whole if one fails; the combiner posts
        // the side values and returns the header for kTop.
        return Observable.zip(
            api.trendTop(coinId = coinId, currency = currency),
            api.trend(coinId = coinId, currency = currency, interval = interval.value),
            api.coinSynopsis(coinId),
            Function3 { top: Market, trend: Trend, synopsis: Synopsis ->
                kTopMaxAndMin.post(top)
                this.trend.post(rows(trend))
                this.synopsis.post(synopsis)
                top
            }).bind(kTop)
    }

    /** The chart over another [interval]. */
    fun trendLiveFor(coinId: String, currency: String, interval: DateIntervalEnum): Binder<List<TrendRow>> =
        api.trend(coinId = coinId, currency = currency, interval = interval.value).map { rows(it) }.bind(trend, true)

    /** Follows the quotes of [key] ("globalMarketCoinPrice_BTC") into the header. */
    fun loadKline(key: String) {
        // Drops the previous key's stream and subscription first, so quotes of two coins never
        // mix.
        subscription.cancel()
        this.key = key
        SocketClient2.send(SUBSCRIBE.format(key))
        SocketClient2.connect()
            .observeOn(Schedulers.io())
            .filter { it.type == SocketPacketType.MESSAGE && it.payload.contains("\"$key\"") }
            .map { JsonCodec.json().fromJson(JsonParser.parseString(it.payload).asJsonArray[1].toString(), Market::class.java)!! }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { socket = it }
            .subscribe({ kTop.value = it }, {})
    }

    /** Refreshes the 24-hour high, low and volume of the coin the page shows, each minute. */
    fun startKlinePolling() {
        stopKlinePolling()
        if (coinId.isEmpty()) return
        // The first poll comes a full minute after the start, because the initial delay equals the
        // period.
        polling = Observable.interval(POLL_SECONDS, POLL_SECONDS, TimeUnit.SECONDS)
            .flatMap { api.trendTop(coinId = coinId, currency = currency) }
            .subscribeOn(Schedulers.io())
            .subscribe({ kTopMaxAndMin.post(it) }, {})
    }

    fun stopKlinePolling() {
        polling?.dispose()
        polling = null
    }

    /**
     * Entries with fewer than two numbers are dropped: [1000, 2.5] gives TrendRow(1000, 2.5f),
     * while [1000] gives nothing.
     */
    private fun rows(trend: Trend) = trend.prices.filter { it.size >= 2 }.map { TrendRow(it[0].toLong(), it[1].toFloat()) }

    companion object {
        const val SUBSCRIBE = "42[\"subscribe\",\"%s\"]"
        const val UNSUBSCRIBE = "42[\"unsubscribe\",\"%s\"]"
        const val POLL_SECONDS = 60L
    }
}
