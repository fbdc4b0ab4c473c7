/*
 * Formats numbers as strings by truncating, never rounding. formatDouble keeps a double's own
 * toString when its fraction fits within decimals. Otherwise it expands the value with BigDecimal
 * and cuts the extra digits through trimDecimals. stripZeros removes trailing fractional zeros.
 */
package app.util

import java.math.BigDecimal

object NumberFormatUtil {
    private const val DOT = "."

    /**
     * 格式化double
     *
     * @param value
     * @param decimals 保留几位小数
     */
    fun formatDouble(value: Double, decimals: Int): String {
        // For example, 1.5 splits into "1" and "5". 2.0 splits into "2" and "0" and returns "2".
        // 1.0E-5 splits into "1" and "0E-5" and takes the BigDecimal path.
        val split = value.toString().split(DOT);
        if (split[1].length <= decimals) {
            if (split[1].contains("e", true)) {
                var num = BigDecimal(value).toPlainString()
                return trimDecimals(num, decimals)
            }
            if (split[1] == "0") return split[0]
            return value.toString()
        } else {
            // BigDecimal(value) holds the double's exact binary value, so 0.1 expands into many
            // digits before trimDecimals cuts them.
            var num = BigDecimal(value).toPlainString()
            return trimDecimals(num, decimals)
        }
    }


    /**
     * 小数位超出就截断
     *
     * @param value    原始数值
     * @param decimals 保留位数
     */
    fun trimDecimals(value: String, decimals: Int): String {
        if (value.contains(".")) {
            val split = value.split(".")
            if (split.size > 1) {
                // For example, "3.14159" with 2 decimals drops 3 characters and gives "3.14".
                // "0.000" with 2 decimals equals zero and returns "0".
                val limit = split[1].length - decimals
                if (limit > 0) {
                    if (value.toDouble() == 0.0) return "0"
                    return value.substring(0, value.length - limit)
                }
            }
        }
        if (value.toDouble() == 0.0) return "0"
        return value
    }


    /**
     * 去除小数最后的0
     *
     * @param num string
     */
    fun stripZeros(num: String): String {
        // For example, "1.2300" gives "1.23" and "100.0" gives "100"; toPlainString avoids "1E+2".
        return BigDecimal(num).stripTrailingZeros().toPlainString()
    }
}
