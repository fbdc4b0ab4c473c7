package lxtx.cl.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import vector.display.DimensFactory

/**
 * A ring that fills clockwise from the top to progress/max, with an icon (bgSrc, bgSize across)
 * in its middle.
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val stroke = DimensFactory.get().dp(3).toFloat()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        color = Color.parseColor("#E8EAF2")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#3B55E7")
    }
    private val ring = RectF()
    private var bg: Drawable? = null
    private var bgSize = 0
    private var progress = 0
    private var max = 100

    fun setBgSrc(drawable: Drawable) {
        bg = drawable
        invalidate()
    }

    fun setBgSize(size: Int) {
        bgSize = size
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, max)
        invalidate()
    }

    fun setMax(max: Int) {
        this.max = if (max > 0) max else 1
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width, height).toFloat()
        ring.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2)
        canvas.drawArc(ring, 0f, 360f, false, trackPaint)
        canvas.drawArc(ring, -90f, 360f * progress / max, false, progressPaint)
        bg?.let {
            val icon = if (bgSize > 0) bgSize else (size / 2).toInt()
            val left = ((size - icon) / 2).toInt()
            it.setBounds(left, left, left + icon, left + icon)
            it.draw(canvas)
        }
    }
}
