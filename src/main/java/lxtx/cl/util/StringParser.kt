/*
 * Parses nullable strings to numbers and falls back to zero, so null and "1.5x" both give 0.
 */
package lxtx.cl.util

fun String?.parseFloatOrZero(): Float {
    return this?.toFloatOrNull() ?: 0f
}

fun String?.parseIntOrZero(): Int {
    return this?.toIntOrNull() ?: 0
}
