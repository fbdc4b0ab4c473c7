/*
 * Reserves per-column gaps for a grid and paints the vertical gap strips beside each visible
 * child. getItemOffsets splits lineWidth across the columns so that every item gets the same
 * horizontal total. onDraw recomputes the same split from the decorated bounds and fills only the
 * left and right strips. Those strips are trimmed at the top and bottom by the outline radii and
 * by any horizontal gaps, which come from the SquareOutline flags when one is configured.
 */
package vector.view.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vector.view.style.SquareOutline
import vector.view.style.StrokeStyle

class GridItemDecoration(parent: RecyclerView, config: StrokeStyle) : DecorationBase(parent, config) {
    private val layoutManager = parent.layoutManager as GridLayoutManager
    private val spanCount = layoutManager.spanCount

    private var includeTop: Boolean = true
    private var includeBottom: Boolean = true
    private var topOffset = 0
    private var bottomOffset = 0

    init {
        // Without a SquareOutline the defaults remain: top and bottom gaps are included and there
        // are no radius offsets. The end values drive the top edge and the start values drive the
        // bottom edge.
        val outline : SquareOutline? = config.outline as? SquareOutline
        if (outline != null) {
            topOffset = outline.endRadius
            bottomOffset = outline.startRadius
            includeTop = outline.end
            includeBottom = outline.start
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildLayoutPosition(view)
        if (-1 == pos) return

        val column = pos % spanCount

        // Example with spanCount 3 and lineWidth 6: columns 0, 1 and 2 get left/right offsets of
        // 0/4, 2/2 and 4/0. Each item therefore gives up 4 px, and every neighbouring pair adds up
        // to a 6 px gap.
        outRect.left = lineWidth * column / spanCount
        outRect.right = lineWidth - (column + 1) * lineWidth / spanCount;

        if (includeTop && pos < spanCount) {
            outRect.top = lineWidth
        }
        // The bottom gap is dropped only for the last row, and only when includeBottom is off.
        // With 7 items and 3 spans, position 6 alone is in row (7 - 1) / 3 = 2.
        if (includeBottom || pos / spanCount != (itemCount - 1)/spanCount){
            outRect.bottom = lineWidth
        }

    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i) ?: continue
            val pos = parent.getChildLayoutPosition(child)
            if (-1 == pos) continue

            layoutManager.getDecoratedBoundsWithMargins(child, bounds)
            val column = pos % spanCount
            var top = bounds.top + topOffset
            var bottom = bounds.bottom - bottomOffset
            if (includeTop && pos < spanCount) {
                top += lineWidth
            }
            if (includeBottom || pos / spanCount != (itemCount - 1)/spanCount){
                bottom -= lineWidth
            }

            if (column != 0) {
                val left = bounds.left
                val tempBottomWidth = lineWidth * column / spanCount
                canvas.drawRect(
                    left.toFloat(),
                    top.toFloat(),
                    (left + tempBottomWidth).toFloat(),
                    bottom.toFloat(), paint
                )
            }
            if ((pos + 1) % spanCount != 0) {
                val right = bounds.right
                val tempRight = right - lineWidth
                val tempTopWidth = lineWidth * (column + 1) / spanCount
                // x lands where this item's right offset begins, so the strip width equals the
                // outRect.right that getItemOffsets gave this column.
                val x = tempRight + tempTopWidth
                // no right gap is drawn for the last item
                if (pos != itemCount - 1) {
                    canvas.drawRect(
                        x.toFloat(), top.toFloat(), right.toFloat(),
                        bottom.toFloat(), paint
                    )
                }
            }
        }
        canvas.restore()
    }

}
