/*
 * Reserves space around RecyclerView items and paints filled rectangles into that space as
 * dividers. getItemOffsets sizes each item's insets and onDraw paints into them. Both pick grid or
 * linear handling from the layout manager type, so with and the flags must suit both passes.
 * Position helpers classify a layout position by row, column, span count and item count. Other
 * layout managers get neither insets nor strokes.
 */
package lxtx.cl.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vector.display.AppContext
import kotlin.math.roundToInt

/**
 * Private, so instances come only from create.
 */
class RecommendAttentionDecoration private constructor() : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    /**
     * The setter copies each value into paint; until it runs, paint keeps its own default color.
     */
    @ColorInt
    var color: Int = 0
        set(value) {
            paint.color = value
            field = value
        }

    var marginVertical: Int = 0

    /**
     * Linear layouts only: positions below this get no insets or strokes, and a null position
     * counts as 0.
     */
    var offset: Int = 0

    /**
     * Thickness of each stroke and of each reserved inset.
     */
    var with: Int = 0

    var marginHorizontal: Int = 0

    /**
     * drawTop, drawBottom, drawLeft and drawRight affect only grids; drawHeader and drawFooter
     * affect only linear lists.
     */
    var drawTop: Boolean = false

    var drawBottom: Boolean = false

    var drawLeft: Boolean = false

    var drawRight: Boolean = false

    var drawHeader: Boolean = false

    /**
     * When unset, the last adapter item gets no trailing inset or stroke.
     */
    var drawFooter: Boolean = false

    private fun isFirst(position: Int?): Boolean {
        return position != null && position == 0
    }

    /**
     * With spanCount 3, positions 0, 3 and 6 match; null does not.
     */
    private fun isFirstColumn(spanCount: Int, position: Int?): Boolean {
        return position != null && position % spanCount == 0
    }

    /**
     * A null position counts as 0, so it is in the first row.
     */
    private fun isFirstRow(spanCount: Int, position: Int?): Boolean {
        return (position ?: 0) < spanCount
    }

    /**
     * If count and position are both null, null == null returns true.
     */
    private fun isLast(count: Int?, position: Int?): Boolean {
        return position == count?.minus(1)
    }

    private fun isLastColumn(spanCount: Int, position: Int?): Boolean {
        return position != null && (position + 1) % spanCount == 0
    }

    /**
     * With spanCount 3 and count 7 the last row is (7 - 1) / 3 = 2, so among positions 0 to 6 only
     * 6 matches.
     */
    private fun isLastRow(spanCount: Int, position: Int?, count: Int?): Boolean {
        val row = position?.div(spanCount)
        val lastRow = count?.let { (it - 1) / spanCount }
        return row == lastRow
    }

    /**
     * Also accepts the row before the last: with spanCount 3 and count 7, positions 3 to 6 match.
     */
    private fun isLastRowOrSecondLast(spanCount: Int, position: Int?, count: Int?): Boolean {
        val row = position?.div(spanCount)
        val lastRow = count?.let { (it - 1) / spanCount }
        return row == lastRow || row == lastRow?.minus(1)
    }

    // Horizontal divider lines, used for vertically oriented lists.
    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        // save and the later restore keep the clip below from affecting later drawing on this
        // canvas.
        canvas.save()
        val left: Int
        val right: Int
        // With clipToPadding, strokes span the padded width minus marginHorizontal and are clipped
        // to the padded area; otherwise they span the full width minus marginHorizontal.
        if (parent.clipToPadding) {
            left = parent.paddingStart + marginHorizontal
            right = parent.width - parent.paddingEnd - marginHorizontal
            canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        } else {
            left = marginHorizontal + 0
            right = parent.width - marginHorizontal
        }
        val bounds = Rect()
        val childCount = parent.childCount
        val itemCount = parent.adapter?.itemCount
        for (index in 0 until childCount) {
            val child = parent.getChildAt(index)
            val position = (child.layoutParams as? RecyclerView.LayoutParams)?.viewLayoutPosition
            if ((position ?: 0) < offset) {
                continue
            }
            // The bounds include the insets, so their edges are the outer edges of the space
            // getItemOffsets reserved; translationY makes strokes follow animating items.
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (drawHeader && isFirst(position)) {
                val top = bounds.top + child.translationY.roundToInt()
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + with).toFloat(), paint)
            }
            // Every item but the last gets a bottom stroke, and the last gets one too with
            // drawFooter, matching the end inset in getItemOffsets.
            if (drawFooter || !isLast(itemCount, position)) {
                val bottom = bounds.bottom + child.translationY.roundToInt()
                canvas.drawRect(left.toFloat(), (bottom - with).toFloat(), right.toFloat(), bottom.toFloat(), paint)
            }
        }
        canvas.restore()
    }

    // Vertical divider lines, used for horizontally oriented lists.
    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        // Same as drawHorizontal with the axes swapped, using marginVertical and translationX.
        canvas.save()
        val top: Int
        val bottom: Int
        if (parent.clipToPadding) {
            top = parent.paddingTop + marginVertical
            bottom = parent.height - parent.paddingBottom - marginVertical
            canvas.clipRect(parent.paddingStart, top, parent.width - parent.paddingEnd, bottom)
        } else {
            top = marginVertical + 0
            bottom = parent.height - marginVertical
        }
        val bounds = Rect()
        val childCount = parent.childCount
        val itemCount = parent.adapter?.itemCount
        for (index in 0 until childCount) {
            val child = parent.getChildAt(index)
            val position = (child.layoutParams as? RecyclerView.LayoutParams)?.viewLayoutPosition
            if ((position ?: 0) < offset) {
                continue
            }
            parent.layoutManager?.getDecoratedBoundsWithMargins(child, bounds)
            if (drawHeader && isFirst(position)) {
                val left = bounds.left + child.translationX.roundToInt()
                canvas.drawRect(left.toFloat(), top.toFloat(), (left + with).toFloat(), bottom.toFloat(), paint)
            }
            if (drawFooter || !isLast(itemCount, position)) {
                val right = bounds.right + child.translationX.roundToInt()
                canvas.drawRect((right - with).toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
            }
        }
        canvas.restore()
    }

    companion object {
        /**
         * Runs init on a new instance, e.g. create { with = 2; drawFooter = true }.
         */
        fun create(init: RecommendAttentionDecoration.() -> Unit): RecommendAttentionDecoration {
            return RecommendAttentionDecoration().apply(init)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The base call zeroes outRect, so layout managers other than LinearLayoutManager give no
        // insets.
        super.getItemOffsets(outRect, view, parent, state)
        val manager = parent.layoutManager
        val position = (view.layoutParams as? RecyclerView.LayoutParams)?.viewLayoutPosition
        val itemCount = parent.adapter?.itemCount
        if (manager is LinearLayoutManager) {
            // GridLayoutManager extends LinearLayoutManager, so it is tested first.
            if (manager is GridLayoutManager) {
                val spanCount = manager.spanCount
                // Right and bottom insets sit between cells, and on the outer edge only with
                // drawRight or drawBottom. Example with spanCount 2, 5 items and no flags:
                // position 0 gets (0, 0, with, with) and position 4 gets (0, 0, with, 0).
                val left = if (drawLeft && isFirstColumn(spanCount, position)) with else 0
                val top = if (drawTop && isFirstRow(spanCount, position)) with else 0
                val right = if (isLastColumn(spanCount, position) && !drawRight) 0 else with
                val bottom = if (isLastRow(spanCount, position, itemCount) && !drawBottom) 0 else with
                outRect.set(left, top, right, bottom)
            } else {
                // Keeps the zero insets for positions below offset; the grid branch ignores
                // offset.
                if ((position ?: 0) < offset) {
                    return
                }
                val start = if (drawHeader && isFirst(position)) with else 0
                val end = if (isLast(itemCount, position) && !drawFooter) 0 else with
                if (manager.orientation == LinearLayoutManager.VERTICAL) {
                    outRect.set(0, start, 0, end)
                } else {
                    outRect.set(start, 0, end, 0)
                }
            }
        }
    }

    private fun drawGrid(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val bounds = Rect()
        val childCount = parent.childCount
        val itemCount = parent.adapter?.itemCount
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 0
        for (index in 0 until childCount) {
            val child = parent.getChildAt(index)
            val position = (child.layoutParams as? RecyclerView.LayoutParams)?.viewLayoutPosition
            parent.layoutManager?.getDecoratedBoundsWithMargins(child, bounds)
            // The top stroke is shortened by with on the right, starts after a drawn left stroke,
            // and regains with in the last column when no right stroke is drawn.
            if (drawTop && isFirstRow(spanCount, position)) {
                val top = bounds.top
                val bottom = top + with
                var left = bounds.left + marginHorizontal
                var right = bounds.right - marginHorizontal - with
                if (drawLeft && isFirstColumn(spanCount, position)) {
                    left += with
                }
                if (!drawRight && isLastColumn(spanCount, position)) {
                    right += with
                }
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
            }
            // Parsed as (drawBottom && last two rows) || not last two rows. Example with spanCount
            // 2 and 5 items: positions 2 to 4 get a bottom stroke only with drawBottom.
            if (drawBottom && isLastRowOrSecondLast(spanCount, position, itemCount) || !isLastRowOrSecondLast(spanCount, position, itemCount)) {
                val top = bounds.bottom - with
                val bottom = bounds.bottom
                var left = bounds.left + marginHorizontal
                // The first column starts AppContext.get().dp(20) plus with in from the left, even
                // without drawLeft; other columns stop AppContext.get().dp(20) short on the right.
                if (isFirstColumn(spanCount, position)) {
                    left += AppContext.get().dp(20)
                }
                var right = bounds.right - marginHorizontal - with
                if (!isFirstColumn(spanCount, position)) {
                    right -= AppContext.get().dp(20)
                }
                if (isFirstColumn(spanCount, position)) {
                    left += with
                }
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
            }
            // In the first row the left stroke starts with lower, below the top stroke.
            if (drawLeft && isFirstColumn(spanCount, position)) {
                var top = bounds.top + marginVertical
                val bottom = bounds.bottom - marginVertical - with
                val left = bounds.left
                val right = left + with
                if (isFirstRow(spanCount, position)) {
                    top += with
                }
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
            }
            // Parsed like the bottom condition. The first row starts AppContext.get().dp(13) plus
            // with lower, and the last two rows stop AppContext.get().dp(20) sooner.
            if (drawRight && isLastColumn(spanCount, position) || !isLastColumn(spanCount, position)) {
                var top = bounds.top + marginVertical
                if (isFirstRow(spanCount, position)) {
                    top += AppContext.get().dp(13)
                }
                var bottom = bounds.bottom - marginVertical - with
                if (isLastRowOrSecondLast(spanCount, position, itemCount)) {
                    bottom -= AppContext.get().dp(20)
                }
                val left = bounds.right - with
                val right = bounds.right
                if (isFirstRow(spanCount, position)) {
                    top += with
                }
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
            }
        }
        canvas.restore()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val manager = parent.layoutManager as? LinearLayoutManager
        if (manager != null) {
            when {
                // Grid must be tested first because it is also a LinearLayoutManager; vertical
                // lists get horizontal strokes and horizontal lists get vertical ones.
                manager is GridLayoutManager -> drawGrid(canvas, parent)
                manager.orientation == LinearLayoutManager.VERTICAL -> drawHorizontal(canvas, parent)
                else -> drawVertical(canvas, parent)
            }
        }
    }
}
