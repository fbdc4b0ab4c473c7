package vector.binding.adapter

import android.view.LayoutInflater
import androidx.gridlayout.widget.GridLayout

/**
 * Binding adapters of grids.
 */
object GridBindingAdapter {

    /** Lays [items] out in [columnCount] columns, each cell inflated from its layout and bound. */
    @JvmStatic
    fun setItems(view: GridLayout, items: List<GridItem>?, columnCount: Int) {
        view.removeAllViews()
        view.columnCount = columnCount.coerceAtLeast(1)
        val inflater = LayoutInflater.from(view.context)
        items.orEmpty().forEach { item ->
            val cell = inflater.inflate(item.layout, view, false)
            val span = if (item.fullSpan) view.columnCount else 1
            val params = GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, 1),
                GridLayout.spec(GridLayout.UNDEFINED, span, if (item.size == null) 1f else 0f)
            )
            params.width = item.size?.width?.let { if (it > 0) it else GridLayout.LayoutParams.WRAP_CONTENT } ?: 0
            params.height = item.size?.height?.takeIf { it > 0 } ?: GridLayout.LayoutParams.WRAP_CONTENT
            view.addView(cell, params)
            item.binder?.invoke(cell)
        }
    }
}
