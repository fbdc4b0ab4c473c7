package lxtx.richeditor

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A link in rich text: drawn in urlColor without underline, a tap hands its url on.
 */
class UrlClickSpan(private val url: String) : ClickableSpan() {
    var urlColor: Int = Color.BLUE
    private var onClickUrl: ((String) -> Unit)? = null

    fun setOnClickUrl(block: (String) -> Unit) {
        onClickUrl = block
    }

    override fun onClick(widget: View) {
        onClickUrl?.invoke(url)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = urlColor
        ds.isUnderlineText = false
    }
}
