/*
 * Supplies the list adapter for a comment's replies, choosing between a header layout and a reply
 * layout from each item's layoutType. Both layouts get the item and the adapter itself as binding
 * variables, so the layouts can call this adapter's shaping getters, text builders and click
 * methods. Each click method forwards the item to a nullable callback that the host assigns; while
 * a callback is unset, that click does nothing.
 */
package lxtx.cl.design.ui.adapter.post

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.design.ui.activity.personal.HomepageActivityCreator
import lxtx.cl.comment.reply.PostDetailViewModel
import lxtx.cl.model.CommentModel
import app.util.SpannableStringUtil

import vector.AppState
import vector.design.ui.adapter.MultiAdapterEx
import vector.display.DimensFactory
import vector.util.Size
import vector.network.image.CircleShaper
import vector.network.image.CornerShaper
import vector.network.image.ScaleType
import vector.util.getColor
import vector.util.getString

open class CommentReplyAdapter(owner: LifecycleOwner) : MultiAdapterEx<CommentModel>(owner) {

    private val cornerDelegate by lazy { CornerShaper(DimensFactory.get().dp(5)) }
    private val avatarShaperDelegate by lazy { CircleShaper() }
    /**
     * Avatar images are requested at 30dp square; the size is computed once, when the adapter is
     * built.
     */
    private val avatarResize = Size(DimensFactory.get().dp(30), DimensFactory.get().dp(30))
    private val imgScaleType: ScaleType = ScaleType.CENTER_CROP

    companion object {
        /**
         * Placed between a reply's own text and the mentioned nickname; its three characters are
         * counted in the colored span length.
         */
        const val mentionPrefix = "//@"
    }

    override fun getLayoutId(viewType: Int): Int {
        // View type 21 selects the header layout; every other value, including the fallback 100,
        // uses the reply layout.
        return if (viewType == 21) R.layout.layout_item_comment_reply_header else R.layout.layout_item_post_detail_comment_reply
    }

    fun getCorner(): CornerShaper {
        return cornerDelegate
    }

    fun getAvatarShaper(): CircleShaper {
        return avatarShaperDelegate
    }

    fun getAvatarResize(): Size {
        return avatarResize
    }

    fun getImgScaleType(): ScaleType {
        return imgScaleType
    }

    override fun getItemViewType(position: Int): Int {
        // A null item at this position falls back to 100, which getLayoutId maps to the reply
        // layout.
        return getItem(position)?.layoutType ?: 100
    }

    override fun onBindBinding(viewType: Int, item: CommentModel, binding: ViewDataBinding) {
        when (viewType) {
            21 -> {
                binding.setVariable(BR.item, item)
                binding.setVariable(BR.owner, this)
            }
            else -> {
                binding.setVariable(BR.item, item)
                binding.setVariable(BR.owner, this)
            }
        }
    }


    fun getWonderfulComment(item: CommentModel): SpannableString {
        // Top-level comments get plain or badged text, type 1 items show their raw content, and
        // any other reply gets the mention suffix.
        return if (item.isComment) {
            if (item.isWonderfulComment(item.isWonderful)) {
                // The three leading spaces give the image room: characters 0 to 1 are replaced by
                // the badge drawable.
                SpannableStringUtil.getImageSpannableString("   " + item.content, 0, 1, R.drawable.cl_ic_wonderful_comment)
            } else SpannableString(item.content)
        } else if (item.type == 1) {
            SpannableString(item.content)
        } else {
            setContentSpanner(item)
        }
    }


    private fun setContentSpanner(model: CommentModel): SpannableString {

        // When the parent reply or its content is missing, the placeholder string stands in for
        // the quoted text.
        val delete = model.replyParent == null || model.replyParent?.content == null
        val mColorSpan = ForegroundColorSpan(getColor(R.color.text_3b55e7))
        // For example, content "hi", nickname "Bob" and parent content "ok" give "hi//@Bob ok".
        val content = model.content + mentionPrefix + model.replyUsers?.nickname + " " + if (delete) {
            getString(R.string.replay_comment_delete)
        } else {
            model.replyParent?.content
        }
        val spannableString = SpannableString(content)
        if (model.replyUsers?.nickname != null) {
            // The span starts at the content length and covers the prefix plus the nickname: for
            // "hi" and "Bob" it runs from index 2 to 8, coloring "//@Bob" and leaving the space
            // and the quoted text uncolored.
            spannableString.setSpan(
                mColorSpan,
                model.content.length,
                model.content.length + (model.replyUsers?.nickname?.length ?: 0) + 3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }


    fun getMaxWidth(item: CommentModel): Int {
        // Items for which isTheAuthor holds get an 80dp limit; all others get 100dp.
        return if (item.isTheAuthor(item.isAuthor)) {
            DimensFactory.get().dp(80)
        } else {
            DimensFactory.get().dp(100)
        }
    }


    fun getAttentionText(status: Int): String {
        return getString(PostDetailViewModel.getAttentionTextRes(status))
    }


    var onClickPraise: ((CommentModel) -> Unit)? = null

    fun onClickPraise(item: CommentModel) {
        onClickPraise?.invoke(item)
    }

    var onClickAttention: ((CommentModel) -> Unit)? = null


    var onClickComment: ((CommentModel) -> Unit)? = null

    fun onClickComment(item: CommentModel) {
        onClickComment?.invoke(item)
    }

    fun onClickAttention(item: CommentModel) {
        onClickAttention?.invoke(item)
    }

    var onClickReply: ((CommentModel) -> Unit)? = null

    fun onClickReply(item: CommentModel) {
        onClickReply?.invoke(item)
    }

    fun onClickUser(item: CommentModel) {
        // Prefers the user of the attached post detail and falls back to the comment's own user;
        // nothing opens when both ids are null.
        val userId = item.postDetailModel?.users?.id ?: item.users?.id
        if (userId != null) {
            HomepageActivityCreator.create(userId).start(AppState.appContext)
        }
    }

}
