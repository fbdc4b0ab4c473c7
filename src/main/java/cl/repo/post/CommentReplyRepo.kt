package cl.repo.post

import app.bindings.Binder
import eth.bind.bindList
import eth.model.live.NLiveList
import lxtx.cl.model.CommentModel
import lxtx.cl.model.Page
import lxtx.cl.net.api.PostApi
import lxtx.cl.net.net

/**
 * isFirstLoad is per instance; the original comment is prepended on the first load and on every refresh.
 */
class CommentReplyRepo {
    val commentReply = NLiveList<CommentModel>()
    var isFirstLoad = true

    fun getCommentReplyList(commentId: String, page: Page): Binder<List<CommentModel>> =
        net.create(PostApi::class)
            .getCommentReplies(commentId, page.num).map {
                // A page carrying neither comment nor replies yields an empty list.
                val comments = mutableListOf<CommentModel>()
                // A later refresh replaces the list, so it prepends the original
                // comment again.
                if (isFirstLoad || page.refresh()) {
                    isFirstLoad = false
                    //首次加载需要返回原评论
                    it.comment?.let { comment -> comments.add(comment) }
                }
                // The original comment, when present, sits before the replies.
                it.replies?.let { replies -> comments.addAll(replies) }
                comments
            }.bindList(commentReply, page.refresh())
}
