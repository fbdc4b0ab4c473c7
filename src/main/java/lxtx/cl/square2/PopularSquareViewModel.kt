/*
 * Builds the popular feed: hot posts are paged through HotPostRepo and kept in popularLive,
 * banners come from FeaturedRepository into bannerLive, and showFeed joins the two into
 * bannerAndPostLive. A first-page load fetches both, and each callback rebuilds the joined feed,
 * so whichever answer arrives last yields the complete list.
 */
package lxtx.cl.square2

import app.bindings.Binder
import app.bindings.LiveObserver
import live.LiveList as ObservableList
import lxtx.cl.repo.square.HotPostRepo
import lxtx.cl.design.viewModel.cl.CLPopularViewModel
import lxtx.cl.model.Page
import lxtx.cl.model.square.ClHeaderBannerModel
import lxtx.cl.model.square.ISquare
import lxtx.cl.model.square.PopularBanner
import lxtx.cl.model.square.SquareModel
import lxtx.cl.square.FeaturedRepository
import vector.design.ui.delegate.LoadMore

open class PopularSquareViewModel : CLPopularViewModel() {
    private val repo = HotPostRepo()
    protected val page: Page = Page()
    val bannerAndPostLive = ObservableList<ISquare>()
    val popularData = repo.hotPosts
    val bannerAndPostData = repo.bannerAndPost
    val popularLive = ObservableList<SquareModel>()

    fun loadBannerAndPost(type: String): LiveObserver<List<ISquare>> {
        return repo.zipBannerAndPost(type, page.reset())
    }

    fun loadPopular(lm: LoadMore.State? = null): LiveObserver<List<SquareModel>>{
        // A refresh, or a load-more that the page cannot turn into a next page, restarts from the
        // first page.
        if (lm == null || page.inc(lm) == null) {
            page.reset()
        }
        return repo.hotPost(page)
    }

    private val bannerRepo = FeaturedRepository()
    private val bannerLive = ObservableList<PopularBanner>()

    override fun squares(): ObservableList<SquareModel> = popularLive

    override fun banners(): ObservableList<PopularBanner> = bannerLive

    /**
     * The hot posts, a page at a time: the first page also reloads the banners heading the feed.
     * The feed shown (bannerAndPostLive) is the banner row, when there are banners, then the posts.
     */
    override fun loadSquares(state: LoadMore.State?): Binder<List<SquareModel>> {
        if (state == null) {
            bannerRepo.loadBanners(HOT_TOP_KEY).observe { banners ->
                bannerLive.value = banners
                showFeed()
            }
        }
        return loadPopular(state).observeCompare { _, posts ->
            posts?.forEach { it.pageType = ISquare.PAGE_TYPE_CL_POPULAR }
            // Later pages are appended to the posts so far, and a first page replaces them.
            popularLive.value = if (state == null) posts else popularLive.value.orEmpty() + posts.orEmpty()
            showFeed()
        }
    }

    private fun showFeed() {
        val banners = bannerLive.value.orEmpty()
        // With banners [b1, b2] and posts [p1, p2] the feed is [header(b1, b2), p1, p2]; with no
        // banners it is just the posts.
        val header = if (banners.isEmpty()) emptyList() else listOf(ClHeaderBannerModel().also { it.list = banners })
        bannerAndPostLive.value = header + popularLive.value.orEmpty()
    }

    companion object {
        /**
         * Key under which the top banners are requested.
         */
        const val HOT_TOP_KEY = "app_index_hot_top"
    }
}
