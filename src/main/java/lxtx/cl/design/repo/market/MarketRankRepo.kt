/*
 * Loads ranked coin lists from the market API into a shared live list and streams live price
 * updates for those coins over a socket. optionalCoin and rankList both go through
 * optionalCurrencyDetail, send type "7" as request type "1", and tag each returned coin with the
 * caller's original type before binding into rankList. subscribeCoins first calls sendMsg, which
 * builds subscription keys from the coins currently in rankList, so a list should be loaded before
 * subscribing. Matching socket payloads become Coin objects posted to metabolicCoin on the main
 * thread, with subscribeList and lastCoin shared between sendMsg and the socket filter.
 */
package lxtx.cl.design.repo.market

import com.google.gson.JsonParser
import app.bindings.Binder
import eth.bind.bindList
import eth.json.JsonCodec
import eth.model.live.NLive
import eth.model.live.NLiveList
import io.reactivex.FlowableSubscriber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import lxtx.cl.model.Page
import lxtx.cl.model.market.Coin
import lxtx.cl.model.market.CoinRankList
import lxtx.cl.net.api.MarketApi
import lxtx.cl.net.net
import lxtx.cl.socket.SocketClient2
import org.reactivestreams.Subscription

class MarketRankRepo {
    var subscription: Subscription? = null
    val metabolicCoin = NLive<Coin>()
    val rankList = NLiveList<Coin>()

    private var lastCoin: Coin? = null
    private val subscribeList: MutableList<Coin> = mutableListOf()

    private fun optionalCurrency() = net.create(MarketApi::class).optionalCurrency()

    fun optionalCoin(
        currency: String,
        type: String
    ): Binder<List<Coin>> {
        // The first response's data is passed as coinNames and its size as pageSize, so all listed
        // coins come back in page 1.
        val e = optionalCurrency().flatMap {
            val c = if (type == "7") {
                "1"
            } else type
            optionalCurrencyDetail(currency, c, null, 1, it.data, it.data.size)
        }.map {
            // Coins keep the caller's type, so a "7" request is stored as "7" even though "1" was
            // sent.
            it.coinRankLit.forEach { c ->
                c.rankType = type
            }
            it.coinRankLit
        }
        return e.bindList(rankList)
    }

    private fun optionalCurrencyDetail(
        currency: String,
        type: String,
        name: String? = null,
        page: Int,
        ids: List<String>? = null,
        size: Int
    ): Observable<CoinRankList> =
        net.create(MarketApi::class).requestCoinRankList(
            lang = currency,
            type = type,
            legalUnit = name,
            pageNum = page,
            coinNames = ids,
            pageSize = size
        )


    fun rankList(
        currency: String,
        type: String,
        name: String? = null,
        page: Page,
        ids: List<String>? = null
    ): Binder<List<Coin>> {
        // Fixed page size of 20, and page.num picks which page is fetched.
        val optionalCurrencyDetail2 =
            optionalCurrencyDetail(
                currency = currency,
                type = if (type == "7") {
                    "1"
                } else type,
                name = name, page = page.num, ids = ids, size = 20
            ).map {
                it.coinRankLit.forEach { c ->
                    c.rankType = type
                }
                it.coinRankLit
            }
        return optionalCurrencyDetail2.bindList(rankList, page.refresh())
    }


    fun subscribeCoins(type: String) {
        sendMsg(type)
        SocketClient2.connect()
            .observeOn(Schedulers.io())
            // keep only non-empty messages for subscribed coins whose price changed
            .filter {
                val content = it.payload
                var contain = false
                // A payload counts when it contains the subscribeType key of any coin recorded by
                // sendMsg.
                subscribeList.forEach { coin ->
                    if (content.contains(coin.subscribeType)) {
                        contain = true
                    }
                }
                // Drops a payload containing both the priceCny and price24hChgPercent of the last
                // emitted coin, treating it as a repeat.
                var samePrice = false
                lastCoin?.let { coin ->
                    samePrice = content.contains(coin.priceCny) &&
                            content.contains(coin.price24hChgPercent)
                }
                content.isNotEmpty() && contain && !samePrice
            }.map {
                val coinContent = it.payload
                // message is a JSON array: [subscribeType, coin]
                val asJsonArray = JsonParser.parseString(coinContent).asJsonArray
                val coin =
                    JsonCodec.json().fromJson(asJsonArray.get(1).toString(), Coin::class.java)
                // JsonElement.toString keeps the quotes of a JSON string, so the stored key
                // includes them.
                coin?.subscribeType = asJsonArray.get(0).toString()
                lastCoin = coin
                coin
            }
            .doFinally {
                // Runs when the stream ends or is cancelled, so the filter then matches nothing.
                subscribeList.clear()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : FlowableSubscriber<Coin?> {

                override fun onSubscribe(s: Subscription) {
                    subscription = s
                    // Unbounded demand, so every coin that passes the filter is delivered.
                    s.request(Long.MAX_VALUE)
                }

                override fun onNext(t: Coin?) {
                    metabolicCoin.post(t)
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable?) {
                }
            })
    }

    fun sendMsg(type: String) {
        val contentBuilder = StringBuilder()
        rankList.forEach {
            // For example, coin name "BTC" gives the key "globalMarketCoinPrice_BTC", and each key
            // is followed by a comma.
            it.subscribeType = "$coinPriceKeyFormat".format(it.coinName)
            contentBuilder.append(it.subscribeType).append(",")
        }
        val content = contentBuilder.toString()
        // An empty rankList sends nothing and leaves subscribeList unchanged.
        if (content.isEmpty()) {
            return
        }
        // Type "1" subscribes and records the current coins for the filter, and any other type
        // unsubscribes and clears them.
        val format = if (type == "1") {
            rankList.value?.let {
                subscribeList.addAll(it)
            }
            "42[\"subscribe\",\"%s\"]"
        } else {
            subscribeList.clear()
            "42[\"unsubscribe\",\"%s\"]"
        }
        // The trailing comma is cut, so coins A and B give
        // 42["subscribe","globalMarketCoinPrice_A,globalMarketCoinPrice_B"].
        SocketClient2.send(
            format.format(
                contentBuilder.substring(
                    0,
                    contentBuilder.length - 1
                )
            )
        )
    }

    companion object {
        const val coinPriceKeyFormat = "globalMarketCoinPrice_%s"
    }
}
