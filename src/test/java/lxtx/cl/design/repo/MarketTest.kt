package lxtx.cl.design.repo

import android.os.Looper
import app.bindings.Binder
import eth.data.ApiError
import lxtx.cl.design.repo.market.MarketSummaryRepo
import lxtx.cl.net.api.LoginApi
import lxtx.cl.net.net
import lxtx.cl.prefs.UserPrefs
import lxtx.cl.splash.coin.CoinListViewModel
import lxtx.cl.view.trendchart.DateIntervalEnum
import lxtx.cl.viewmodel.CoinViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.Backend

/** Job 16, the market: rankings, search, the watch list, a coin's page and its live quotes. */
@RunWith(RobolectricTestRunner::class)
class MarketTest {

    @Test
    fun aRankingComesSortedByItsTypeAndTheSearchFindsByName() {
        val risers = CoinListViewModel()
        risers.fetchCoins("CNY", "2").await()
        val changes = risers.coins.value!!.map { it.price24hChgPercent.toDouble() }
        assertEquals(changes.sortedDescending(), changes)
        assertTrue(risers.coins.value!!.first().price.startsWith("¥"))

        val search = CoinListViewModel()
        search.fetchCoins("CNY", "1", "eth").await()
        assertEquals(listOf("ETH"), search.coins.value!!.map { it.coinName })

        val overview = MarketSummaryRepo()
        overview.getSummaryStream().await()
        assertTrue(overview.summaryList.value!!.fearGreedIndex in 0..100)
    }

    @Test
    fun aCoinAddedToTheWatchListShowsInItAndLeavesItWhenRemoved() {
        logIn()
        val coins = CoinViewModel()
        coins.getCoins().await()
        assertTrue(coins.coinGroups.value!!.any { group -> group.children.any { it.coinName == "LTC" } })
        coins.addCoin("4").await()

        val watched = CoinListViewModel()
        watched.fetchDefaultCoins().await()
        assertTrue(watched.coins.value!!.any { it.coinName == "LTC" && it.coinSelected })

        coins.removeCoin("4").await()
        watched.fetchDefaultCoins().await()
        assertTrue(watched.coins.value!!.none { it.coinName == "LTC" })
        assertEquals("100003", coins.removeCoin("4").awaitError().code)
    }

    @Test
    fun aCoinPageLoadsItsHeaderTrendAndIntroductionThenFollowsTheSocketQuotes() {
        val repo = MarketRepo()
        repo.mergeTrendLive("1", "USD", DateIntervalEnum.DAY).await()
        assertTrue(repo.kTopLive().value!!.getPrice().startsWith("$ "))
        awaitMain { repo.trendLive().value?.isNotEmpty() == true && repo.synopsisLive().value != null }
        assertEquals("1", repo.synopsisLive().value!!.id)
        val rows = repo.trendLive().value!!
        assertTrue(rows.zipWithNext().all { (a, b) -> a.time < b.time })

        repo.kTopLive().value = null
        untilSocketAnswers({ repo.loadKline("globalMarketCoinPrice_BTC") }) { repo.kTopLive().value != null }
        repo.subscription().cancel()

        val ranked = CoinListViewModel()
        ranked.fetchCoins("CNY", "1").await()
        untilSocketAnswers({ ranked.refresh("1") }) { ranked.coinResult.value != null }
        assertTrue(ranked.coinResult.value!!.subscribeType.contains("globalMarketCoinPrice_"))
        ranked.stop("2")
    }

    /** The app's socket may still be reconnecting to this test's server: ask again until it answers. */
    private fun untilSocketAnswers(ask: () -> Unit, answered: () -> Boolean) {
        repeat(10) {
            ask()
            try {
                return awaitMain(2_000, answered)
            } catch (e: AssertionError) {
            }
        }
        throw AssertionError("the market socket never answered")
    }

    private fun logIn() {
        val login = net.create(LoginApi::class).login("13800000001", "123456", "1").blockingFirst()
        UserPrefs.setUserToken(login.token!!)
    }

    companion object {
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = Backend().start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            lxtx.cl.socket.SocketClient2.disconnect()
            backend.shutdown()
        }

        /** Waits for the binder's answer on the main looper; its error fails the test. */
        fun <T> Binder<T>.await(): T? {
            var error: ApiError? = null
            var done = false
            observe { done = true }
            observeError { error = it; done = true }
            awaitMain { done }
            error?.let { throw AssertionError("request failed: $it") }
            return live.value
        }

        fun <T> Binder<T>.awaitError(): ApiError {
            var error: ApiError? = null
            observeError { error = it }
            awaitMain { error != null }
            return error!!
        }

        fun awaitMain(timeout: Long = 10_000, done: () -> Boolean) {
            val end = System.currentTimeMillis() + timeout
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                Thread.sleep(10)
            }
            throw AssertionError("timed out")
        }
    }
}
