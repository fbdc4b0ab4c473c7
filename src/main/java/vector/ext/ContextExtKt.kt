/*
 * Shortcuts for inflating layouts and making blank spacer views from a Context.
 */
package vector.ext

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.annotation.Dimension
import vector.display.DimensFactory

fun Context.inflater(): LayoutInflater = LayoutInflater.from(this)

/**
 * With attachToRoot false, the default, the call returns the layout's own root rather than the
 * parent.
 */
fun Context.inflate(layoutRes: Int, parent: ViewGroup? = null, attachToRoot: Boolean = false): View =
    LayoutInflater.from(this).inflate(layoutRes, parent, attachToRoot)

/** An empty view of the given height in pixels, the full width (a spacer for a list). */
fun Context.inflateEmptyOfPx(@Dimension(unit = Dimension.PX) height: Int): View = View(this).apply {
    // AbsListView params let the spacer serve as a list header or footer.
    layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height)
}

/**
 * For example, 8 dp at density 3 becomes a 24 px spacer.
 */
fun Context.inflateEmptyOfDp(@Dimension(unit = Dimension.DP) height: Int): View =
    inflateEmptyOfPx(DimensFactory.get().dp(height))
