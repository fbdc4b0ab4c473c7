/*
 * Builds the rows of a post's comment list and, for each comment, a nested list of reply rows.
 * onBindBinding hands each comment and this adapter to the data-binding layout, so the layout can
 * reach these members. Taps on reply rows and on expand controls both forward the parent comment
 * to onClickReply.
 */
package lxtx.cl.design.ui.adapter.post

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import live.LiveBool
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.CommentModel
import lxtx.cl.view.CommentLinkMovement
import vector.binding.adapter.GridItem
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.ext.view.onClick
import vector.util.getColor
import vector.util.getString

class PostCommentAdapter(
    owner: LifecycleOwner
) : CommentReplyAdapter(owner) {
    /**
     * Returns one GridItem per reply, or an empty list when replay is null or empty. showReplyList
     * is a single adapter-wide flag, so it reflects the latest call: it is reset to false, then
     * set true only past the empty check.
     */
    fun multipleReplyData(commentModel: CommentModel): List<GridItem> {
        val result = mutableListOf<GridItem>()
        showReplyList.set(false)
        val replayList = commentModel.replay
        if (replayList.isNullOrEmpty()) {
            return result
        }
        showReplyList.set(true)
        replayList.forEachIndexed { index, _ ->
            result += GridItem().apply {
                setLayout(R.layout.layout_item_post_reply)
                // The binder runs when the row is bound and looks the reply up by the captured
                // index; with 3 replies, rows 0 and 1 hide the count view and row 2 shows it.
                setBinder { binding ->
                    val layout = binding as LinearLayout
                    val replayBean = replayList[index]
                    // Each !! throws if layout_item_post_reply lacks that id.
                    val replayContent: TextView = layout.findViewById<TextView>(R.id.post_detail_tv_reply)!!
                    val replayForContent: LinearLayout = layout.findViewById<LinearLayout>(R.id.post_detail_ll_reply)!!
                    replayContent.movementMethod = CommentLinkMovement.instance()
                    // Tapping any reply row opens the parent comment, not the tapped reply.
                    replayForContent.onClick {
                        onClickContent?.invoke(commentModel)
                    }
                    val replyCountTv: TextView = layout.findViewById<TextView>(R.id.post_detail_tv_reply_count)!!
                    replayContent.text = commentModel.getReplayName(replayBean)

                    // Only the last reply row shows the total reply count
                    if (index == replayList.size - 1) {
                        val replayTip = R.string.post_detail_comment_reply_list.getString()
                        replyCountTv.text = replayTip.format(commentModel.replyNum)
                        replyCountTv.visibility = View.VISIBLE
                    } else {
                        replyCountTv.visibility = View.GONE
                    }
                }
            }
        }
        return result
    }

    val showReplyList = LiveBool(false)

    /** Opens a comment's thread from its reply rows and its text: the screen's [onClickReply]. */
    private val onClickContent get() = onClickReply

    /**
     * Wraps the same callback for layout click bindings; nothing happens while onClickReply is
     * null.
     */
    fun onClickExpand(commentModel: CommentModel): OnClickBinding = BindingFactory.create {
        onClickContent?.invoke(commentModel)
    }

    override fun onBindBinding(viewType: Int, item: CommentModel, binding: ViewDataBinding) {
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.owner, this)
    }

    val expandColor: Int by lazy { R.color.color_3b55e7.getColor() }

    /**
     * Null when the comment is not flagged wonderful, which leaves no badge.
     */
    fun getDrawableId(item: CommentModel): Int? {
        return if (item.isWonderfulComment(item.isWonderful)) {
            R.drawable.cl_ic_wonderful_comment
        } else {
            null
        }
    }

    override fun getLayoutId(viewType: Int): Int =
        R.layout.layout_item_post_detail_comment
}
