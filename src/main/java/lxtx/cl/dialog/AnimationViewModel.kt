/*
 * Describes the three things the animation dialog binds: the message text, the background colour
 * and the tap handler.
 */
package lxtx.cl.dialog

import live.LiveInt
import live.LiveString
import vector.callback.OnClickBinding

/**
 * What the animation dialog shows: its message on a background colour, and what a tap does.
 */
interface AnimationViewModel {
    val message: LiveString
    val color: LiveInt
    val onClick: OnClickBinding
}
