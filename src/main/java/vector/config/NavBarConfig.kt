/*
 * Holds the nav bar sizes in dp, its colours and its placement for every screen, with defaults
 * that the builder block overrides in init. height converts maxHeight to pixels through
 * DimensFactory on each call, so it follows the current display rather than a stored value.
 */
package vector.config

import vector.display.DimensFactory

/**
 * Sizes (dp) and colours of the nav bar of every screen, set once by the application.
 */
class NavBarConfig(block: NavBarConfig.() -> Unit = {}) {
    /** Height of the bar, below the status bar. */
    var maxHeight: Int = 48
    // Colour fields hold resource ids, not colour values.
    var bgColorRes: Int = android.R.color.white
    /** Title text size (sp). */
    var centerTitleSize: Int = 17
    var titleColorRes: Int = android.R.color.black
    /** Padding at both ends of the bar. */
    var navPadding: Int = 10
    /** Padding around each item. */
    var itemPadding: Int = 8
    /** Size of an icon item; 0 wraps its content. */
    var itemSize: Int = 0
    var squareItems: Boolean = true
    var statusPadding: Int = 0
    var dividerColorRes: Int = android.R.color.darker_gray
    // NORMAL puts the bar above the content, FLOATING over it. A screen can override this through
    // getNavBarState.
    var state: NavBarState = NavBarState.NORMAL

    init {
        block()
    }

    fun itemSize(): Int = itemSize

    fun squareItems(): Boolean = squareItems

    /** Height of the bar in pixels, the status bar left out. */
    fun height(): Int = DimensFactory.get().dp(maxHeight)
}
