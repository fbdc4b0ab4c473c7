package cl.repo.post

import app.bindings.Binder
import eth.bind.bindList
import eth.model.live.NLiveList
import lxtx.cl.model.CommentModel
import lxtx.cl.model.Page
import lxtx.cl.net.api.PostApi
import lxtx.cl.net.net

/**
 * isFirstLoad is per instance, so the original comment is only prepended once per repo object.
 */
class CommentReplyRepo {
    val commentReply = NLiveList<CommentModel>()
    var isFirstLoad = true

    fun getCommentReplyList(commentId: String, page: Page): Binder<List<CommentModel>> =
        net.create(PostApi::class)
            .getCommentReplies(commentId, page.num).map {
                // A page carrying neither comment nor replies yields an empty list.
                val comments = mutableListOf<CommentModel>()
                // This flag is never reset here, so a later refresh will not prepend the original
                // comment again.
                if (isFirstLoad) {
                    isFirstLoad = false
                    //首次加载需要返回原评论
                    it.comment?.let { comment -> comments.add(comment) }
                }
                // The original comment, when present, sits before the replies.
                it.replies?.let { replies -> comments.addAll(replies) }
                comments
            }.bindList(commentReply, page.refresh())
}
