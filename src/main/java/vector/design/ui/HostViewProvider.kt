/*
 * Lets code find a screen's view tree through hostView, which is null until the screen has built
 * its views.
 */
package vector.design.ui

import android.view.View

/**
 * A screen whose views can be searched (for its lists, say): [hostView] holds them all, null
 * before the screen has its views.
 */
interface HostViewProvider {
    val hostView: View?
}
