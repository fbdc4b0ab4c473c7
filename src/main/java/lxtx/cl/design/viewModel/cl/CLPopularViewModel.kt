/*
 * Loads one feed a page at a time through SquareRepository, keeping the page in coinPage between
 * calls. The screens bind squares() and banners(), so a subclass swaps the feed by overriding them
 * together with loadSquares.
 */
package lxtx.cl.design.viewModel.cl

import app.bindings.Binder
import live.LiveBool
import live.LiveList
import lxtx.cl.design.viewModel.SquareViewModel
import lxtx.cl.model.Page
import lxtx.cl.model.square.PopularBanner
import lxtx.cl.model.square.SquareModel
import lxtx.cl.square.SquareRepository
import vector.design.ui.delegate.LoadMore

/**
 * A feed of the CL square: its posts, the banners heading it, and the load of a page. By itself
 * the posts of one kind ([type]: 3 talk, 4 articles) about a coin ([coinId]); the popular and the
 * followed feeds are its subclasses.
 */
open class CLPopularViewModel : SquareViewModel() {

    private val coinRepo = SquareRepository()
    private val coinPage = Page()
    private val coinPosts = LiveList<SquareModel>()
    /**
     * An empty list that stays empty, so a feed without banners shows no banner row.
     */
    private val noBanners = LiveList<PopularBanner>()

    /**
     * Both must be set before loadSquares runs, as SquareTabsFrag does in its setup.
     */
    var coinId = ""
    var type = 0

    /** Whether the list shows its refreshing sign. */
    val loading = LiveBool(false)

    /** The posts of the feed, without the row heading it. */
    open fun squares(): LiveList<SquareModel> = coinPosts

    /** The banners heading the feed (one row above the posts); none by default. */
    open fun banners(): LiveList<PopularBanner> = noBanners

    /** The first page with no load-more state, else the next one. */
    open fun loadSquares(state: LoadMore.State?): Binder<List<SquareModel>> =
        coinRepo.loadCoinPosts(coinId, type.toString(), coinPage.change(state)).observe { coinPosts.value = it }
}
