/*
 * Holds the comment composer's state. sendComment chooses an edit, reply or new-comment request on
 * CommentRepo. The earned score is stored by integration and later posted over RxBus.
 */
package lxtx.cl.comment.reply

import android.text.Editable
import app.bindings.Binder
import app.ui.viewmodel.BaseViewModel
import live.LiveString
import cl.repo.post.CommentRepo
import app.config.RxBus
import lxtx.cl.model.CommentModel
import lxtx.cl.model.IntegrationModel

class IntegrationCommentViewModel : BaseViewModel() {

    var integrationModel: IntegrationModel? = null

    private val commentReplyRepo = CommentRepo()

    val commentRepo get() = commentReplyRepo

    val commentLive = commentReplyRepo.comments

    val inputText = LiveString()

    val hintText = LiveString()

    val emptyText = LiveString()

    val doneText = LiveString()


    fun sendComment(cId: String, replyId: String, content: Editable?, type: Int): Binder<CommentModel> {
        // Trims surrounding whitespace, so "  hi " becomes "hi". A null Editable sends an empty
        // string.
        val text: String = content?.trim()?.toString() ?: ""
        // Type 1 edits, 2 replies, and any other value adds a new comment. replyToComment takes
        // text before replyId, unlike editComment.
        return when (type) {
            1 -> commentReplyRepo.editComment(cId, replyId, text)
            2 -> commentReplyRepo.replyToComment(cId, text, replyId)
            else -> commentReplyRepo.addComment(cId, text)
        }
    }

    /** The CLC the comment earned, shown when the composer closes. */
    fun integration(score: Int) {
        integrationModel = IntegrationModel().apply { add = score.toString() }
    }

    fun reportIntegration() {
        // Sends nothing until integration has been called. The model is not cleared afterwards, so
        // each later call posts the same one again.
        integrationModel?.let { RxBus.instance.send(45, it) }
    }
}
