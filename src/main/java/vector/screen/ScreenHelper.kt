/*
 * Reads pixel sizes from the app context's display metrics, and asks the framework whether it
 * shows a navigation bar.
 */
package vector.screen

import android.content.res.Resources
import vector.AppState

/**
 * Size of the screen, in pixels.
 */
object ScreenHelper {

    fun screenWidth(): Int = AppState.appContext.resources.displayMetrics.widthPixels

    fun height(): Int = AppState.appContext.resources.displayMetrics.heightPixels

    /** The navigation bar of the device. */
    object navBar {
        /** Whether the device shows a navigation bar whose colour a window can set. */
        fun isSupported(): Boolean {
            val res = Resources.getSystem()
            // getIdentifier gives 0 when the system has no such resource, and that counts as
            // unsupported.
            val id = res.getIdentifier("config_showNavigationBar", "bool", "android")
            return id != 0 && res.getBoolean(id)
        }
    }
}
