/*
 * A multi-layout adapter for comment, reply and praised-post rows. getLayoutRes picks a layout per
 * item. Each binding gets the item and the adapter, whose methods the layout calls for text,
 * visibility and clicks. The host list registers blocks through the setters, and the row-side
 * overloads forward to them.
 */
package lxtx.cl.design.ui.adapter.me

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.PreviewImgModel
import lxtx.cl.model.me.MyCommentModel
import lxtx.cl.model.me.ReplyInfo
import lxtx.cl.util.toThumbMin
import vector.binding.adapter.GridItem
import vector.design.ui.adapter.MultiAdapterEx
import vector.display.AppContext
import vector.network.image.CircleShaper
import vector.network.image.interceptor.RadiusTransform
import vector.network.image.transform.BitmapTransform
import vector.util.ResourceHelper
import vector.util.Size

/**
 * The rows of the comment, reply and praised-post lists: a reply as its text row, a comment by the
 * kind of post it is on. The lists set what a click does; the rows call the click of their part.
 */
class MyCommentAdapter : MultiAdapterEx<MyCommentModel>() {

    /**
     * Each block is null until the host list sets it, and a trigger with no block does nothing.
     */
    private var praiseClick: ((MyCommentModel) -> Unit)? = null
    private var commentClick: ((MyCommentModel) -> Unit)? = null
    private var avatarClick: ((String) -> Unit)? = null
    private var itemClick: ((MyCommentModel) -> Unit)? = null
    private var photoClick: ((PreviewImgModel) -> Unit)? = null
    private var replyClick: ((MyCommentModel) -> Unit)? = null
    private var postClick: ((MyCommentModel) -> Unit)? = null

    val avatarShaper = CircleShaper()
    /**
     * Avatars are 32dp by 32dp.
     */
    val avatarSize = Size(AppContext.get().dp(32), AppContext.get().dp(32))
    /**
     * Pictures get 4dp rounded corners.
     */
    val imageTransform: BitmapTransform = RadiusTransform(AppContext.get().dp(4))
    /**
     * Shared so that links in the row's text take taps.
     */
    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()
    val expandColor = ResourceHelper.getColor(R.color.text_3b55e7)

    override fun getLayoutRes(position: Int): Int {
        val item = getItem(position)
        // A ReplyInfo always gets the reply row, whatever getType returns.
        if (item is ReplyInfo) return R.layout.layout_item_my_reply_text
        // A null item or an unknown type falls back to the plain text row.
        return when (item?.getType()) {
            MyCommentModel.TEXT_AND_IMG -> R.layout.layout_item_my_comment_text_and_img
            MyCommentModel.TEXT_AND_MULTIPLE_IMG -> R.layout.layout_item_my_comment_text_and_multiple_img
            MyCommentModel.LONG_TEXT -> R.layout.layout_item_my_comment_article
            else -> R.layout.layout_item_my_comment_text
        }
    }

    override fun onBindBinding(viewType: Int, item: MyCommentModel, binding: ViewDataBinding) {
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.adapter, this)
    }

    /**
     * Items with the same id are treated as the same row when the list diffs.
     */
    override fun areItemsTheSame(oldItem: MyCommentModel, newItem: MyCommentModel) = oldItem.id == newItem.id

    fun onPraiseClick(block: (MyCommentModel) -> Unit) { praiseClick = block }
    fun onCommentClick(block: (MyCommentModel) -> Unit) { commentClick = block }
    /** the block gets the user's id */
    fun onAvatarClick(block: (String) -> Unit) { avatarClick = block }
    fun onItemClick(block: (MyCommentModel) -> Unit) { itemClick = block }
    fun onPhotoClick(block: (PreviewImgModel) -> Unit) { photoClick = block }
    fun onReplyClick(block: (MyCommentModel) -> Unit) { replyClick = block }
    fun onPostClick(block: (MyCommentModel) -> Unit) { postClick = block }

    fun onPraiseClick(item: MyCommentModel) { praiseClick?.invoke(item) }
    fun onCommentClick(item: MyCommentModel) { commentClick?.invoke(item) }
    /**
     * Fires only when the item has a user with an id.
     */
    fun onAvatarClick(item: MyCommentModel) { item.users?.id?.let { avatarClick?.invoke(it) } }
    fun onItemClick(item: MyCommentModel) { itemClick?.invoke(item) }
    fun onReplyClick(item: MyCommentModel) { replyClick?.invoke(item) }
    fun onPostClick(item: MyCommentModel) { postClick?.invoke(item) }

    /** The post's pictures open in the viewer at [position], under the commenter's name. */
    fun onPhotoClick(item: MyCommentModel, position: Int) {
        // A post with no pictures opens nothing.
        val pictures = item.post?.posts_pictures ?: return
        // The viewer also gets the post's text.
        photoClick?.invoke(PreviewImgModel(ArrayList(pictures), position, item.users?.nickname, item.users?.picture, item.post?.content))
    }

    /** The praise and reply buttons show except on the praised-posts page. */
    fun isReplyShown(item: MyCommentModel) = item.showPraiseAndReplyBtn

    /**
     * A null url becomes an empty string before toThumbMin.
     */
    fun getImageUrl(url: String?) = url.orEmpty().toThumbMin()

    fun getPictureItems(item: MyCommentModel): List<GridItem> =
        postPictureItems(item.post?.posts_pictures.orEmpty().map(::getImageUrl)) { onPhotoClick(item, it) }

    /** The post the row is on, under the row's own text: an article by its title, a post by its text. */
    fun getCommentText(item: MyCommentModel) = SpannableString(item.post?.run { title.ifEmpty { content } }.orEmpty())

    fun getTimeText(item: MyCommentModel) = SpannableString(item.created_desc)

    /**
     * The time is hidden when its text is empty.
     */
    fun isTimeVisible(reply: ReplyInfo) = reply.created_desc.isNotEmpty()

    /**
     * 3 praises show "3"; 0 shows the praise label.
     */
    fun getLikeCountText(reply: ReplyInfo): String = if (reply.praise > 0) reply.praise.toString() else ResourceHelper.getString(R.string.praise)

    /**
     * Always the reply label, whatever the reply holds.
     */
    fun getReplyCountText(reply: ReplyInfo): String = ResourceHelper.getString(R.string.reply)
}
