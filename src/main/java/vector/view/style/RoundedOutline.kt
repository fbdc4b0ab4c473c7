/*
 * Holds per-corner flags and insets for the outer dividers; all corners are on by default with no
 * inset.
 */
package vector.view.style

/**
 * The outer dividers of a linear list: whether each corner's side gets one, and how far it is
 * inset (pixels).
 */
class RoundedOutline {
    var topLeft: Boolean = true
    var topRight: Boolean = true
    var bottomLeft: Boolean = true
    var bottomRight: Boolean = true
    var topLeftRadius: Int = 0
    var topRightRadius: Int = 0
    var bottomLeftRadius: Int = 0
    var bottomRightRadius: Int = 0
}
