/*
 * Kotlin builder functions for item decorations: decoration builds a StrokeStyle and wraps it in
 * DelegatingItemDecoration, while grid and linear set the outline type that the matching delegate
 * reads.
 */
package vector.view.decoration

import androidx.recyclerview.widget.RecyclerView
import vector.view.style.RoundedOutline
import vector.view.style.SquareOutline
import vector.view.style.StrokeStyle

fun StrokeStyle.grid(block: SquareOutline.() -> Unit) {
    outline = SquareOutline().apply(block)
}

fun StrokeStyle.linear(block: RoundedOutline.() -> Unit) {
    outline = RoundedOutline().apply(block)
}

fun decoration(block: StrokeStyle.() -> Unit): RecyclerView.ItemDecoration {
    return DelegatingItemDecoration().apply {
        config = StrokeStyle().apply(block) }
}
