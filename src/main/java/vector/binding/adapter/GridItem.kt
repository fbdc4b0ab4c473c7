package vector.binding.adapter

import android.view.View
import androidx.annotation.LayoutRes

/**
 * One cell of a grid: its layout, what fills it in, whether it spans the whole row, and its size.
 */
class GridItem {

    /** The width (and height) of a cell in pixels; 0 wraps the content. */
    class ItemSize private constructor(val width: Int, val height: Int) {
        companion object {
            fun of(width: Int, height: Int = 0) = ItemSize(width, height)
        }
    }

    @LayoutRes
    var layout: Int = 0
        private set
    var binder: ((View) -> Unit)? = null
        private set
    var fullSpan: Boolean = false
        private set
    var size: ItemSize? = null
        private set

    fun setLayout(@LayoutRes layout: Int) {
        this.layout = layout
    }

    fun setBinder(binder: (View) -> Unit) {
        this.binder = binder
    }

    fun setFullSpan(fullSpan: Boolean) {
        this.fullSpan = fullSpan
    }

    fun setItemSize(size: ItemSize?) {
        this.size = size
    }
}
