/*
 * Builds SpannableStrings with coloured text, clickable ranges that can be bold, an inline image,
 * or an underlined first match of a substring. Each builder except mergeClickSpannableString
 * creates a new SpannableString from its text. mergeClickSpannableString adds spans to the string
 * passed in, so calls can be chained to stack several clickable ranges on one string. Ranges start
 * inclusive and end exclusive, and they must lie within the text or setSpan throws.
 */
package app.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import lxtx.cl.view.CenteredImageSpan
import vector.AppState.appContext
import vector.util.getColor

object SpannableStringUtil {

    /**
     * 文字显示颜色
     */
    fun getSpannableString(
        str: String?,
        colorInt: Int,
        start: Int = 0,
        end: Int = str?.length ?: 0,
        flags: Int = Spannable.SPAN_INCLUSIVE_INCLUSIVE
    ): SpannableString {
        // A null str gives an empty string with no span, and the default end then evaluates to 0.
        val spannableString = SpannableString(str ?: "")
        if (str != null) {
            spannableString.setSpan(ForegroundColorSpan(colorInt), start, end, flags)
        }
        return spannableString
    }

    /**
     * 可点击的文字
     */
    fun getClickSpannableString(
        content: String,
        start: Int,
        end: Int,
        color: Int,
        bold: Boolean,
        block: () -> Unit
    ): SpannableString {
        val clickSpan = ClickBlockSpan(block, color)
        val spannableString = SpannableString(content)
        // Clicks reach block only when the TextView uses a movement method such as
        // LinkMovementMethod.
        spannableString.setSpan(clickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (bold) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * 可点击的文字 文字内部再添加其它可点击SpansString
     */
    fun mergeClickSpannableString(
        content: SpannableString,
        start: Int,
        end: Int,
        color: Int,
        bold: Boolean,
        block: () -> Unit
    ): SpannableString {
        val clickSpan = ClickBlockBoldSpan(block, color)
        // Changes and returns the same content instance, so any spans already on it stay in place.
        content.setSpan(clickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (bold) {
            content.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return content
    }


    private class ClickBlockSpan(
        private val block: () -> Unit,
        private val color: Int,
    ) : ClickableSpan() {

        override fun onClick(v: View) {
            block.invoke()
        }

        /**
         * super is not called, so the default link colour and underline are not applied and only
         * color is set.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
        }

    }

    private class ClickBlockBoldSpan(
        private val block: () -> Unit,
        private val color: Int,
    ) : ClickableSpan() {

        override fun onClick(v: View) {
            block.invoke()
        }

        /**
         * Matches ClickBlockSpan; bold text comes only from the separate StyleSpan, not from this
         * class.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
        }
    }


    //在指定位置显示图片的文字串
    fun getImageSpannableString(content: String, start: Int, end: Int, drawId: Int): SpannableString {
        val spannableString = SpannableString(content)
        val imageSpan = CenteredImageSpan(appContext, drawId)
        // The chars from start to end are covered by a CenteredImageSpan built from drawId.
        spannableString.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }


    //下划线文字字符串
    fun getUnderLineText(
        content: String,
        underlineText: String,
        underlineColor: Int = 0,
    ): SpannableString = SpannableString(content).also {
        // An empty underlineText, or one longer than content, adds no span.
        if (underlineText.isNotEmpty() && content.length >= underlineText.length) {
            val index = content.indexOf(underlineText)
            if (index >= 0) {
                // The span covers only the first match of underlineText.
                it.setSpan(
                    UnderlineClickSpan(underlineColor),
                    index,
                    index + underlineText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    private class UnderlineClickSpan(private val color: Int) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            // The colour goes through getColor() only when it is positive, so the default 0 leaves
            // the paint's current colour.
            if (color > 0) ds.color = color.getColor()
            ds.isUnderlineText = true
        }

        override fun onClick(widget: View) {

        }
    }


}
