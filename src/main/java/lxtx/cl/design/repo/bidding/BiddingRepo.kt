/*
 * Loads the bidding detail, paged bidding articles and paged long articles for a userId, and
 * submits bids, each through a newly created BiddingApi. Single results go through bind into an
 * NLive, and paged lists go through unpackList and bindList along with page.refresh().
 */
package lxtx.cl.design.repo.bidding

import eth.bind.bind
import eth.bind.bindList
import eth.model.live.NLive
import eth.model.live.NLiveList
import lxtx.cl.model.Page
import lxtx.cl.model.bidding.BiddingArticle
import lxtx.cl.model.bidding.BiddingDetail
import lxtx.cl.model.bidding.LongArticle
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.BiddingApi
import lxtx.cl.net.createApi

class BiddingRepo {
    var biddingDetailLive = NLive<BiddingDetail>()
    var biddingArticleLive = NLive<BiddingArticle>()
    var biddingArticleList = NLiveList<BiddingArticle>()
    var longArticleList = NLiveList<LongArticle>()

    fun loadBiddingDetail() = bind(createApi<BiddingApi>().getBiddingDetail(), biddingDetailLive)

    /**
     * page.num is sent, and page.refresh() chooses between replacing the list and appending to it.
     */
    fun loadBiddingArticles(page: Page) = bindList(createApi<BiddingApi>().getMyBiddingArticles(page.num).unpackList(), biddingArticleList, page.refresh())

    /**
     * userId is passed through unchanged, and paging uses the same page.num and page.refresh()
     * pattern as loadBiddingArticles.
     */
    fun loadLongArticles(userId: String, page: Page) = bindList(createApi<BiddingApi>().getLongArticles(userId, page.num).unpackList(), longArticleList, page.refresh())

    /**
     * A bid's response is bound to biddingArticleLive, and biddingArticleList is not passed here.
     */
    fun placeBid(post_id: String, bidding_price: String, round: String) = bind(createApi<BiddingApi>().submitMyBidding(post_id, bidding_price, round), biddingArticleLive)
}
