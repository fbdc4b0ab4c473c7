/*
 * Draws dividers for a LinearLayoutManager list and reserves space for them, treating leading
 * headers and trailing footers specially. getItemOffsets first refreshes the shared itemCount from
 * the adapter, then gives header and footer rows no gap except at the boundary with the content.
 * onDraw picks drawVertical or drawHorizontal by orientation and paints lineWidth bars inside each
 * child's decorated bounds, shortened by the insets taken from a RoundedOutline. Both callbacks
 * return early through shouldSkip.
 */
package vector.view.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vector.ext.ExtHelper
import vector.ui.adapter.ExtendAdapterWrapper
import vector.view.style.RoundedOutline
import vector.view.style.StrokeStyle

class LinearItemDecoration(parent: RecyclerView, config: StrokeStyle) : DecorationBase(parent, config) {
    private val orientation: Int = (parent.layoutManager as LinearLayoutManager).orientation

    private var includeLeft: Boolean = true
    private var includeTop: Boolean = true
    private var includeRight: Boolean = true
    private var  includeBottom: Boolean = true

    private var leftOffset = 0
    private var topOffset = 0
    private var rightOffset = 0
    private var bottomOffset = 0

    init {
        // Each corner of the RoundedOutline drives one side: topRight sets the left inset and left
        // edge, bottomRight the top, bottomLeft the right, and topLeft the bottom. Without a
        // RoundedOutline every side is included with no inset.
        val outline : RoundedOutline? = config.outline as? RoundedOutline
        if (outline != null) {
            leftOffset = outline.topRightRadius
            topOffset = outline.bottomRightRadius
            rightOffset = outline.bottomLeftRadius
            bottomOffset = outline.topLeftRadius
            includeTop = outline.bottomRight
            includeLeft = outline.topRight
            includeRight = outline.bottomLeft
            includeBottom = outline.topLeft
        }
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val left: Int
        val right: Int
        // With clipToPadding the bars span only the padded width minus the outline insets, and the
        // clip keeps them off the top and bottom padding while scrolling.
        if (parent.clipToPadding) {
            left = parent.paddingLeft + leftOffset
            right = parent.width - parent.paddingRight - rightOffset
            canvas.clipRect(
                left, parent.paddingTop, right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0 + leftOffset
            right = parent.width - rightOffset
        }

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i) ?: continue
            val pos = parent.getChildLayoutPosition(child)

            if (pos == RecyclerView.NO_POSITION) continue
            // footerHeader counts the items after pos. With itemCount 10 and footerCount 2,
            // positions 8 and 9 fall in the footer range and are skipped. Position 7, the last
            // content item, is drawn only when includeBottom is set.
            if (footerCount != 0) {
                val footerHeader = itemCount - pos - 1
                if (footerHeader <= footerCount && !(footerHeader == footerCount && includeBottom))
                    continue
            }

            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (includeTop && pos < 1) {
                // Adding translationY keeps the bar attached to a child that is being moved, such
                // as during item animations.
                val top = bounds.top + Math.round(child.translationY)
                canvas.drawRect(
                    left.toFloat(), top.toFloat(), right.toFloat(),
                    (top + lineWidth).toFloat(), paint
                )
            }
            // the last item gets a bottom divider only when includeBottom is set
            if (includeBottom || pos != itemCount - 1) {
                val bottom = bounds.bottom + Math.round(child.translationY)
                canvas.drawRect(
                    left.toFloat(), (bottom - lineWidth).toFloat(),
                    right.toFloat(), bottom.toFloat(), paint
                )
            }
        }

