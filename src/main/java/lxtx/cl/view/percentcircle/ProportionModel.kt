package lxtx.cl.view.percentcircle

import android.graphics.RectF
import androidx.annotation.ColorRes

/**
 * One share of the proportion ring: its key (id), name, percent and colour, and where the ring
 * draws it (angles, and the label's box once placed).
 */
class ProportionModel {
    var id = ""
    val key: String get() = id
    var title = ""
    var percent = 0

    @ColorRes
    var colorRes = android.R.color.darker_gray
        private set

    var startAngle = 0f
    var endAngle = 0f
    var middleAngle = 0f
    var rect: RectF? = null

    /** The label beside the share. */
    val description: String get() = "$title $percent%"

    /** The text in the ring's centre. */
    val centerText: String get() = title

    fun setColor(@ColorRes res: Int) {
        colorRes = res
    }
}
