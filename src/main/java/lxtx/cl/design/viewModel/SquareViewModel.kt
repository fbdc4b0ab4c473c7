/*
 * Gives every post list the card actions in one base class. Follow, collect and cancel go to one
 * SquareRepository, whose live results the screens observe, and each screen matches an answer to
 * its own remembered card. Like, comment and forward counts are changed on the post object itself.
 * A share fetches the picture chosen by shareLink through the inherited download, and the share
 * path it fills tells the screen to open its dialog.
 */
package lxtx.cl.design.viewModel

import app.bindings.Binder
import eth.data.live.NetLiveData
import lxtx.cl.model.AttentionModel
import lxtx.cl.model.CommentModel
import lxtx.cl.model.Code
import lxtx.cl.model.square.SquareModel
import lxtx.cl.design.ui.activity.login.LoginActivityCreator
import lxtx.cl.prefs.UserPrefs
import lxtx.cl.square.SquareRepository
import lxtx.cl.viewmodel.PostListModel
import app.databinding.AppConstants
import vector.AppState

/**
 * What a card of the square does to its post, in every list of posts (the feeds, a user's
 * homepage): follow the author, like, collect or cancel, count a comment or a forward made
 * elsewhere, and the picture that goes with a share or a forward.
 */
open class SquareViewModel : PostListModel() {

    private val squareRepo = SquareRepository()
    val attentionResult: NetLiveData<AttentionModel> = squareRepo.attention
    val collectResult: NetLiveData<Code> = squareRepo.collectPostLive
    val cancelResult: NetLiveData<Code> = squareRepo.cancelCollectPostLive

    /** Runs the block when a user is logged in, else opens the log-in. */
    val loginAction: (() -> Unit) -> Unit = { block ->
        if (UserPrefs.getUserToken().isNotEmpty()) block()
        else LoginActivityCreator.create().isToMain(false).start(AppState.appContext)
    }

    fun attention(userId: String): Binder<AttentionModel> = squareRepo.follow(userId)

    fun collect(postId: String): Binder<Code> = squareRepo.collectPost(postId)

    fun cancelCollect(postId: String): Binder<Code> = squareRepo.cancelCollectPost(postId)

    /** A like counts once: the like itself is reported by CommonService. */
    fun praise(post: SquareModel) {
        // Example: a post with praise 5 that is not yet liked becomes 6 and liked; a second tap
        // leaves it at 6.
        if (!post.has_praises) {
            post.has_praises = true
            post.praise += 1
        }
    }

    /** A comment written on the detail or comment screen counts on its post. */
    fun onCommentEvent(comment: CommentModel, post: SquareModel?) {
        // Only a comment on this exact post counts; a null post or another post's comment changes
        // nothing.
        if (post != null && post.id == comment.post_id) post.comment_count += 1
    }

    /** A forward of the post [formId] counts on it. */
    fun updatePost(formId: String, post: SquareModel?) {
        // The same rule holds for forwards: another post's id leaves the count alone.
        if (post != null && post.id == formId) post.forward_count += 1
    }

    /** The picture of a post (an article's cover, else its first picture), shared or forwarded with it. */
    fun shareLink(post: SquareModel): String =
        if (AppConstants.isTypeTwo(post.type)) post.cover_map else post.posts_pictures?.firstOrNull().orEmpty()

    /** Downloads the post's picture for the share sheet; sharePath tells when it is there. */
    fun loadShareInfo(post: SquareModel) = downloadAsFileByUrl(shareLink(post))
}
