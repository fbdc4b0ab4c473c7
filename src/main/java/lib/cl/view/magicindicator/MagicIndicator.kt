/*
 * Holds one navigator view that fills the frame and passes the pager callbacks on to it; with no
 * navigator the callbacks do nothing.
 */
package lib.cl.view.magicindicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import lib.cl.view.magicindicator.abs.IPagerNavigator

/**
 * Hosts a pager navigator (the tab strip) and hands it the pager's scroll events, which the owner
 * forwards from its ViewPager.
 */
open class MagicIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * A new navigator clears the old view first. One that is not a View gets callbacks but is
     * never shown, and onAttachToMagicIndicator runs only after the view is added.
     */
    var navigator: IPagerNavigator? = null
        set(value) {
            // Setting the same instance again skips the rebuild.
            if (field === value) return
            field = value
            removeAllViews()
            if (value is View) {
                addView(value, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                value.onAttachToMagicIndicator()
            }
        }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    fun onPageSelected(position: Int) {
        navigator?.onPageSelected(position)
    }

    fun onPageScrollStateChanged(state: Int) {
        navigator?.onPageScrollStateChanged(state)
    }
}
