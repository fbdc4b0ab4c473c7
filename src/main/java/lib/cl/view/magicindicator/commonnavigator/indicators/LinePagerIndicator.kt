/*
 * Receives the titles' bounds from the navigator. On every scroll callback it computes a rectangle
 * between the current and next title, then invalidates so onDraw paints it. The left and right
 * edges move through separate interpolators, so the line can stretch and shrink while it slides.
 */
package lib.cl.view.magicindicator.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import lib.cl.view.magicindicator.commonnavigator.abs.IPagerIndicator
import lib.cl.view.magicindicator.commonnavigator.model.PositionData

/**
 * A rounded line at the bottom that slides from title to title with the pager. In
 * [MODE_EXACTLY] it is [lineWidth] wide and centred on the title, otherwise it spans the title
 * less [xOffset] on each side.
 */
class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {

    companion object {
        const val MODE_MATCH_EDGE = 0
        const val MODE_EXACTLY = 2
    }

    /**
     * Any value other than MODE_EXACTLY behaves as match-edge.
     */
    private var mode = MODE_MATCH_EDGE
    var lineHeight = 0f
    var lineWidth = 0f
    var roundRadius = 0f
    var yOffset = 0f
    var xOffset = 0f
    var startInterpolator: Interpolator = LinearInterpolator()
    var endInterpolator: Interpolator = LinearInterpolator()

    /**
     * When empty the paint keeps its colour; otherwise the colour is chosen by position modulo the
     * list size.
     */
    private var colors = listOf<Int>()
    private var positions = listOf<PositionData>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val line = RectF()

    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun setColors(vararg colors: Int) {
        this.colors = colors.toList()
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Nothing moves until positions arrive from the navigator's layout.
        if (positions.isEmpty()) return
        val current = positions[position.coerceIn(0, positions.size - 1)]
        // On the last title next is clamped to the current one, so the line stays put.
        val next = positions[(position + 1).coerceIn(0, positions.size - 1)]
        if (colors.isNotEmpty()) paint.color = colors[position % colors.size]
        val currentLeft = left(current)
        val nextLeft = left(next)
        val currentRight = right(current)
        val nextRight = right(next)
        // Example: current left 0, next left 100 and offset 0.25 with linear interpolators give a
        // left edge of 25.
        line.left = currentLeft + (nextLeft - currentLeft) * startInterpolator.getInterpolation(positionOffset)
        line.right = currentRight + (nextRight - currentRight) * endInterpolator.getInterpolation(positionOffset)
        // The line sits yOffset above the view's bottom and is lineHeight tall.
        line.bottom = height - yOffset
        line.top = line.bottom - lineHeight
        invalidate()
    }

    private fun left(data: PositionData) =
        if (mode == MODE_EXACTLY) data.center - lineWidth / 2 else data.left + xOffset

    private fun right(data: PositionData) =
        if (mode == MODE_EXACTLY) data.center + lineWidth / 2 else data.right - xOffset

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint)
    }
}
