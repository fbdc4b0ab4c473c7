/*
 * Post calls: publishing posts and articles; reading, deleting, liking, sharing and collecting
 * posts; their user lists and comments; topics; and the profile check. Path ids fill the path and
 * the rest go as query values. Kotlin defaults let callers drop limit (20), form_id (empty) and
 * type (0). The user lists are read two ways: getSharers, getCollectors and getLikers page
 * PostUser rows with a limit, while the matching result calls hit the same paths with only a page
 * and keep just the pagination.
 */
package lxtx.cl.net.api

import io.reactivex.Observable

import eth.annotation.method.type.Delete
import eth.annotation.method.type.Get
import eth.annotation.method.type.Post
import eth.annotation.method.type.Put
import eth.annotation.param.Path
import eth.annotation.param.Query

import lxtx.cl.model.Code
import lxtx.cl.model.IntegrationModel
import lxtx.cl.model.LatestPostsModel
import lxtx.cl.model.PackList
import lxtx.cl.model.PostDetailModel
import lxtx.cl.model.PublishArticleModel
import lxtx.cl.model.cl.PostModel
import lxtx.cl.model.post.CommentComplete
import lxtx.cl.model.post.CommentReplyModel
import lxtx.cl.model.post.PerfectResult
import lxtx.cl.model.post.PostUser
import lxtx.cl.model.post.PostUserComplete
import lxtx.cl.model.post.Topic

/**
 * 动态与长文
 */
interface PostApi {
    /* 发布动态 */
    @Post("post")
    fun publish(@Query("cover_map") coverMap: String?, @Query("content") content: String,
                @Query("post_id") postId: String?, @Query("picture") picture: List<String>?,
                @Query("form_id") formId: String = "", @Query("type") type: Int = 0,
                @Query("status") status: Int): Observable<PostModel>

    /* 发布长文 */
    @Post("post/article")
    fun publishArticle(@Query("post_id") postId: String?, @Query("cover_map") coverMap: String,
                       @Query("title") title: String, @Query("content") content: String,
                       @Query("model") model: String?, @Query("post_type") postType: String,
                       @Query("synopsis") synopsis: String, @Query("form_id") formId: String,
                       @Query("draft_id") draftId: String, @Query("post_height") postHeight: Int,
                       @Query("post_width") postWidth: Int): Observable<PublishArticleModel>

    /* 删除动态 */
    @Delete("post/{id}")
    fun deletePost(@Path("id") postId: String): Observable<Code>

    /* 动态详情 */
    @Get("post/{id}")
    fun getPostDetail(@Path("id") id: String): Observable<PostDetailModel>

    /**
     * Same request as getPostDetail.
     */
    @Get("post/{id}")
    fun detail(@Path("id") id: String): Observable<PostDetailModel>

    /* 最新动态 */
    @Get("post/latest/{id}")
    fun getLatestPosts(@Path("id") id: String): Observable<PackList<LatestPostsModel>>

    /* 转发、收藏、点赞的用户 */
    @Get("post/sharers/{id}")
    fun getSharers(@Path("id") postId: String, @Query("page") page: Int, @Query("limit") limit: Int = 20): Observable<PackList<PostUser>>

    /**
     * Collectors of a post, paged like getSharers; getCollectors(id, 3) gets page 3 at 20 per
     * page.
     */
    @Get("post/collectors/{id}")
    fun getCollectors(@Path("id") postId: String, @Query("page") page: Int, @Query("limit") limit: Int = 20): Observable<PackList<PostUser>>

    /**
     * Likers of a post, with the same shape and default limit.
     */
    @Get("post/likers/{id}")
    fun getLikers(@Path("id") postId: String, @Query("page") page: Int, @Query("limit") limit: Int = 20): Observable<PackList<PostUser>>

    /* 点赞 */
    @Post("post/like/{id}")
    fun like(@Path("id") postId: String): Observable<Code>

    /* 分享统计 */
    @Post("post/share/{id}")
    fun share(@Path("id") postId: String, @Query("share_type") shareType: String,
              @Query("share_platform") sharePlatform: String): Observable<Code>

    /* 点赞、收藏、转发用户列表的一页及其分页信息（详情页各标签的总数） */
    @Get("post/likers/{id}")
    fun getLikeResult(@Path("id") postId: String, @Query("page") page: Int): Observable<PostUserComplete>

    /**
     * Same path as getCollectors but without a limit, read as PostUserComplete for its pagination
     * only.
     */
    @Get("post/collectors/{id}")
    fun getCollectResult(@Path("id") postId: String, @Query("page") page: Int): Observable<PostUserComplete>

    /**
     * Uses post/sharers/{id}, the path getSharers pages, and keeps only the pagination.
     */
    @Get("post/sharers/{id}")
    fun getFollowResult(@Path("id") postId: String, @Query("page") page: Int): Observable<PostUserComplete>

    /* 评论列表的一页及其分页信息 */
    @Get("comment-lists")
    fun getCommentComplete(@Query("post_id") postId: String, @Query("page") page: Int): Observable<CommentComplete>

    /* 收藏 type 1，取消收藏 type 0 */
    @Put("post/collect")
    fun getPostCode(@Query("post_id") postId: String, @Query("type") type: Int = 1): Observable<Code>

    /**
     * Same path as getPostCode, but type defaults to 0, so toggleCode(id) asks to uncollect where
     * getPostCode(id) asks to collect.
     */
    @Put("post/collect")
    fun toggleCode(@Query("post_id") postId: String, @Query("type") type: Int = 0): Observable<Code>

    /* 阅读奖励 */
    @Put("post/read/{id}")
    fun readReward(@Path("id") postId: String): Observable<IntegrationModel>

    /* 评论的回复 */
    @Get("post/comment-reply/{id}")
    fun getCommentReplies(@Path("id") commentId: String, @Query("page") page: Int,
                          @Query("limit") limit: Int = 20): Observable<CommentReplyModel>

    /* 话题 */
    @Get("topics")
    fun topics(@Query("title") title: String? = "", @Query("search_time") searchTime: String? = "",
               @Query("page") page: Int, @Query("limit") size: Int = 20, @Query("id") id: String? = null): Observable<PackList<Topic>>

    /* 完善资料 */
    @Get("post/perfect")
    fun perfect(): Observable<PerfectResult>
}
