/*
 * Holds the first- and last-row divider flags and insets; both are on by default with no inset.
 */
package vector.view.style

/**
 * The outer dividers of a grid: whether the first (start) and last (end) rows get one, and how far
 * the column dividers are inset from them (pixels).
 */
class SquareOutline {
    var start: Boolean = true
    var end: Boolean = true
    var startRadius: Int = 0
    var endRadius: Int = 0
}
