/*
 * Shared string constants for empty text and the text zero.
 */
package vector

internal object TextDefaults {
    const val EMPTY = ""
    const val ZERO = "0"
}
