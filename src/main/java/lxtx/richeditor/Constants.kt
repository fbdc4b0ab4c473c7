/*
 * Shared string constants for empty, blank, line-break and placeholder-flag text.
 */
package lxtx.richeditor

object Constants {
    const val EMPTY = ""
    const val BLANK = " "
    const val ENTER = "\n"
    const val NO_SUPPORT_FLAG = "[richTextNoSupportFlag]"

    const val BLANK_FLAG = "[richTextEmpty]"
}
