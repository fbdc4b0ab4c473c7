/*
 * Shared constant defaults; UNSET and AUTO both equal -1, and MIN_FLOAT is Int.MIN_VALUE converted
 * to float.
 */
package vector

internal object Defaults {
    const val UNSET = -1
    const val AUTO = -1
    const val MIN_INT = Int.MIN_VALUE
    const val MIN_FLOAT = Int.MIN_VALUE.toFloat()
    const val UNIT_FLOAT = 1F
    const val MAX_ALPHA = 255L
    const val ZERO_LONG = 0L
    const val ASPECT_RATIO = 1.365f
}
