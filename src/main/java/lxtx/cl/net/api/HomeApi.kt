/*
 * Declares four GET endpoints. One returns the invite activity status. The other three are paged
 * post feeds (new, hot, followed) that take limit and page as query parameters and each return a
 * PackList of SquareModel.
 */
package lxtx.cl.net.api

import eth.annotation.method.type.Get
import eth.annotation.param.Query
import io.reactivex.Observable
import lxtx.cl.model.PackList
import lxtx.cl.model.cl.InviteActivityStatusModel
import lxtx.cl.model.square.SquareModel

interface HomeApi {

    /**
     * 邀请返利活动状态
     */
    @Get("activity/status")
    fun getInviteActivityStatus(): Observable<InviteActivityStatusModel>

    /**
     * 最新文章
     */
    @Get("posts/new")
    fun getNewPosts( @Query("limit") limit: Int, @Query("page") page: Int): Observable<PackList<SquareModel>>

    /**
     * 最热文章
     */
    @Get("posts/hot")
    fun getHotPosts( @Query("limit") limit: Int, @Query("page") page: Int): Observable<PackList<SquareModel>>

    /**
     * 关注文章
     */
    @Get("posts/follow")
    fun getFollowPosts( @Query("limit") limit: Int, @Query("page") page: Int): Observable<PackList<SquareModel>>


}
