/*
 * Newsletter and dynamic calls. The lists take limit before page, and the detail calls put the id
 * in the path. getNewsletters accepts a null coin name, while getNewslettersByCoin requires one.
 * The votes PUT to newsletter/good or newsletter/bad with the id in the path and answer with a
 * GoodBadModel of counts.
 */
package lxtx.cl.net.api

import io.reactivex.Observable

import eth.annotation.method.type.Get
import eth.annotation.method.type.Put
import eth.annotation.param.Path
import eth.annotation.param.Query

import lxtx.cl.model.PackList
import lxtx.cl.model.news.DynamicModel
import lxtx.cl.model.news.GoodBadModel
import lxtx.cl.model.news.NewsletterModel

/**
 * 快讯、动态与利好利空
 */
interface GoodBadApi {
    /* 快讯列表 */
    @Get("newsletters")
    fun getNewsletters(@Query("limit") limit: Int, @Query("page") page: Int,
                       @Query("coin_name") coinName: String?): Observable<PackList<NewsletterModel>>

    /* 某币种的快讯 */
    @Get("newsletters")
    fun getNewslettersByCoin(@Query("limit") limit: Int, @Query("page") page: Int,
                             @Query("coin_name") coinName: String): Observable<PackList<NewsletterModel>>

    /* 快讯详情 */
    @Get("newsletter/{id}")
    fun getNewsletterByGoodBad(@Path("id") id: String): Observable<NewsletterModel>

    /* 利好 */
    @Put("newsletter/good/{id}")
    fun getGoodBad(@Path("id") id: String): Observable<GoodBadModel>

    /**
     * Sends the same request as getGoodBad.
     */
    @Put("newsletter/good/{id}")
    fun markGood(@Path("id") id: String): Observable<GoodBadModel>

    /* 利空 */
    @Put("newsletter/bad/{id}")
    fun getGoodBadById(@Path("id") id: String): Observable<GoodBadModel>

    /**
     * Sends the same request as getGoodBadById.
     */
    @Put("newsletter/bad/{id}")
    fun markBad(@Path("id") id: String): Observable<GoodBadModel>

    /* 动态列表 */
    @Get("dynamics")
    fun getDynamics(@Query("limit") limit: Int, @Query("page") page: Int): Observable<PackList<DynamicModel>>

    /* 动态详情 */
    @Get("dynamic/{id}")
    fun getDynamic(@Path("id") id: String): Observable<DynamicModel>
}
