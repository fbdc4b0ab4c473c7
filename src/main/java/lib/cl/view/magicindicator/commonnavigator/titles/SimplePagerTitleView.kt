/*
 * A centred single-line label that switches colour and typeface when the navigator selects or
 * deselects it.
 */
package lib.cl.view.magicindicator.commonnavigator.titles

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import lib.cl.view.magicindicator.commonnavigator.abs.IPagerTitleView

/** A tab label that takes the selected colour (and bold, if asked) while its page is shown. */
open class SimplePagerTitleView(context: Context) : AppCompatTextView(context), IPagerTitleView {

    /**
     * Private, so it changes only through setNormalColor, which also shows the colour at once.
     */
    private var normalColor = 0
    var selectedColor = 0
    var paddingLeftPx = 0
    var paddingRightPx = 0
    var selectedBold = false
    var normalBold = false

    init {
        gravity = Gravity.CENTER
        setSingleLine()
    }

    fun setNormalColor(color: Int) {
        normalColor = color
        setTextColor(color)
    }

    /** Applies [paddingLeftPx] and [paddingRightPx]. */
    fun setLeftPadding() = setPadding(paddingLeftPx, 0, paddingRightPx, 0)

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(selectedColor)
        // Both branches assign a typeface, so any typeface set elsewhere is replaced on each
        // change.
        typeface = if (selectedBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(normalColor)
        typeface = if (normalBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
