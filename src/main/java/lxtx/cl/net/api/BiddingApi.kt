package lxtx.cl.net.api

import eth.annotation.method.Retry
import eth.annotation.method.type.Get
import eth.annotation.method.type.Post
import eth.annotation.param.Query
import io.reactivex.Observable
import lxtx.cl.model.PackList
import lxtx.cl.model.bidding.BiddingArticle
import lxtx.cl.model.bidding.BiddingDetail
import lxtx.cl.model.bidding.BiddingRecord
import lxtx.cl.model.bidding.LongArticle

/**
 * 竞价功能
 */
interface BiddingApi {

    /**
     * 竞价详情
     */
    @Get("ad-bidding/info")
    @Retry(count = 5, delay = 1L)
    fun getBiddingDetail(): Observable<BiddingDetail>


    /**
     * 我的竞价文章
     */
    @Get("ad-bidding/my-bidding")
    fun getMyBiddingArticles(@Query("page") page: Int, @Query("limit") limit: Int? = 20): Observable<PackList<BiddingArticle>>


    /**
     * 竞价长文列表
     */
    @Get("ad-bidding/posts")
    fun getLongArticles(@Query("user_id") user_id: String, @Query("page") page: Int, @Query("limit") limit: Int? = 20): Observable<PackList<LongArticle>>

    /**
     * 发起竞价
     * @param post_id 文章id
     * @param bidding_price 竞价费用
     * @param round 竞价期数
     */
    @Post("ad-bidding/submit")
    fun submitMyBidding(@Query("post_id") post_id: String, @Query("bidding_price") bidding_price: String, @Query("round") round: String): Observable<BiddingArticle>

    /**
     * 竞价历史期数
     */
    @Get("ad-bidding/round")
    fun getRecords(): Observable<PackList<BiddingRecord>>

}
