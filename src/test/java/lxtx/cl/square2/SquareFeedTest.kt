package lxtx.cl.square2

import app.profile.edit.PersonalInfoViewModel
import cl.repo.home.HomepageRepo
import cl.repo.home.SquareRefreshRepo
import lxtx.cl.binding2.ActivitySquareSearchBinding
import lxtx.cl.design.ui.activity.square.SearchResultActivity
import lxtx.cl.design.ui.activity.square.SearchResultActivityCreator
import lxtx.cl.design.ui.frag.search.SearchNewLetterFrag
import lxtx.cl.design.viewModel.news.DynamicItemViewModel
import lxtx.cl.design.viewModel.news.DynamicViewModel
import lxtx.cl.design.viewModel.news.NewsletterGoodBadViewModel
import lxtx.cl.design.viewModel.news.NewsletterViewModel
import lxtx.cl.model.Page
import lxtx.cl.model.square.ClHeaderBannerModel
import lxtx.cl.model.square.SquareModel
import lxtx.cl.prefs.UserPrefs
import lxtx.cl.search.repo.FanRepo
import lxtx.cl.square.SquareRepository
import lxtx.cl.viewmodel.search.SearchLongTextViewModel
import lxtx.cl.viewmodel.search.SearchNewsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendRule
import stubs.server.Codes
import stubs.server.await
import stubs.server.awaitMain
import stubs.server.error
import stubs.server.idle
import stubs.server.logIn

/** The square's jobs through their view models and repos, eth and the stand-in: feed, news, search, homepage. */
@RunWith(RobolectricTestRunner::class)
class SquareFeedTest {

    @Before
    fun logOut() = UserPrefs.setUserToken("")

    /** The hot feed shows the seeded posts with their authors; a follow (mutual: Ken follows back) brings the author's posts into the followed feed. */
    @Test
    fun theFeedShowsPostsAndFollowingAnAuthorFillsTheFollowedFeed() {
        val popular = PopularSquareViewModel()
        val hot = await(popular.loadPopular())
        assertTrue(hot.isNotEmpty())
        assertTrue(hot.all { it.type == 1 && it.nickname.isNotEmpty() })

        logIn("13800000001")
        assertTrue(await(SquareAttentionViewModel().loadFollowFeed()).isEmpty())
        val followed = await(SquareRepository().follow("3"))
        assertEquals(2, followed.has_mutual)
        val posts = await(SquareAttentionViewModel().loadFollowFeed())
        assertTrue(posts.isNotEmpty() && posts.all { it.user_id == "3" && it.has_mutual == 2 })
    }

    /** The popular tab's feed: the banner row heading it, then the hot posts. */
    @Test
    fun thePopularFeedShowsItsBannersAboveTheHotPosts() {
        val feed = PopularSquareViewModel()
        val posts = await(feed.loadSquares(null))
        idle { feed.bannerAndPostLive.value?.firstOrNull() is ClHeaderBannerModel }
        val rows = feed.bannerAndPostLive.value!!
        assertEquals(2, (rows[0] as ClHeaderBannerModel).list.size)
        assertEquals(posts.map { it.id }, rows.drop(1).map { (it as SquareModel).id })
        assertEquals(posts, feed.squares().value)
    }

    /** A card collects its post and cancels the collection: the feed shows the user's state. */
    @Test
    fun aCardCollectsItsPostAndCancelsIt() {
        logIn("13800000002")
        val card = PopularSquareViewModel()
        await(card.collect("7"))
        assertTrue(await(card.loadPopular()).first { it.id == "7" }.has_collection)
        await(card.cancelCollect("7"))
        assertTrue(!await(card.loadPopular()).first { it.id == "7" }.has_collection)
    }

    /** The followed feed and deleting a post need the right user: the envelope's error comes back. */
    @Test
    fun theFollowedFeedNeedsALogInAndOnlyOnesOwnPostIsDeleted() {
        assertEquals(Codes.NOT_LOGGED_IN, error(SquareAttentionViewModel().loadFollowFeed()).code)
        logIn("13800000001")
        assertEquals(Codes.NOT_FOUND, error(SquareRepository().deletePost("8")).code)
        await(SquareRepository().deletePost("4"))
        assertTrue(await(PopularSquareViewModel().loadPopular()).none { it.id == "4" })
    }

