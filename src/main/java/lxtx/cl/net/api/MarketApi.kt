/*
 * Declares the market endpoints for coin lists, favourites, the global overview, per-coin header
 * data, chart data, rankings and synopses, each returning an RxJava Observable of its model.
 * Several POST calls take two @Customize arguments, hostInterceptorKey defaulting to
 * AppConstants.marketHost and json defaulting to "true". Callers can therefore leave these two out
 * and pass the real query values by name. When no limit is given, the paged coin call falls back
 * to 200 and marketPost falls back to 20.
 */
package lxtx.cl.net.api

import io.reactivex.Observable

import eth.annotation.method.Retry
import eth.annotation.method.type.Delete
import eth.annotation.method.type.Get
import eth.annotation.method.type.Post
import eth.annotation.param.Customize
import eth.annotation.param.Path
import eth.annotation.param.Query

import app.databinding.AppConstants

import lxtx.cl.model.Code
import lxtx.cl.model.CoinId
import lxtx.cl.model.Market
import lxtx.cl.model.PackList
import lxtx.cl.model.Synopsis
import lxtx.cl.model.Trend
import lxtx.cl.model.market.Coin
import lxtx.cl.model.market.CoinRankList
import lxtx.cl.model.market.Summary
import lxtx.cl.model.square.SquareModel

interface MarketApi {
    /* 获取可选币种 */
    @Get("market/user/coin")
    fun optionalCurrency(): Observable<CoinId>

    /* 获取全部币种 */
    @Get("market/coin/list")
    fun coin(@Query("page") page: Int, @Query("limit") limit: Int? = 200): Observable<PackList<Coin>>

    /* 收藏币种 */
    @Retry(count = 3, delay = 100L)
    @Post("market/user/coin")
    fun collect(@Query("coin_id") coinId: String): Observable<Code>

    /* 取消收藏币种 */
    @Delete("market/user/coin")
    fun cancelCollect(@Query("coin_id") coinId: String): Observable<Code>

    /* 全球动态 */
    @Post("market/overview")
    fun summary(@Customize("hostInterceptorKey") host: String = AppConstants.marketHost,
                @Customize("json") contentType: String = "true"): Observable<Summary>

    /* 币种动态 */
    @Get("market/coin/post/{id}")
    fun marketPost(@Path("id") path: String, @Query("type") type: String, @Query("page") page: Int,
                   @Query("limit") limit: Int? = 20): Observable<PackList<SquareModel>>

    /* 币种行情头部信息 */
    @Post("market/global/top")
    fun trendTop(@Customize("hostInterceptorKey") host: String = AppConstants.marketHost,
                 @Customize("json") contentType: String = "true", @Query("coinId") coinId: String,
                 @Query("currency") currency: String): Observable<Market>

    /* 币种行情图表数据 */
    @Retry(count = 3, delay = 500L)
    @Post("market/global/trend")
    fun trend(@Customize("hostInterceptorKey") host: String = AppConstants.marketHost,
              @Customize("json") contentType: String = "true", @Query("coinId") coinId: String,
              @Query("currency") currency: String, @Query("interval") interval: String): Observable<Trend>

    /* 获取可选币种的行情 */
    @Post("market/coin/rank")
    fun requestCoinRankList(@Customize("hostInterceptorKey") host: String = AppConstants.marketHost,
                               @Customize("json") contentType: String = "true",
                               @Query("currency") lang: String,
                               @Query("type") type: String,
                               @Query("name") legalUnit: String?,
                               @Query("current") pageNum: Int,
                               @Query("ids") coinNames: List<String>? = null,
                               @Query("size") pageSize: Int): Observable<CoinRankList>

    /* 币种简介 */
    @Get("market/coin/detail/{id}")
    fun coinSynopsis(@Path("id") id: String): Observable<Synopsis>
}
