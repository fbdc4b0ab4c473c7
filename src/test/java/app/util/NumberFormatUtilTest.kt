/*
 * Checks how amounts are cut to a number of decimals, trimmed and stripped of trailing zeros.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Test

/** Wallet amounts (CLC to 2 decimals, candy to 8) are cut, never rounded up, and shown without ".0". */
class NumberFormatUtilTest {

    @Test
    fun amountsAreTruncatedToTheirDecimals() {
        // 2.999 to two places gives 2.99: digits are cut, not rounded.
        assertEquals("2.99", NumberFormatUtil.formatDouble(2.999, 2))
        assertEquals("1.23", NumberFormatUtil.formatDouble(1.23456, 2))
        assertEquals("0.5", NumberFormatUtil.formatDouble(0.5, 2))
        // A whole number loses its decimals altogether.
        assertEquals("3", NumberFormatUtil.formatDouble(3.0, 2))
        // Small values come out in plain notation; at eight places, 1.0E-5 keeps its trailing
        // zeros.
        assertEquals("0.00001000", NumberFormatUtil.formatDouble(1.0E-5, 8))
        assertEquals("0.00", NumberFormatUtil.formatDouble(1.0E-7, 2))
    }

    @Test
    fun trimmedZeroIsPlainZero() {
        assertEquals("12.34", NumberFormatUtil.trimDecimals("12.3456", 2))
        // A value that trims to zero is shown as 0.
        assertEquals("0", NumberFormatUtil.trimDecimals("0.000", 2))
        assertEquals("1.5", NumberFormatUtil.stripZeros("1.500"))
    }
}
