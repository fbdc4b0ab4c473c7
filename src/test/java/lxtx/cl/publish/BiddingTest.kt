package lxtx.cl.publish

import android.text.SpannableStringBuilder
import app.bidding.BiddingViewModel
import app.bidding.BiddingViewModel2
import lxtx.cl.design.repo.assets.AssetsRepo
import lxtx.cl.design.repo.bidding.BiddingRepo
import lxtx.cl.model.Page
import lxtx.cl.prefs.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendRule
import stubs.server.Codes
import stubs.server.await
import stubs.server.error
import stubs.server.logIn
import java.math.BigDecimal

/** Job 8 through the bidding view models and repo, eth and the stand-in: a bid on one's article, the price record, past rounds. */
@RunWith(RobolectricTestRunner::class)
class BiddingTest {

    @Before
    fun logIn() = logIn("13800000001")

    /** One's own article, passed to the bidding screen (which shows its title) and bid on in the open round, becomes the round's highest, is paid from one's CLC and shows in one's price record; a lower bid is refused, a higher one pays the last back. */
    @Test
    fun aBidOnOnesArticleLeadsTheRoundAndOnlyAHigherOneFollows() {
        val clc = await(AssetsRepo().loadTotalAssets()).assetsAvailable.toBigDecimal()
        val bidding = BiddingViewModel2()
        val round = await(bidding.biddingDetail())
        assertEquals(1, round.status)
        assertFalse(bidding.checkSubmitData())

        val article = await(BiddingRepo().loadLongArticles("1", Page())).first { it.id == "6" }
        bidding.chooseArticle = article
        assertEquals(article.title, bidding.longArticleTipLive.value)
        bidding.editBidding.block(SpannableStringBuilder("150"))
        assertTrue(bidding.checkSubmitData())
        await(bidding.commitBidding())
        assertEquals("6", await(bidding.biddingDetail()).maximum!!.id)
        assertTrue(await(BiddingRepo().loadBiddingArticles(Page())).any { it.id == "6" && it.finalPrice == "150" })
        assertEquals(clc - BigDecimal(150), await(AssetsRepo().loadTotalAssets()).assetsAvailable.toBigDecimal())

        bidding.editBidding.block(SpannableStringBuilder("150"))
        assertEquals("400105", error(bidding.commitBidding()).code)
        bidding.editBidding.block(SpannableStringBuilder("200"))
        await(bidding.commitBidding())
        assertEquals(clc - BigDecimal(200), await(AssetsRepo().loadTotalAssets()).assetsAvailable.toBigDecimal())
    }

    /** A later page (here the one past the last) keeps the ones shown before it: in the price record and among the articles to choose. */
    @Test
    fun aLaterPageKeepsTheEarlierOnes() {
        val repo = BiddingRepo()
        val bids = await(repo.loadBiddingArticles(Page())).map { it.id }
        assertEquals(bids, await(repo.loadBiddingArticles(Page(2))).map { it.id })
        val articles = await(repo.loadLongArticles("1", Page())).map { it.id }
        assertEquals(articles, await(repo.loadLongArticles("1", Page(2))).map { it.id })
    }

    /** A bid needs CLC locked in the financial pool, and the CLC it offers. */
    @Test
    fun aBidNeedsLockedClcAndEnoughClc() {
        val round = await(BiddingRepo().loadBiddingDetail()).round
        assertEquals("400101", error(BiddingRepo().placeBid("2", "5000", round)).code)
        logIn("13800000002")
        assertEquals("400103", error(BiddingRepo().placeBid("5", "500", round)).code)
    }

    /** Only one's own articles can be bid on. */
    @Test
    fun anotherUsersArticleCannotBeBidOn() {
        val round = await(BiddingRepo().loadBiddingDetail()).round
        assertEquals(Codes.NOT_FOUND, error(BiddingRepo().placeBid("5", "500", round)).code)
    }

    /** The past rounds list their winners, the last first. */
    @Test
    fun pastRoundsShowTheirWinners() {
        val records = await(BiddingViewModel().loadBiddingRecords())
        assertEquals(listOf("小雨", "阿明"), records.map { it.nickname })
        assertEquals(listOf("120", "80"), records.map { it.biddingPrice })
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule { UserPrefs.setUserToken("") }
    }
}
