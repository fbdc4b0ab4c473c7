package lxtx.cl.net.api

import io.reactivex.Observable

import eth.annotation.method.type.Delete
import eth.annotation.method.type.Get
import eth.annotation.method.type.Post
import eth.annotation.method.type.Put
import eth.annotation.param.Path
import eth.annotation.param.Query

import lxtx.cl.model.PackList
import lxtx.cl.model.me.DeleteDraftModel
import lxtx.cl.model.me.DraftModel

/**
 * 草稿箱
 */
interface DraftApi {
    /* 草稿列表 */
    @Get("drafts")
    fun drafts(@Query("page") page: Int, @Query("limit") limit: Int = 20): Observable<PackList<DraftModel>>

    /* 草稿详情 */
    @Get("draft/{id}")
    fun draftDetail(@Path("id") id: String): Observable<DraftModel>

    /* 动态对应的草稿 */
    @Get("post/draft/{id}")
    fun getDraft(@Path("id") postId: String): Observable<DraftModel>

    /* 新建草稿 */
    @Post("draft")
    fun addDraft(@Query("cover_picture") coverPicture: String, @Query("title") title: String,
                 @Query("content") content: String, @Query("summary") summary: String,
                 @Query("created_at") createdAt: String, @Query("updated_at") updatedAt: String): Observable<DraftModel>

    /* 修改草稿 */
    @Put("draft/{id}")
    fun updateDraft(@Query("cover_picture") coverPicture: String, @Query("title") title: String,
                    @Query("content") content: String, @Query("summary") summary: String,
                    @Query("created_at") createdAt: String, @Query("updated_at") updatedAt: String,
                    @Path("id") id: String): Observable<DraftModel>

    /* 删除草稿 */
    @Delete("draft/{id}")
    fun delete(@Path("id") id: String): Observable<DeleteDraftModel>
}
