package app.util

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

class DecimalInputFilter(
    var maxLength: Int = Int.MAX_VALUE,
    val decimalLimit: Int
) : InputFilter {

    //source:预备输入的字符   dest:原本的字符  dstart:光标位置 dend:从加当前位置分割的字符（0-dstart:存在，反之不存在）
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        //删除的时候直接返回空
        if (TextUtils.isEmpty(source.toString())) return ""
        // The checks look at the existing text and, for the fraction, at the cursor position;
        // selected text being replaced is not considered.
        val dest = dest.toString()
        if (dest.contains(".")) {
            val  indexOf= dest.indexOf(".")
            //只需要小数点后的字符
            val substring = dest.substring(indexOf)
            // substring includes the dot, so its length is the fraction digits plus one; input is
            // blocked once decimalLimit - 1 digits already follow the dot.
            if (dstart > indexOf && substring.length > decimalLimit) {
                //超出长度返回空
                return ""
            }
            // At that exact length only a "0" is rejected; other digits still pass.
            if (dstart > indexOf && substring.length == decimalLimit) {
                if ("0" == source) return ""
            }
        } else {

            // When the integer part is at maxLength, only a decimal point may be added.
            if (dest.length >= maxLength) {
                //超出整数范围
                if ("." != source) return ""
            }
            //整数第一位不能为0
            if ("0" == source) {
                if (dest =="0") return ""
            }
            if ("." == source) {
                // A dot typed at the start becomes "0." so the value never begins with a bare
                // point.
                if (dstart == 0) return "0."
            }

        }
        // null keeps the source unchanged.
        return null
    }
}
