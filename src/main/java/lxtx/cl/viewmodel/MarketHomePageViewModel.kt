/*
 * Holds the market screen state for one coin. It exposes the repository's live k-line top,
 * max/min, trend and synopsis data, and keeps a selectable list of time-range tabs. It also builds
 * the pager of content pages. registerKline loads the k-line for a coin key and starts polling,
 * while unregisterKline stops polling and cancels the subscription taken when the model is built.
 * initPager refills times and titlesLive in step with the pages it adds.
 */
package lxtx.cl.viewmodel

import eth.model.live.NLive
import live.LiveList
import lxtx.cl.app.R
import lxtx.cl.design.repo.MarketRepo
import lxtx.cl.design.ui.frag.SynopsisFragCreator
import lxtx.cl.design.ui.frag.news.NewsletterFragCreator
import lxtx.cl.design.ui.frag.square.SquareTabsFragCreator
import lxtx.cl.comment.reply.PerfectResultViewModel
import lxtx.cl.model.Synopsis
import lxtx.cl.model.TrendTime
import lxtx.cl.model.market.Coin
import lxtx.cl.prefs.UserPrefs
import lxtx.cl.view.trendchart.DateIntervalEnum
import vector.view.pager.adapter.Pager
import vector.view.pager.adapter.pager
import vector.util.ResourceHelper

class MarketHomePageViewModel : PerfectResultViewModel() {

    private val marketRepo = MarketRepo()

    val kTopData = marketRepo.kTopLive()

    val kTopMaxAndMinData = marketRepo.kTopMaxAndMinLive()

    val trendData = marketRepo.trendLive()

    val synopsis = marketRepo.synopsisLive()

    /**
     * titles and dateInterval line up by index: index 1 is the 24H label and DateIntervalEnum.DAY.
     */
    val titles = mutableListOf(
        R.string.market_all,
        R.string.market_time_24H,
        R.string.market_senven_day,
        R.string.market_thirty_day,
        R.string.market_one_year
    )

    val dateInterval = mutableListOf(
        DateIntervalEnum.ALL,
        DateIntervalEnum.DAY,
        DateIntervalEnum.SEVEN_DAY,
        DateIntervalEnum.THIRTY_DAY,
        DateIntervalEnum.ONE_YEAR
    )

    /**
     * Taken once at construction; unregisterKline cancels it, and the ?. call skips the cancel
     * when it is null.
     */
    private val subscription = marketRepo.subscription()

    val animationDuration = 1000L / 2

    /**
     * Stays -1 until initKLineTop records a tab.
     */
    var selectPosition = -1

    val timeData = LiveList<TrendTime>()

    var isCoinValueShow = false

    fun isLogin() = UserPrefs.getUserToken().isNotEmpty()

    fun initKLineTop(pos: Int) {
        selectPosition = pos
        initTimeData(pos)
    }

    fun unregisterKline() {
        marketRepo.stopKlinePolling()
        subscription?.cancel()
    }

    fun registerKline(coinName: String) {
        // For coinName "BTC" the key becomes "globalMarketCoinPrice_BTC".
        val key = String.format(COIN_PRICE_KEY_FORMAT, coinName)
        kLineTopData(key)
        marketRepo.startKlinePolling()
    }

    fun mergeTrend(coinId: String, currency: String) = run {
        // Marks index 1 (24H) as chosen, matching the dateInterval[1] (DAY) range requested next.
        initTimeData(1)
        marketRepo.mergeTrendLive(coinId, currency, dateInterval[1])
    }

    fun trend(
        coinId: String,
        currency: String,
        interval: DateIntervalEnum
    ) = marketRepo.trendLiveFor(coinId, currency, interval)


    private fun kLineTopData(key: String) {
        marketRepo.loadKline(key)
    }

    private fun initTimeData(position: Int) {
        titlesLive.setList(times)
        // Builds one TrendTime per title, with chooseStatus true only where the index equals
        // position. For example, position 2 selects the seven-day entry, and -1 selects none.
        timeData.setList(arrayListOf<TrendTime>().also {
            titles.forEachIndexed { index, i ->
                it.add(TrendTime().apply {
                    time = ResourceHelper.getString(i)
                    chooseStatus.setValue(position == index)
                })
            }
        })
    }

    val titlesLive = LiveList<Int>()

    var pager = NLive<Pager>()

    val times: MutableList<Int> = ArrayList()

    fun initPager(synopsis: Synopsis, coin: Coin) {
        times.clear()
        pager.setValue(
            pager {
                // Discussion and article pages appear only when their status is "1". Newsletter
                // and synopsis are always added, so with both flags off the pager has two pages.
                if (synopsis.discussMenuStatus == "1") {
                    times.add(R.string.market_disscuss)
                    add {
                        SquareTabsFragCreator.create(3).coinId(coin.coinId).get()
                    }
                }
                if (synopsis.articleMenuStatus == "1") {
                    times.add(R.string.market_article)
                    add {
                        SquareTabsFragCreator.create(4).coinId(coin.coinId).get()
                    }
                }
                times.add(R.string.newsletter)
                add {
                    NewsletterFragCreator.create().coinName(coin.coinName).get()
                }
                // times gains one title per page, in the same order as the pages are added, so tab
                // labels line up with pages. initPager clears times before refilling it.
                times.add(R.string.market_synopsis)
                add {
                    SynopsisFragCreator.create(synopsis).get()
                }
                // Published after every page has been added, so the tab list matches the full
                // pager.
                titlesLive.setList(times)
            }
        )
    }

    companion object {
        const val COIN_PRICE_KEY_FORMAT = "globalMarketCoinPrice_%s"
        const val DEFAULT_CURRENCY = "USD"
    }
}
