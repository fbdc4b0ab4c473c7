package lxtx.cl.square2

import cl.repo.home.HomepageRepo
import cl.repo.home.SquareRefreshRepo
import lxtx.cl.design.viewModel.news.DynamicItemViewModel
import lxtx.cl.design.viewModel.news.DynamicViewModel
import lxtx.cl.design.viewModel.news.NewsletterGoodBadViewModel
import lxtx.cl.model.Page
import lxtx.cl.prefs.UserPrefs
import lxtx.cl.square.SquareRepository
import lxtx.cl.viewmodel.search.SearchNewsViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.Backend
import stubs.server.await
import stubs.server.error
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

    /** The followed feed and deleting a post need the right user: the envelope's error comes back. */
    @Test
    fun theFollowedFeedNeedsALogInAndOnlyOnesOwnPostIsDeleted() {
        assertEquals("100001", error(SquareAttentionViewModel().loadFollowFeed()).code)
        logIn("13800000001")
        assertEquals("100003", error(SquareRepository().deletePost("8")).code)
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

    /** A newsletter search finds only the matching ones. */
    @Test
    fun aSearchFindsWhatMatchesTheQuery() {
        val found = await(SearchNewsViewModel().searchNewsletter("ETH"))
        assertEquals(listOf("2"), found.map { it.id })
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
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = Backend().start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.shutdown()
    }
}
