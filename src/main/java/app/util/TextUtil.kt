/*
 * Holds text helpers: an input filter that limits the summed measureWidthRounded value of existing
 * and incoming text, emoji removal and phone number masking.
 */
package app.util

import android.text.InputFilter
import android.text.Spanned
import lxtx.cl.util.measureWidthRounded

object TextUtil {
    fun getInputFilters(
        maxLength: Int,
        callBack: ((count: Int) -> Unit)? = null,
    ): Array<InputFilter> = arrayOf(Filter(maxLength, callBack))


    class Filter(
        private val maxLength: Int,
        private val callBack: ((length: Int) -> Unit)? = null,
    ) : InputFilter.LengthFilter(maxLength) {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int,
        ): CharSequence {
            // Measures all of dest, including the dstart..dend range being replaced, plus all of
            // source. Over maxLength, the whole insertion is rejected; otherwise callBack gets the
            // sum.
            val length = measureWidthRounded(dest) + measureWidthRounded(source)
            return if (length > maxLength) {
                ""
            } else {
                callBack?.invoke(length)
                source ?: ""
            }
        }
    }

    @JvmStatic
    fun delEmoji(value: String): String {
        val res = StringBuilder()
        for (c in value.toCharArray()) {
            // isEmojiCharacter is true for every char in 0xD800..0xDFFF, so both UTF-16 halves of
            // a supplementary character are dropped.
            if (!isEmojiCharacter(c)) res.append(c)
        }
        return res.toString()
    }


    fun replacePhoneWithStars(phone: String): String {
        var result = phone
        if (result.isNotEmpty() && result.length >= 11) {
            val prefix = result.substring(0, 3)
            // Keeps the first three chars and everything from index 7, so 13812345678 becomes
            // 138****5678; input shorter than 11 is returned unchanged.
            result = "${prefix}****${result.substring(7)}"
        }
        return result
    }


    @JvmStatic
    fun isEmojiCharacter(codePoint: Char): Boolean {
        return codePoint != 0x0.toChar() &&
                codePoint != 0x9.toChar() && codePoint != 0xA.toChar() &&
                codePoint != 0xD.toChar() &&
                (codePoint.code < 0x20 || codePoint.code > 0xD7FF) &&
                (codePoint.code < 0xE000 || codePoint.code > 0xFFFD) &&
                (codePoint.code < 0x10000 || codePoint.code > 0x10FFFF)
    }
}
