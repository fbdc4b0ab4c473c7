/*
 * Sets a view VISIBLE or GONE; GONE also frees the view's layout space, which INVISIBLE would
 * keep.
 */
package vector.ext.view

import android.view.View

/**
 * Visibility of a view that may not exist yet: a null view is left alone.
 */
object ViewVisibility {
    fun visible(view: View?) {
        view?.visibility = View.VISIBLE
    }

    fun gone(view: View?) {
        view?.visibility = View.GONE
    }
}
