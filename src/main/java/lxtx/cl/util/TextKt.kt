/*
 * Text helpers. highlight colours each case-insensitive match of a keyword, and
 * escapeExprSpecialWord makes that keyword match literally. takeDigit keeps only the ASCII digits.
 * measureWidth estimates display width, and measureWidthRounded rounds that estimate.
 */
package lxtx.cl.util

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import log.Logger
import vector.ext.isChinese
import vector.ext.isPunctuation
import vector.ext.isSymbol
import vector.util.ResourceHelper
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * 高亮字符串
 */
fun String.highlight(keyword: String, @ColorRes color: Int): SpannableString {
    val spannableString = SpannableString(this)
    var realKeyWord = this.escapeExprSpecialWord(keyword)
    val realText = this.escapeExprSpecialWord(this)

    // Both sides are escaped, so the containment check compares like with like. A null or empty
    // keyword leaves the text unstyled.
    if (realText == null || realKeyWord == null || !realText.contains(realKeyWord, true) || realKeyWord.isEmpty()) {
        return spannableString
    }

    try {

        // The escaped pattern runs against the unescaped text, so "a.b" matches only a literal
        // dot.
        val pattern = Pattern.compile(realKeyWord, Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(spannableString)
        while (matcher.find()) {
            spannableString.setSpan(ForegroundColorSpan(ResourceHelper.getColor(color)), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    } catch (e: Exception) {
        Logger.error(e)
    }
    return spannableString
}

/**
 * 提取转义字符串
 */
fun String.escapeExprSpecialWord(text: String?): String? {
    if (text.isNullOrEmpty()) return text

    var result: String = text
    // The backslash is escaped first, so backslashes added for later characters are not doubled.
    // For example, "a.b" becomes "a\.b".
    val specStr = arrayOf("\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|")
    specStr.forEach {
        if (result.contains(it)) {
            result = result.replace(it, "\\" + it)
        }
    }
    return result
}


/**
 * 提取数字
 */
fun String.takeDigit(): String {
    var digits = ""
    for (char in this) {
        if (char in '0'..'9') {
            digits += char
        }
    }
    return digits
}


/**
 * 字符串实际宽度,
 * 汉字1,字母,数字1,符号0.5
 */
fun measureWidth(text: CharSequence?): Float {
    var result = 0f
    if (text.isNullOrEmpty()) return result
    for (i in 0 until text.length) {
        val char = text.substring(i, i + 1)
        result += when {
            // Letter checks win over symbol checks. Any other character, such as a space, adds its
            // length of 1. A Chinese character, a letter and one symbol give 2.5, which rounds to
            // 3.
            char[0].isChinese() || char[0].isLetterOrDigit() -> 1f
            char[0].isSymbol() || char[0].isPunctuation() -> 0.5f
            else -> char.length.toFloat()
        }
    }

    return result
}

/**
 * 字符串实际宽度,结果四舍五入
 * 汉字1,字母,数字1,符号0.5
 */
fun measureWidthRounded(text: CharSequence?): Int {
    return measureWidth(text).roundToInt()
}
