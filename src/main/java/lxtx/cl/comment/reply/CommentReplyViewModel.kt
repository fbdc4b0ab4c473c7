/*
 * Backs a comment-reply screen. The reply list loads through CommentReplyRepo using one shared
 * Page, follow actions go through FanListRepository, and post codes go through PostDetailRepo.
 * Each of these calls returns a binder for the screen to run. The live fields hold display state:
 * praiseCount, the comment prompt and userAlpha. handlerAnimation flips userAlpha and runs the
 * screen's show or hide callback as the reply text scrolls past the top.
 */
package lxtx.cl.comment.reply

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.bindings.Binder
import app.bindings.RxBinder
import eth.model.live.NLive
import app.ui.viewmodel.BaseViewModel
import live.LiveFloat
import live.LiveList
import live.LiveString
import lxtx.cl.app.R
import lxtx.cl.design.ui.activity.post.CommentReplyActivity
import lxtx.cl.repo.FanListRepository
import cl.repo.post.CommentReplyRepo
import cl.repo.post.PostDetailRepo
import lxtx.cl.design.ui.activity.post.CommentActivity
import lxtx.cl.model.AttentionModel
import lxtx.cl.model.Code
import lxtx.cl.model.CommentModel
import lxtx.cl.model.Page
import lxtx.cl.ui.post.count.CountFormatter
import vector.design.ui.delegate.LoadMore
import vector.network.image.CircleShaper
import vector.util.ResourceHelper

class CommentReplyViewModel : BaseViewModel() {

    var titleModel: CommentModel? = null

    private val replyRepo = CommentReplyRepo()

    private val repoAttention = FanListRepository()

    private val postDetailRepo = PostDetailRepo()

    val commentReply = NLive<CommentModel>()

    val attentionNLive = repoAttention.getAttentionLive()

    val unSubscribeNLive = repoAttention.getFollowCodeLive()

    val comments = LiveList<CommentModel>()

    private val page = Page()

    val praiseCount = LiveString()
    val forwardCount = LiveString()

    /**
     * Starts with the reply-prompt string. onActivityResult later replaces it with the saved draft
     * or with a different default string.
     */
    val remainComment = LiveString(ResourceHelper.getString(R.string.post_detail_write_comment_reply))
    val userAlpha = LiveFloat(0f)

    val commentLive = replyRepo.commentReply

    /**
     * 1-收起 2-展开
     */
    private var animalState = 2

    val animateDuration = 120L

    fun unSubscribe(authorId: String): RxBinder<Code> = repoAttention.sendFollowCode(authorId)

    fun initData(commentModel: CommentModel) {
        // praise is a Long that is converted to Int before CountFormatter formats it. Only
        // praiseCount is set here.
        praiseCount.set(CountFormatter.format(commentModel.praise.toInt()))
    }

    fun attention(authorId: String): RxBinder<AttentionModel> = repoAttention.follow(authorId)

    fun getCommentList(cmId: String, state: LoadMore.State? = null): Binder<List<CommentModel>> {
        // The same page instance goes into every call, so whatever paging position it keeps
        // carries over between loads. state defaults to null.
        return replyRepo.getCommentReplyList(cmId, page.change(state))
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results leave the prompt text as it was.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // draftContent is read from CommentActivity's shared state. An empty draft falls back
            // to post_detail_write_comment, not the reply prompt used at start.
            CommentReplyActivity.REQUEST_CODE -> remainComment.set(if (CommentActivity.draftContent.isEmpty()) ResourceHelper.getString(R.string.post_detail_write_comment) else CommentActivity.draftContent)

        }
    }

    fun collectPost(postId: String): RxBinder<Code> = postDetailRepo.fetchPostCode(postId)

    fun cancelCollectPost(postId: String): RxBinder<Code> = postDetailRepo.togglePostCode(postId)


    /**
     * Updates the passed item in place, and only when isPraise is true. A false value changes
     * nothing, and praiseCount is not refreshed.
     */
    fun handlerPraiseComment(item: CommentModel, isPraise: Boolean) {
        if (isPraise) {
            item.praise += 1L
            item.has_praise = 1
        }
    }

    fun getAttentionText(status: Int): String {
        return ResourceHelper.getString(PostDetailViewModel.getAttentionTextRes(status))
    }

    val corner: CircleShaper by lazy { CircleShaper() }

    /**
     * 处理评论回复文本的渐变效果
     */
    fun handlerAnimation(
            linearLayoutManager: LinearLayoutManager,
            pos: Int,
            showAnimation: (() -> Unit)?,
            hideAnimation: (() -> Unit)?
    ) {

        val replyView = linearLayoutManager.findViewByPosition(pos)

        // Returns without change when the row at pos is not laid out or has no reply text view.
        val mainView = replyView?.findViewById<View>(R.id.tv_content_reply) ?: return

        // Adds the text view's offset inside its row to the row's own offset, giving the text's
        // top relative to the list's parent. For example, row y -40 and text y 30 give -10, so the
        // text has moved past the top.
        val location = mainView.y + replyView.y

        if (location > 0) {
            // animalState makes each branch act only on a change. Repeated scroll calls on the
            // same side do nothing, so a callback runs once per crossing.
            if (animalState == 2) {
                // 不处理
            } else {
                animalState = 2


                // userAlpha is 1 while the text sits below the top and 0 once it reaches or passes
                // it.
                userAlpha.set(1f)

                hideAnimation?.invoke()
            }
        } else {
            if (animalState == 1) {
                // 不处理
            } else {
                animalState = 1


                userAlpha.set(0f)

                showAnimation?.invoke()
            }
        }
    }

}
