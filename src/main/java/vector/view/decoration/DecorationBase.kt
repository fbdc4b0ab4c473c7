/*
 * Builds the fill paint from the stroke style and reads the adapter at construction; the header
 * and footer counts come from the wrapper on every read, the item count only once.
 */
package vector.view.decoration

import android.graphics.Paint
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import vector.ui.adapter.ExtendAdapterWrapper
import vector.view.style.StrokeStyle

/**
 * What the list decorations share: the stroke's width and paint, the number of items, and the
 * header and footer rows of the list (which get no dividers of their own).
 */
abstract class DecorationBase(parent: RecyclerView, config: StrokeStyle) : RecyclerView.ItemDecoration() {

    protected val lineWidth: Int = config.width

    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = config.color
        style = Paint.Style.FILL
    }

    protected val bounds = Rect()

    /**
     * Read once here; a var so subclasses can refresh it when the list changes.
     */
    protected var itemCount: Int = parent.adapter?.itemCount ?: 0

    protected val headerCount: Int
        get() = wrapper?.getHeaderSize() ?: 0

    protected val footerCount: Int
        get() = wrapper?.getFooterSize() ?: 0

    /**
     * Null when the adapter is not a wrapper, making both counts 0.
     */
    private val wrapper: ExtendAdapterWrapper<*>? = parent.adapter as? ExtendAdapterWrapper<*>
}
