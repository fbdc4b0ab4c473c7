/*
 * center rounds down by integer division, e.g. left 10 and right 15 give 12.
 */
package lib.cl.view.magicindicator.commonnavigator.model

/** The bounds of one title in the navigator. */
class PositionData(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    val center: Int get() = (left + right) / 2
}
