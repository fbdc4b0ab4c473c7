/*
 * Checks the initial used for grouping. Chinese text gives its pinyin initial and Latin letters
 * are upper-cased. A leading digit or an empty string gives '#'.
 */
package app.pinyin

import org.junit.Assert.assertEquals
import org.junit.Test

/** The country-code and coin lists are grouped under these initials. */
class PinyinInitialsTest {

    @Test
    fun initialOfChineseLettersAndOthers() {
        assertEquals('Z', PinyinInitials.getInitial("中国"))
        assertEquals('M', PinyinInitials.getInitial("美国"))
        assertEquals('B', PinyinInitials.getInitial("btc"))
        assertEquals('E', PinyinInitials.getInitial("ETH"))
        assertEquals('#', PinyinInitials.getInitial("1inch"))
        assertEquals('#', PinyinInitials.getInitial(""))
    }
}
