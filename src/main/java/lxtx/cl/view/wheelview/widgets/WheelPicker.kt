package lxtx.cl.view.wheelview.widgets

import android.content.Context
import android.os.Build
import android.widget.NumberPicker

/**
 * One wheel of the date picker: the values from min to max, turning round when cyclic.
 */
class WheelPicker(context: Context) : NumberPicker(context) {

    var isCyclic: Boolean
        get() = wrapSelectorWheel
        set(value) {
            wrapSelectorWheel = value
        }

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    fun setRange(min: Int, max: Int) {
        val cyclic = isCyclic
        minValue = min
        maxValue = maxOf(min, max)
        isCyclic = cyclic
    }

    fun setItemTextSize(px: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) textSize = px.toFloat()
    }

    fun setItemTextColor(color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) textColor = color
    }
}
