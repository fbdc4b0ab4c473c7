/*
 * Loads a page of coins from the market API, keeps that list and files its coins into letter
 * groups published through countryGroups. It also sends collect and cancel-collect calls, each
 * with its own status holder. getCountryCode must have finished once before filter is called,
 * since filter reads the list that the fetch stores.
 */
package lxtx.cl.square

import app.pinyin.PinyinInitials
import app.bindings.RxBinder
import eth.bind.bind
import eth.model.live.NLive
import eth.model.live.NLiveList
import lxtx.cl.model.Code
import lxtx.cl.model.market.Coin
import lxtx.cl.model.market.CoinGroup
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.MarketApi
import lxtx.cl.net.net
import vector.model.MapList
import java.util.Collections

class AddOptionalRepo {
    val countryGroups = NLiveList<CoinGroup>()
    private val countryList = NLiveList<Coin>()
    /**
     * Created once on first use and never cleared, so each fetched page adds its coins into the
     * groups already built from earlier pages.
     */
    private val coinsMap: MapList<Char, CoinGroup> by lazy(CoinMapInit)
    /**
     * Holds only the most recent page, and reading it before the first fetch throws.
     */
    private lateinit var countries: List<Coin>

    // Groups coins by the initial letter of their short name into map, sorted by that letter
    private fun group(list: List<Coin>, map: MapList<Char, CoinGroup> = MapList()): MapList<Char, CoinGroup> {
        for (coin in list) {
            if (coin.shortName.isNotEmpty()) {

                val initial = PinyinInitials.getInitial(coin.shortName)
                var group = map[initial]
                if (group == null) {
                    group = CoinGroup()
                    group.title = initial.toString()
                    map[initial] = group
                }
                group.addChild(coin)
            }
        }
        // Sorts the groups themselves, not the coins inside each group.
        Collections.sort(map, CoinGroupComparator)
        return map
    }

    fun getCountryCode(page: Int): RxBinder<List<Coin>> {
        val bindable = net.create(MarketApi::class)
                .coin(page)
                .unpackList()
                .map {
                    countries = it
                    group(it, coinsMap)
                    // The live list is cleared and refilled with every group, so observers see the
                    // whole grouped set rather than only this page.
                    countryGroups.clear()
                    countryGroups.addAll(coinsMap.toList())
                    it
                }
        return bindable.bind(countryList)
    }

    val collectStatus = NLive<Code>()
    fun collectCoin(coinId: String): RxBinder<Code> {
        val bindable = net.create(MarketApi::class)
                .collect(coinId)
        return bindable.bind(collectStatus)
    }

    val cancelCollectStatus = NLive<Code>()
    fun cancelCollectCoin(coinId: String): RxBinder<Code> {
        val bindable = net.create(MarketApi::class)
                .cancelCollect(coinId)
        return bindable.bind(cancelCollectStatus)
    }

    fun filter(key: CharSequence): List<CoinGroup> {
        val coins = ArrayList<Coin>()
        val trim = key.trim()
        for (coin: Coin in countries) {
            // Matching is a case-insensitive prefix test, e.g. key " bt" trims to "bt" and keeps
            // BTC and btm. A blank key trims to empty and matches every coin.
            if (coin.shortName.startsWith(trim, true)) {
                coins.add(coin)
            }
        }
        // Groups into a fresh map, so coinsMap and countryGroups are left untouched.
        return group(coins)
    }

    private object CoinGroupComparator : Comparator<CoinGroup> {
        override fun compare(o1: CoinGroup, o2: CoinGroup): Int {
            // Each title is a single initial, so the difference of the chars orders them, e.g. 'A'
            // - 'C' = -2 puts A first.
            return o1.title[0] - o2.title[0]
        }
    }

    private object CoinMapInit : () -> MapList<Char, CoinGroup> {
        override fun invoke(): MapList<Char, CoinGroup> {
            return MapList()
        }
    }
}
