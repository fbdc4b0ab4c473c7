/*
 * Holds divider settings: a 1-pixel transparent stroke by default, with no outline chosen.
 */
package vector.view.style

import android.graphics.Color

/**
 * The dividers of a list: their width (pixels), colour, and which outer edges get one
 * ([RoundedOutline] for a linear list, [SquareOutline] for a grid).
 */
class StrokeStyle {
    var width: Int = 1
    var color: Int = Color.TRANSPARENT
    var outline: Any? = null
}
