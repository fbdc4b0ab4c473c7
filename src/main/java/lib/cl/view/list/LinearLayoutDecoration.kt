/*
 * Reserves offset pixels of space around the items of a vertical list and paints that space.
 * getItemOffsets puts the gap below each item, and above the first when drawHeader is set. onDraw,
 * through drawHorizontal, fills the same gaps with a background strip across the full width and a
 * divider strip inset by the margins. Both passes use the same isFirst and isLast checks on the
 * layout position against the adapter's item count, so the painted strips line up with the
 * reserved space. Configure it through create before attaching it to a RecyclerView.
 */
package lib.cl.view.list

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import vector.util.ResourceHelper

/**
 * Draws a divider strip of height offset between items, and can also draw one above the first item
 * and below the last.
 */
class LinearLayoutDecoration private constructor() : RecyclerView.ItemDecoration() {
    companion object {
        /**
         * Builder style. For example: create { offset = 2; setDividerColor(c) }.
         */
        fun create(init: LinearLayoutDecoration.() -> Unit): LinearLayoutDecoration =
            LinearLayoutDecoration().also { it.init() }
    }

    /**
     * Both default to false, so by default nothing is drawn above the first item or below the
     * last.
     */
    var drawHeader: Boolean = false
    var drawFooter: Boolean = false

    /**
     * Height in pixels of every gap; at 0 items get no extra space and the strips have zero
     * height.
     */
    var offset: Int = 0

    /**
     * Pixels cut from the divider's left and right ends; the background strip ignores them.
     */
    var marginLeft = 0
    var marginRight = 0

    /**
     * The name is misleading. This is a count of positions: items whose layout position is below
     * it get no offset.
     */
    var width = 0

    /**
     * Fills the full-width strip; without setBackgroundColor it keeps Paint's default black.
     */
    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val dividerPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = (view.layoutParams as? RecyclerView.LayoutParams)?.viewLayoutPosition
        // A position that cannot be read is treated as 0. With width > 0 that item is skipped.
        if ((position ?: 0) < width) return

        // Example with 5 items and offset 2: positions 0 to 3 get 2 px below, and position 4 gets
        // 0 unless drawFooter is set.
        val size = parent.adapter?.itemCount
        // Space goes below every item except the last, unless drawFooter is set. Space goes above
        // only the first item, and only when drawHeader is set.
        outRect.set(
            0,
            if (drawHeader && isFirst(position)) offset else 0,
            0,
            if (isLast(size, position) && !drawFooter) 0 else offset
        )
    }

    fun setDividerColor(@ColorInt color: Int) {
        dividerPaint.color = color
    }

    fun setBackgroundColor(@ColorInt color: Int) {
        backgroundPaint.color = color
    }

    /**
     * The colour resource is resolved once, when this is called.
     */
    fun setDividerColorRes(@ColorRes resId: Int) {
        dividerPaint.color = ResourceHelper.getColor(resId)
    }

    /**
     * Draws a full-width background strip and an inset divider above the first item
     * (when enabled) and below each item.
     */
    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        // Balanced by the restore after the loop; each restore and save pair inside the loop keeps
        // the save count at one.
        canvas.save()
        var left: Int
        var right: Int

        // With clipToPadding on, the divider is inset by the padding plus the margins. Otherwise
        // it is inset only by marginLeft and marginRight.
        if (parent.clipToPadding) {
            left = parent.paddingStart + marginLeft
            right = parent.width - parent.paddingEnd - marginRight
            canvas.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0 + marginLeft
            right = parent.width - marginRight
        }

        // Reused for every child; getDecoratedBoundsWithMargins fills it with bounds that include
        // the offsets from getItemOffsets, so the gap lies inside it.
        val decorateBounds = Rect()
        val childCount = parent.childCount
        val size = parent.adapter?.itemCount

        for (index in 0 until childCount) {
            val view: View = parent.getChildAt(index)
            val position = (view.layoutParams as? RecyclerView.LayoutParams)?.viewLayoutPosition
            parent.getDecoratedBoundsWithMargins(view, decorateBounds)
            if (drawHeader && isFirst(position)) {
                // Adds translationY so the divider moves along with items that are animating.
                val top = decorateBounds.top + Math.round(view.translationY)
                val bottom = top + offset

                // The background strip is drawn across the full parent width, inside the clip set
                // earlier.
                canvas.drawRect(0f, top.toFloat(), parent.width.toFloat(), bottom.toFloat(), backgroundPaint)

                // Restoring the canvas and saving it again removes the padding clip. The inset
                // divider that follows is then drawn without that clip.
                canvas.restore()
                canvas.save()
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), dividerPaint)
            }
            // This check mirrors getItemOffsets, so a strip is only drawn where offset space was
            // reserved.
            if (drawFooter || !isLast(size, position)) {
                // The gap below an item is the last offset rows of its decorated bounds: bottom
                // 300 with offset 2 gives a strip from 298 to 300.
                val bottom = decorateBounds.bottom + Math.round(view.translationY)
                val top = bottom - offset

                canvas.drawRect(0f, top.toFloat(), parent.width.toFloat(), bottom.toFloat(), backgroundPaint)

                canvas.restore()
                canvas.save()
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), dividerPaint)
            }
        }
        // Pops the last save, so the canvas leaves in the state it came in.
        canvas.restore()
    }

    /**
     * Drawing in onDraw puts the strips under the item views.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawHorizontal(canvas, parent)
    }

    /**
     * Only a known position 0 counts as first; a null position never does.
     */
    private fun isFirst(position: Int?) = position == 0
    /**
     * When size is null this is true only if position is also null.
     */
    private fun isLast(size: Int?, position: Int?) = position == size?.minus(1)
}
