/*
 * Holds the app-wide look of the base screens: status bar handling, background, and builders for
 * the loading and error views. The builder block runs in init after the defaults, so it only
 * overrides what it sets. Apart from that it holds one runtime flag, whether a web page is open,
 * written through setWebStatus and read through isWebOpen.
 */
package vector.config

import android.content.Context
import android.view.View
import vector.design.ui.decor.ErrorViewEx

/**
 * App-wide look of the base screens, set once by the application (AppEx.configureApp).
 */
class AppConfig(block: AppConfig.() -> Unit = {}) {
    /** A flat (translucent) status bar with a view of its height on top of each screen. */
    var flatBar: Boolean = true
    /** Screens lay out under the status bar. */
    var fullScreenLayout: Boolean = false
    /** Background drawable of every screen; 0 for none. Wins over [bgColorRes]. */
    var bgRes: Int = 0
    /** Background colour of every screen; 0 for none. */
    var bgColorRes: Int = 0
    /** Builds the loading view of a screen; null for the built-in one. */
    var loadingConstructor: ((Context) -> View)? = null
    /** Builds the error view of a screen; null for the built-in one. */
    var errorConstructor: ((Context) -> ErrorViewEx)? = null

    // This flag is private and is changed only through setWebStatus; the builder block cannot set
    // it.
    private var webStatus = false

    // Property initialisers run in declaration order before this block, so values the block
    // assigns win over the defaults.
    init {
        block()
    }

    fun hasFlatBar(): Boolean = flatBar

    fun isFullScreenLayout(): Boolean = fullScreenLayout

    /** Whether a web page is open now (set by the web screen). */
    fun setWebStatus(open: Boolean) {
        webStatus = open
    }

    fun isWebOpen(): Boolean = webStatus
}