    /** Newsletters list, and a good vote counts once per user. */
    @Test
    fun aNewsletterVoteCountsOncePerUser() {
        val list = await(NewsletterGoodBadViewModel().loadNewsletters())
        assertEquals(listOf("3", "2", "1"), list.map { it.id })
        logIn("13800000002")
        assertEquals(1, await(NewsletterGoodBadViewModel().loadGoodBadItem("3")).good)
        assertEquals(1, await(NewsletterGoodBadViewModel().loadGoodBadItem("3")).good)
        val bad = await(NewsletterGoodBadViewModel().loadGoodBad("3"))
        assertEquals(0, bad.good)
        assertEquals(1, bad.bad)
    }

    /** The news tab's dynamics list, and a dynamic's detail as its screen shows it. */
    @Test
    fun aDynamicOpensWithItsTranslation() {
        assertEquals(listOf("2", "1"), await(DynamicViewModel().dynamic()).map { it.id })
        val detail = DynamicItemViewModel()
        detail.bind(await(detail.loadDynamic("1")))
        assertEquals("A project finished its mainnet upgrade.", detail.translation.value)
        assertEquals(false, detail.translationEmpty.value)
    }

    /** A newsletter's detail shows it, and its good vote counts. */
    @Test
    fun aNewsletterDetailShowsItAndItsGoodVote() {
        val detail = NewsletterViewModel()
        detail.bindNewsletter(await(detail.loadNewsletter("2")))
        assertEquals("ETH 链上活跃度上升", detail.title.value)
        logIn("13800000001")
        detail.likeGoodBad(await(detail.getGoodBadForSelected()))
        assertEquals(String.format("Good %d", 1), detail.goodText.value)
    }

    /** A newsletter search finds only the matching ones. */
    @Test
    fun aSearchFindsWhatMatchesTheQuery() {
        val found = await(SearchNewsViewModel().searchNewsletter("ETH"))
        assertEquals(listOf("2"), found.map { it.id })
    }

    /** On the search's newsletter page, a row's Good button votes good and its Negative button votes negative. */
    @Test
    fun aSearchedNewslettersButtonsVoteAsTheySay() {
        logIn("13800000002")
        val result = Robolectric.buildActivity(SearchResultActivity::class.java,
            SearchResultActivityCreator.newIntent(RuntimeEnvironment.getApplication(), "ETH")).setup().get()
        (result.binding as ActivitySquareSearchBinding).pager.currentItem = 1
        val page = result.supportFragmentManager.fragments.filterIsInstance<SearchNewLetterFrag>().single()
        awaitMain { page.adapter.getItems().isNotEmpty() }
        val row = page.adapter.getItems().single()
        val (good, bad) = row.good to row.bad
        page.adapter.dispatchGood(row)
        awaitMain { row.good != good || row.bad != bad }
        assertEquals(good + 1 to bad, row.good to row.bad)
        page.adapter.dispatchNegative(row)
        awaitMain { row.good == good }
        assertEquals(good to bad + 1, row.good to row.bad)
    }

    /** The users' and the long texts' tabs of a search find what matches the query. */
    @Test
    fun theSearchTabsFindUsersAndArticles() {
        assertEquals(listOf("Ken"), await(FanRepo().searchFans("ken", Page())).map { it.nickname })
        assertEquals(listOf("5"), await(SearchLongTextViewModel().searchLongText("钱包")).map { it.id })
    }

    /** From a user's homepage: following them adds a fan, and stopping takes it off again. */
    @Test
    fun aHomepageFollowsItsUserAndStopsFollowing() {
        logIn("13800000002")
        val home = PersonalInfoViewModel()
        val fans = await(home.loadHomepage("3")).fans_count
        assertEquals(2, await(home.loadAttention("3")).has_mutual)
        assertEquals(fans + 1, await(home.loadHomepage("3")).fans_count)
        await(home.loadCode("3"))
        assertEquals(fans, await(home.loadHomepage("3")).fans_count)
    }

    /** A user's homepage: their profile, counts and posts. */
    @Test
    fun aHomepageShowsTheUserAndTheirPosts() {
        val home = await(HomepageRepo().fetchHomepage("1"))
        assertEquals("阿明", home.nickname)
        assertEquals(2L, home.fans_count)
        val posts = await(SquareRefreshRepo().fetchSquares("1", Page()))
        assertTrue(posts.isNotEmpty() && posts.all { it.user_id == "1" && it.type == 1 })
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