        canvas.restore()
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val top: Int
        val bottom: Int
        // The same clipping rule as in drawVertical, applied to the vertical extent.
        if (parent.clipToPadding) {
            top = parent.paddingTop + topOffset
            bottom = parent.height - parent.paddingBottom - bottomOffset
            canvas.clipRect(
                parent.paddingLeft, top,
                parent.width - parent.paddingRight, bottom
            )
        } else {
            top = 0 + topOffset
            bottom = parent.height - bottomOffset
        }

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i) ?: continue
            val pos = parent.getChildLayoutPosition(child)

            if (pos == RecyclerView.NO_POSITION) continue
            parent.layoutManager?.getDecoratedBoundsWithMargins(child, bounds)
            // Only headers are filtered here. Positions below headerCount are skipped, except the
            // last header (headerCount - 1), which is drawn when includeRight is set. With
            // headerCount 2, position 0 is never drawn.
            if (headerCount != 0) {
                val footerHeader = pos + 1
                if (footerHeader <= headerCount && !(footerHeader == headerCount && includeRight))
                    continue
            }

            if (includeLeft && pos < 1) {
                val left = bounds.left + Math.round(child.translationX)
                canvas.drawRect(
                    left.toFloat(), top.toFloat(), (left + lineWidth).toFloat(),
                    bottom.toFloat(), paint
                )
            }
            // the last item gets a right divider only when includeRight is set
            if (includeRight || pos != itemCount - 1) {
                val right = bounds.right + Math.round(child.translationX)
                canvas.drawRect((right - lineWidth).toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
            }
        }

        canvas.restore()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildLayoutPosition(view)
        if (pos == RecyclerView.NO_POSITION) return
        if (shouldSkip(parent)) return

        // itemCount is shared with the draw passes, so it is refreshed here from the adapter;
        // onDraw reads the value last stored by this method.
        val adapter = parent.adapter
        if (adapter != null) {
            val count = adapter.itemCount
            if (count != itemCount){
                itemCount = count
            }
        }

        // A header row gets no gap, except the last header. It gets the bar between the headers
        // and the content when includeTop (vertical) or includeLeft (horizontal) is set; otherwise
        // outRect is left as it was passed in.
        if (headerCount != 0) {
            val headerFooter = pos + 1
            if (headerFooter <= headerCount) {
                if (headerFooter == headerCount) {
                    if (orientation == RecyclerView.VERTICAL) {
                        if (includeTop) outRect.set(0, 0, 0, lineWidth)
                    } else {
                        if (includeLeft) outRect.set(0, 0, lineWidth, 0)
                    }
                } else {
                    outRect.set(0, 0, 0, 0)
                }
                return
            }
        }

        // footerHeader == footerCount selects the last content item, whose trailing gap follows
        // includeBottom or includeRight, while the footers after it get none. The return keeps the
        // general rules below from overriding these values.
        if (footerCount != 0) {
            val footerHeader = itemCount - pos - 1
            if (footerHeader <= footerCount) {
                if (footerHeader == footerCount) {
                    if (orientation == RecyclerView.VERTICAL) {
                        if (includeBottom) outRect.set(0, 0, 0, lineWidth)
                    } else {
                        if (includeRight) outRect.set(0, 0, lineWidth, 0)
                    }
                } else {
                    outRect.set(0, 0, 0, 0)
                }
                return
            }
        }

        if (orientation == RecyclerView.VERTICAL) {
            // Every regular item reserves a trailing bar, and position 0 also reserves a leading
            // one when includeTop is set.
            outRect.set(0, 0, 0, lineWidth)
            if (includeTop && pos < 1) {
                outRect.top = lineWidth
            }
            // the last item keeps a bottom offset only when includeBottom is set
            if (!includeBottom && pos == itemCount - 1) {
                outRect.bottom = 0
            }
        } else {
            // The same rules along the x axis, using includeLeft and includeRight.
            outRect.set(0, 0, lineWidth, 0)
            if (includeLeft && pos < 1) {
                outRect.left = lineWidth
            }
            // the last item keeps a right offset only when includeRight is set
            if (!includeRight && pos == itemCount - 1) {
                outRect.right = 0
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (shouldSkip(parent)) return
        if (orientation == RecyclerView.VERTICAL) {
            drawVertical(canvas, parent)
        } else {
            drawHorizontal(canvas, parent)
        }
    }

    /**
     * Both callbacks return early on true, so no offsets are reserved and nothing is drawn. A null
     * adapter or any other adapter type always yields false.
     */
    fun shouldSkip(parent: RecyclerView) : Boolean {
        val adapter = parent.adapter
        // nothing to decorate when the wrapped adapter is empty and only one child is shown
        if (adapter != null && adapter is ExtendAdapterWrapper<*>) {
            if (parent.childCount == 1 && adapter.getSize() == 0) {
                return true
            }
        }
        ExtHelper()
        return false
    }
}
