/*
 * Builds the top bar from the shared NavBarConfig. It holds a background colour, the two side
 * layouts pinned to start and end with the configured padding, and the middle layout. It also
 * holds a one-pixel divider, hidden until enabled, and a spacer of the status bar's height when
 * the app uses a flat bar. The height is fixed at construction and forced in onMeasure, and
 * whenLayoutComplete lets callers wait for layout.
 */
package vector.design.ui.nav

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import vector.AppState
import vector.R
import vector.config.NavBarConfig
import vector.display.DimensFactory
import vector.util.LayoutFactory
import vector.util.StatusBarHelper

/**
 * The nav bar on top of a screen: icon and text items at the left and right, the title in the
 * middle, a divider at the bottom; under a flat status bar it starts with a spacer of the status
 * bar's height.
 */
class NavBar(context: Context) : RelativeLayout(context) {

    /**
     * Both sides are the same private class; only their ids and the rules added in init tell them
     * apart.
     */
    val left: BaseLayout = SideLayout(context).also { it.id = R.id.nav_bar_left }

    val right: BaseLayout = SideLayout(context).also { it.id = R.id.nav_bar_right }

    val mid: MidAlignLayout = MidAlignLayout(context)

    private val divider = View(context)

    /** Alpha (0 to 255) of the bar's background; the items stay opaque. */
    var backgroundAlpha: Int = 255
        set(value) {
            field = value
            // mutate keeps the change to this bar's own drawable; with no background only the
            // field changes. A value of 128 draws the background about half see-through.
            background?.mutate()?.alpha = value
        }

    init {
        val config = config()
        background = ColorDrawable(ContextCompat.getColor(context, config.bgColorRes))
        // Used as the left side's start margin and the right side's end margin.
        val padding = DimensFactory.get().dp(config.navPadding)
        if (AppState.appConfig.hasFlatBar()) {
            addView(View(context).also { it.id = R.id.flat_bar },
                LayoutFactory.relativeParams(MATCH_PARENT, StatusBarHelper.getHeight()))
        }
        addView(left, left.barLayoutParams.apply { addRule(ALIGN_PARENT_START); marginStart = padding })
        addView(right, right.barLayoutParams.apply { addRule(ALIGN_PARENT_END); marginEnd = padding })
        addView(mid, mid.barLayoutParams)
        divider.setBackgroundColor(ContextCompat.getColor(context, config.dividerColorRes))
        divider.visibility = View.GONE
        addView(divider, LayoutFactory.relativeParams(MATCH_PARENT, 1).apply { addRule(ALIGN_PARENT_BOTTOM) })
        // For example, a config height of 132 plus a 72 px status bar under a flat bar gives 204.
        minimumHeight = config.height() +
            if (AppState.appConfig.hasFlatBar()) StatusBarHelper.getHeight() else 0
    }

    /** The bar keeps its own height, whatever its items ask for. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is replaced, so neither the parent nor the children change the
        // bar's height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(minimumHeight, MeasureSpec.EXACTLY))
    }

    fun setDividerEnable(enable: Boolean) {
        divider.visibility = if (enable) View.VISIBLE else View.GONE
    }

    /** Runs [block] once the bar has been laid out (at once if it already is), when its height is known. */
    fun whenLayoutComplete(block: (NavBar) -> Unit = {}) {
        if (isLaidOut && !isLayoutRequested) {
            block(this)
            return
        }
        addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                // The listener removes itself first, so the block runs once even if the bar lays
                // out again.
                removeOnLayoutChangeListener(this)
                block(this@NavBar)
            }
        })
    }

    private class SideLayout(context: Context) : BaseLayout(context)

    companion object {
        /** The settings every nav bar is built with, from AppEx.configureNavBar. */
        var defaultConfig: NavBarConfig = NavBarConfig()

        /**
         * Bars read the config in init, so a new defaultConfig changes only bars built afterwards.
         */
        fun config(): NavBarConfig = defaultConfig
    }
}
