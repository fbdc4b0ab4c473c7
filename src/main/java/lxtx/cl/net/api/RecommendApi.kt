/*
 * Recommendation calls: three methods send the same recommend/users request with a limit.
 * squarePost pages the square feed by type, sort and filter strings, with limit defaulting to 20.
 */
package lxtx.cl.net.api

import io.reactivex.Observable

import eth.annotation.method.type.Get
import eth.annotation.param.Query

import lxtx.cl.model.PackList
import lxtx.cl.model.square.RecommendAttentionModel
import lxtx.cl.model.square.SquareModel

/**
 * 推荐
 */
interface RecommendApi {
    /* 推荐关注的用户 */
    @Get("recommend/users")
    fun getRecommendUsers(@Query("limit") limit: Int): Observable<PackList<RecommendAttentionModel>>

    /**
     * Same request as getRecommendUsers.
     */
    @Get("recommend/users")
    fun getRecommendAttentionUsers(@Query("limit") limit: Int): Observable<PackList<RecommendAttentionModel>>

    /**
     * Same request as getRecommendUsers.
     */
    @Get("recommend/users")
    fun recommend(@Query("limit") limit: Int): Observable<PackList<RecommendAttentionModel>>

    /* 广场动态 */
    @Get("posts/square")
    fun squarePost(@Query("type") type: String, @Query("page") page: Int, @Query("sort") sort: String,
                   @Query("filter") filter: String, @Query("limit") limit: Int = 20): Observable<PackList<SquareModel>>
}
