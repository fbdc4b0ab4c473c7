/*
 * Measures how much of the window's bottom is hidden.
 */
package vector.util

import android.graphics.Rect
import android.view.View

/**
 * Facts about views on the screen.
 */
object ViewUtil {
    /** Whether the soft keyboard covers part of [view]'s window (more than a quarter of it). */
    fun isKeyboardShown(view: View): Boolean {
        val root = view.rootView
        val visible = Rect().also { root.getWindowVisibleDisplayFrame(it) }
        // E.g. a root 2000 high with visible bottom 1200 hides 800, more than 500, so it counts as
        // shown; a 100-pixel navigation bar alone does not.
        return root.height - visible.bottom > root.height / 4
    }
}
