/*
 * Declares the comment endpoints for listing, posting, replying, praising and deleting, each
 * returning an Observable of a model or a Code. Ids in paths fill the {…} segments through @Path,
 * while text and ids for posting are sent as @Query parameters. Praising and cancelling a praise
 * use the same path and differ only in POST versus DELETE.
 */
package lxtx.cl.net.api

import io.reactivex.Observable

import eth.annotation.method.Retry
import eth.annotation.method.type.Delete
import eth.annotation.method.type.Get
import eth.annotation.method.type.Post
import eth.annotation.param.Path
import eth.annotation.param.Query

import lxtx.cl.model.Code
import lxtx.cl.model.CommentModel
import lxtx.cl.model.PackList
import lxtx.cl.model.PraiseModel
import lxtx.cl.design.viewModel.TestViewModel.TestModel

interface CommentApi {

    @Delete("user/comment/{commentId}")
    fun deleteComment(@Path("commentId") commentID: String): Observable<Code>

    @Get("comment-lists")
    fun getCommentList(@Query("post_id") postID: String,
                       @Query("page") pageID: Int,
                       @Query("limit") count: Int = 20): Observable<PackList<CommentModel>>

    @Post("user/comment")
    fun commentPost(@Query("post_id") postID: String, @Query("content") content: String): Observable<CommentModel>

    /**
     * commentReply and replyComment both create a reply: this one targets post/comment-reply with
     * the comment id in the path and pid as the parent, while replyComment reuses user/comment
     * with comment_id.
     */
    @Post("post/comment-reply/{id}")
    fun commentReply(@Path("id") commentID: String, @Query("content") content: String,
                     @Query("pid") parentID: String): Observable<CommentModel>

    /**
     * The {postId} segment is filled from commentID, as it is in cancelPraiseComment below.
     */
    @Retry(3, 500)
    @Post("user/comment-praise/{postId}")
    fun praiseComment(@Path("postId") commentID: String): Observable<PraiseModel>

    //TODO 废弃 仅用于实验
    @Deprecated("test")
    @Get("comment-lists")
    fun getComments(@Query("post_id") postID: String,
                    @Query("page") pageID: Int,
                    @Query("limit") count: Int = 20): Observable<PackList<TestModel>>


    @Post("user/comment")
    fun replyComment(@Query("post_id") postID: String,
                @Query("comment_id") commentID: String,
                @Query("content") content: String): Observable<CommentModel>

    @Retry(3, 500)
    @Delete("user/comment-praise/{postId}")
    fun cancelPraiseComment(@Path("postId") commentID: String): Observable<Code>
}
