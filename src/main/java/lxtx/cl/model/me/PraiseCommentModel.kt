/*
 * Represents one praise received on the user's comment. getComment builds display text from
 * posts_comments and bolds and colours the leading prefix.
 */
package lxtx.cl.model.me

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import lxtx.cl.app.R
import lxtx.cl.model.PostUsers
import vector.util.ResourceHelper

class PraiseCommentModel{

    val id : String = ""
    val users: PostUsers? = null
    val created_at: String = ""
    val created_desc: String = ""
    val has_mutual: Int = 0
    val posts_comments: PostsComments? = null

    /**
     * 获取评论内容显示
     */
    fun getComment(): SpannableStringBuilder {
        val mypre = ResourceHelper.getString(R.string.my_comment)
        // A null posts_comments or content is formatted as the text "null".
        val content = String.format(ResourceHelper.getString(R.string.myself_comment), posts_comments?.content)
        //添加特定颜色和加粗
        val myColorSpan = ForegroundColorSpan(ResourceHelper.getColor(R.color.text_585e70))
        val ssb = SpannableStringBuilder(content)
        // The span covers the first mypre.length characters. This marks exactly the prefix only
        // when the myself_comment format starts with the my_comment text.
        ssb.setSpan(myColorSpan, 0, mypre.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(StyleSpan(Typeface.BOLD), 0, mypre.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }
}
