/*
 * Creates plain, relative and linear layout params; use the one matching the parent the view goes
 * into, so that parent's own fields such as rules or weight are there.
 */
package vector.util

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

/**
 * Layout params of the common parents, width then height (MATCH_PARENT, WRAP_CONTENT or pixels).
 */
object LayoutFactory {

    fun createLayoutParams(width: Int, height: Int): ViewGroup.LayoutParams = ViewGroup.LayoutParams(width, height)

    fun relativeParams(width: Int, height: Int): RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(width, height)

    fun linear(width: Int, height: Int): LinearLayout.LayoutParams = LinearLayout.LayoutParams(width, height)
}
