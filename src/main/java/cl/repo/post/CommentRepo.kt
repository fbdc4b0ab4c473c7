/*
 * Sends comment writes to CommentApi (a reply to a comment, an edit, and a new comment on a post),
 * and binds each returned CommentModel into comments.
 */
package cl.repo.post

import app.bindings.RxBinder
import eth.bind.bind
import eth.data.live.NetLiveData
import lxtx.cl.model.CommentModel
import lxtx.cl.net.api.CommentApi
import lxtx.cl.net.net

class CommentRepo {
    /**
     * All three calls share this one live data, so it holds whichever response was bound last and
     * an observer can't tell from it which action produced it.
     */
    val comments = NetLiveData<CommentModel>()

    //回复评论
    fun replyToComment(cId: String, content: String, replyId: String): RxBinder<CommentModel> =
        net.create(CommentApi::class).commentReply(cId, content, replyId).bind(comments)

    //编辑评论
    fun editComment(postId: String, commentId: String, content: String): RxBinder<CommentModel> =
        net.create(CommentApi::class).replyComment(postId, commentId, content).bind(comments)

    //评论帖子
    fun addComment(postId: String, content: String): RxBinder<CommentModel> =
        net.create(CommentApi::class).commentPost(postId, content).bind(comments)
}
