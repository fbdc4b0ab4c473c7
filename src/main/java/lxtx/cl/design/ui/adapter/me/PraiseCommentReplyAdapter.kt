/*
 * A single-layout list adapter for praise notices: each row binds the adapter as owner and the
 * notice as item, and the layout calls back into onUserClick, onReplyClick and getReplyText. An
 * avatar tap opens the praiser's homepage. A reply tap goes to whatever handler the screen set
 * through onItemClick.
 */
package lxtx.cl.design.ui.adapter.me

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.design.ui.activity.personal.HomepageActivityCreator
import lxtx.cl.model.PraiseReplyModel
import vector.AppState
import vector.design.ui.adapter.AdapterEx
import vector.display.AppContext
import vector.network.image.CircleShaper
import vector.util.ResourceHelper
import vector.util.Size

/** The praises one's replies got: who praised, and the reply. */
class PraiseCommentReplyAdapter : AdapterEx<PraiseReplyModel>() {

    private var itemClick: ((PraiseReplyModel) -> Unit)? = null

    val avatarShaper = CircleShaper()
    val avatarSize = Size(AppContext.get().dp(32), AppContext.get().dp(32))

    override fun getLayoutId() = R.layout.layout_item_praise_comment_reply

    override fun onBindBinding(item: PraiseReplyModel, binding: ViewDataBinding) {
        binding.setVariable(BR.owner, this)
        binding.setVariable(BR.item, item)
    }

    fun onItemClick(block: (PraiseReplyModel) -> Unit) { itemClick = block }

    /**
     * Does nothing until onItemClick has registered a handler.
     */
    fun onReplyClick(item: PraiseReplyModel) { itemClick?.invoke(item) }

    fun onUserClick(item: PraiseReplyModel) {
        // With no user or no id there is no navigation; the homepage starts from the application
        // context, not from the row's activity.
        item.users?.id?.let { HomepageActivityCreator.create(it).start(AppState.appContext) }
    }

    /** "My reply: …", the prefix in bold and its own colour. */
    fun getReplyText(item: PraiseReplyModel): SpannableStringBuilder {
        val prefix = ResourceHelper.getString(R.string.my_reply)
        val text = SpannableStringBuilder(String.format(ResourceHelper.getString(R.string.myself_reply), item.reply?.content.orEmpty()))
        // Both spans cover the first prefix.length characters, which relies on the myself_reply
        // format starting with the my_reply text; a null reply leaves an empty body but the prefix
        // is still styled.
        text.setSpan(ForegroundColorSpan(ResourceHelper.getColor(R.color.text_585e70)), 0, prefix.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(StyleSpan(Typeface.BOLD), 0, prefix.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}
