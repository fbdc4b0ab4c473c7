/*
 * Checks DecimalInputFilter(9, 2) by the InputFilter rule: null keeps the typed text, an empty
 * string rejects it, and other text replaces it.
 */
package app.util

import android.text.SpannedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The transfer amount field (9 integer digits, 2 decimals): what typing one more character does. */
@RunWith(RobolectricTestRunner::class)
class DecimalInputFilterTest {

    private val filter = DecimalInputFilter(9, 2)

    /**
     * Types at the end of text, because dstart and dend both equal its length.
     */
    private fun type(text: String, typed: String): CharSequence? =
        filter.filter(typed, 0, typed.length, SpannedString(text), text.length, text.length)

    @Test
    fun integerPartAndLeadingZero() {
        assertNull(type("12", "3"))
        assertEquals("", type("123456789", "1"))
        // With nine integer digits, a point is still accepted.
        assertNull(type("123456789", "."))
        // A second leading zero is rejected.
        assertEquals("", type("0", "0"))
        // A point typed into an empty field becomes 0 with the point.
        assertEquals("0.", type("", "."))
    }

    @Test
    fun decimalsStopAtTheLimit() {
        assertNull(type("1.5", "5"))
        // Two decimals are full, so a third digit is rejected.
        assertEquals("", type("1.55", "1"))
        assertEquals("", type("1.5", "0"))
        assertEquals("", type("1.55", ""))
    }

    @Test
    fun theIntegerPartTakesDigitsWhenTheDecimalsAreFull() {
        // Inserting at position 1, before the point, is judged on the integer part only.
        assertNull(filter.filter("3", 0, 1, SpannedString("1.55"), 1, 1))
    }
}
