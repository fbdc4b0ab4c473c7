/*
 * Text view that treats whatever text it is given as HTML. It parses the text and swaps each
 * parsed link for a click span that reports the URL to onClickUrl and is drawn in urlColor. It
 * also trims one trailing line break. The link movement method is set at construction so those
 * spans receive taps.
 */
package lxtx.richeditor

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.AttributeSet
import android.widget.TextView

class RichView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    init {
        // Without this movement method, clickable spans get no tap events.
        movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Receives the URL of a tapped link; while this is null, taps do nothing more.
     */
    var onClickUrl: ((String) -> Unit)? = null

    /**
     * Setting the color recolors the links of the current text so the new color applies.
     */
    var urlColor: Int = Color.BLUE
        set(value) {
            field = value
            val text = text
            if (text is Spannable) {
                // Only click spans are recolored, and invalidate then redraws them.
                text.getSpans(0, text.length, UrlClickSpan::class.java).forEach { it.urlColor = value }
                invalidate()
            }
        }

    /**
     * Replaces the URL spans with clickable spans and drops a trailing line break.
     */
    private fun handlerHtmlUrlClick(spanned: Spanned): SpannableStringBuilder {
        val urlSpans =
            spanned.getSpans(0, spanned.length, URLSpan::class.java)
        val ssBuilder =
            SpannableStringBuilder(spanned)
        if (urlSpans != null) {
            for (urlSpan in urlSpans) {
                if (urlSpan != null) {
                    val clickableSpan = UrlClickSpan(urlSpan.url).apply {
                        urlColor = this@RichView.urlColor
                        setOnClickUrl {
                            this@RichView.onClickUrl?.invoke(it)
                        }
                    }
                    // The URL span is removed so that only the click span handles the tap on that
                    // range.
                    ssBuilder.removeSpan(urlSpan)
                    ssBuilder.setSpan(
                        clickableSpan,
                        spanned.getSpanStart(urlSpan),
                        spanned.getSpanEnd(urlSpan),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
            }
        }

        // Parsed block elements can leave a trailing line break, which would add an empty last
        // line.
        if (ssBuilder.endsWith(Constants.ENTER)) {
            // For "ab\n", the index is 2, and replacing 2 through 3 leaves "ab"; only the last
            // break is removed.
            val lastEnterIndex = spanned.lastIndexOf(Constants.ENTER)
            return ssBuilder.replace(lastEnterIndex, spanned.length, Constants.EMPTY)
        }

        return ssBuilder
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // API 24 and later use compact mode; older versions use the legacy parse.
        val spannedContent: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            android.text.Html.fromHtml(
                text.toString(),
                android.text.Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            android.text.Html.fromHtml(text.toString())
        }
        // Every call goes through the HTML parse, so plain strings are parsed as HTML too.
        super.setText(handlerHtmlUrlClick(spannedContent), type)
    }

}
