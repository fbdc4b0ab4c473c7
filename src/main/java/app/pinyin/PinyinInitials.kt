/*
 * Turns a string into one uppercase index letter: the pinyin initial of a leading Chinese
 * character, a leading ASCII letter in uppercase, or '#' for anything else, including an empty
 * string.
 */
package app.pinyin

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

object PinyinInitials {
    // 中文字符的Unicode范围
    private const val CHINESE_START = 0x4E00  // 19968
    private const val CHINESE_END = 0x29FA5   // 171941

    /**
     * 获取汉字的拼音首字母
     *
     * @param chines 输入的字符串
     * @return 汉字的拼音首字母，如果是英文字母则返回其大写，其他情况返回'#'
     */
    fun getInitial(chines: String): Char {
        if (chines.isNotEmpty()) {
            // Only the first character is examined, so "abc中" gives 'A'.
            val firstChar = chines[0]  // 取字符串的第一个字符

            // 配置拼音输出格式
            val format = HanyuPinyinOutputFormat().apply {
                // Uppercase output keeps Chinese initials in the same 'A'..'Z' set as the Latin
                // branches.
                caseType = HanyuPinyinCaseType.UPPERCASE
                // Without tone marks or digits, the first character of each reading is a plain
                // letter.
                toneType = HanyuPinyinToneType.WITHOUT_TONE
            }

            // 判断是否是汉字（通过Unicode编码范围判断）
            return if (firstChar.code in CHINESE_START..CHINESE_END) {
                // The first reading is used for a character with several readings, and its first
                // letter is taken, so 中 gives "ZHONG" and then 'Z'. Any exception thrown by the
                // conversion or the indexing ends in the catch, which returns '#'.
                try {
                    // 调用拼音工具类将汉字转换为拼音数组，并取第一个拼音的第一个字母
                    PinyinHelper.toHanyuPinyinStringArray(firstChar, format)[0][0]
                } catch (e: Exception) {
                    e.printStackTrace()  // 捕获异常并打印堆栈信息
                    '#'  // 出现异常时返回'#'
                }
            } else if (firstChar.toString().matches("[A-Z]".toRegex())) {
                // 如果是大写字母，直接返回
                firstChar
            } else if (firstChar.toString().matches("[a-z]".toRegex())) {
                // 如果是小写字母，转换为大写并返回
                firstChar.uppercaseChar()
            } else {
                '#'  // 对于其他字符（如标点符号、数字等），返回'#'
            }
        }
        return '#'  // 如果输入字符串为空，返回'#'
    }
}
