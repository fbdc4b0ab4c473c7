package lxtx.cl.net.api

import io.reactivex.Observable

import eth.annotation.method.type.Get
import eth.annotation.param.Query

import lxtx.cl.model.PackList
import lxtx.cl.model.me.FanModel
import lxtx.cl.model.news.NewsletterModel
import lxtx.cl.model.search.SearchLongTextModel
import lxtx.cl.model.search.SearchPostModel

/**
 * 搜索
 */
interface SquareApi {
    /* 搜索用户 */
    @Get("search/users")
    fun searchFans(@Query("keyword") keyword: String, @Query("limit") limit: Int, @Query("page") page: Int): Observable<PackList<FanModel>>

    /* 搜索快讯 */
    @Get("search/newsletters")
    fun searchNewsletter(@Query("keyword") keyword: String, @Query("page") page: Int,
                         @Query("limit") limit: Int = 20): Observable<PackList<NewsletterModel>>

    /* 搜索动态 */
    @Get("search/posts")
    fun searchPost(@Query("keyword") keyword: String, @Query("page") page: Int, @Query("limit") limit: Int): Observable<PackList<SearchPostModel>>

    /* 搜索长文 */
    @Get("search/articles")
    fun searchLongText(@Query("keyword") keyword: String, @Query("limit") limit: Int, @Query("page") page: Int,
                       @Query("type") type: String): Observable<PackList<SearchLongTextModel>>
}
