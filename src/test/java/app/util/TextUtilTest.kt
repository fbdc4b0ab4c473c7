/*
 * Checks the counted length filter and phone masking.
 */
package app.util

import android.text.SpannedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Post, comment and nickname fields count a Chinese character or letter as 1 and reject what goes past the limit. */
@RunWith(RobolectricTestRunner::class)
class TextUtilTest {

    @Test
    fun lengthFilterRejectsTheWholeInsertionPastTheLimit() {
        var counted = -1
        val filter = TextUtil.getInputFilters(4) { counted = it }[0]
        // ab plus one Chinese character and one letter makes 4, exactly the limit. The insertion
        // is kept whole and 4 is reported.
        assertEquals("中d", filter.filter("中d", 0, 2, SpannedString("ab"), 2, 2))
        assertEquals(4, counted)
        // One more letter makes 5, so the whole insertion is rejected, not cut.
        assertEquals("", filter.filter("中de", 0, 3, SpannedString("ab"), 2, 2))
    }

    @Test
    fun phoneIsMasked() {
        assertEquals("138****5678", TextUtil.replacePhoneWithStars("13812345678"))
        // Text shorter than a full number is returned unchanged.
        assertEquals("1381234", TextUtil.replacePhoneWithStars("1381234"))
    }
}
