/*
 * Checks the market data paths against the backend: ranked and searched coin lists, the market
 * summary, the watch list, and a coin page's header, trend and introduction. `await` waits on each
 * view model or repo call before its live data is read. The socket-driven steps clear or refresh a
 * value and then poll through `untilSocketAnswers`, because the app's socket client may still be
 * reconnecting to this class's backend. The class rule disconnects `SocketClient2`.
 */
package lxtx.cl.design.repo

import lxtx.cl.design.repo.market.MarketSummaryRepo
import lxtx.cl.splash.coin.CoinListViewModel
import lxtx.cl.view.trendchart.DateIntervalEnum
import lxtx.cl.viewmodel.CoinViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendRule
import stubs.server.Codes
import stubs.server.await
import stubs.server.awaitMain
import stubs.server.error
import stubs.server.logIn
import vector.design.ui.delegate.LoadMore

/** Job 16, the market: rankings, search, the watch list, a coin's page and its live quotes. */
@RunWith(RobolectricTestRunner::class)
class MarketTest {

    @Test
    fun aRankingComesSortedByItsTypeAndTheSearchFindsByName() {
        val risers = CoinListViewModel()
        await(risers.fetchCoins("CNY", "2"))
        val changes = risers.coins.value!!.map { it.price24hChgPercent.toDouble() }
        // Ranking "2" comes sorted by 24h change, largest first: the list equals its own
        // descending sort.
        assertEquals(changes.sortedDescending(), changes)
        // CNY prices come formatted with a leading "¥".
        assertTrue(risers.coins.value!!.first().price.startsWith("¥"))

        val search = CoinListViewModel()
        await(search.fetchCoins("CNY", "1", "eth"))
        // The search term "eth" leaves only ETH in the list.
        assertEquals(listOf("ETH"), search.coins.value!!.map { it.coinName })

        val overview = MarketSummaryRepo()
        await(overview.getSummaryStream())
        // The fear-greed index falls within 0 to 100, and the total value comes formatted with a
        // "$ " prefix.
        assertTrue(overview.summaryList.value!!.fearGreedIndex in 0..100)
        assertTrue(overview.summaryList.value!!.marketTotalValue.startsWith("$ "))
    }

    @Test
    fun aCoinAddedToTheWatchListShowsInItAndLeavesItWhenRemoved() {
        logIn("13800000001")
        val coins = CoinViewModel()
        await(coins.getCoins())
        assertTrue(coins.coinGroups.value!!.any { group -> group.children.any { it.coinName == "LTC" } })
        val initials = coins.coinGroups.value!!.map { it.title }
        await(coins.getCoins(LoadMore.State.LOADING)) // a further page repeats no group
        assertEquals(initials, coins.coinGroups.value!!.map { it.title })
        // Coin "4" is the one checked as LTC on the watch list below.
        await(coins.addCoin("4"))

        val watched = CoinListViewModel()
        await(watched.fetchDefaultCoins())
        assertTrue(watched.coins.value!!.any { it.coinName == "LTC" && it.coinSelected })

        await(coins.removeCoin("4"))
        await(watched.fetchDefaultCoins())
        assertTrue(watched.coins.value!!.none { it.coinName == "LTC" })
        // Removing a coin that is no longer watched fails with `NOT_FOUND`.
        assertEquals(Codes.NOT_FOUND, error(coins.removeCoin("4")).code)
    }

    @Test
    fun aCoinPageLoadsItsHeaderTrendAndIntroductionThenFollowsTheSocketQuotes() {
        val repo = MarketRepo()
        await(repo.mergeTrendLive("1", "USD", DateIntervalEnum.DAY))
        // USD prices in the header come formatted with a "$ " prefix.
        assertTrue(repo.kTopLive().value!!.getPrice().startsWith("$ "))
        // The trend and the introduction arrive after `mergeTrendLive` returns, so both are polled
        // for.
        awaitMain { repo.trendLive().value?.isNotEmpty() == true && repo.synopsisLive().value != null }
        assertEquals("1", repo.synopsisLive().value!!.id)
        val rows = repo.trendLive().value!!
        // Trend times strictly increase, so the rows come in order with no repeats.
        assertTrue(rows.zipWithNext().all { (a, b) -> a.time < b.time })

        // The header is cleared so that a non-null value below can only come from the socket's
        // reply to `loadKline`.
        repo.kTopLive().value = null
        untilSocketAnswers({ repo.loadKline("globalMarketCoinPrice_BTC") }) { repo.kTopLive().value != null }
        // Cancelling keeps the kline subscription from feeding the steps after it.
        repo.subscription().cancel()

        val ranked = CoinListViewModel()
        await(ranked.fetchCoins("CNY", "1"))
        untilSocketAnswers({ ranked.refresh("1") }) { ranked.coinResult.value != null }
        assertTrue(ranked.coinResult.value!!.subscribeType.contains("globalMarketCoinPrice_"))
        ranked.stop("2")
    }

    /** The app's socket may still be reconnecting to this test's server: ask again until it answers. */
    private fun untilSocketAnswers(ask: () -> Unit, answered: () -> Boolean) {
        // Up to 10 tries, each re-sending the request and waiting 2 s; a timed-out `awaitMain`
        // throws `AssertionError`, which is caught so the loop can ask again.
        repeat(10) {
            ask()
            try {
                return awaitMain(2_000, answered)
            } catch (e: AssertionError) {
            }
        }
        // Reached only when all ten tries timed out.
        throw AssertionError("the market socket never answered")
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule { lxtx.cl.socket.SocketClient2.disconnect() }
    }
}
