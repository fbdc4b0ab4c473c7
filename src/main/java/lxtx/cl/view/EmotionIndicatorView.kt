package lxtx.cl.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import lxtx.cl.app.R
import vector.display.DimensFactory
import vector.util.ResourceHelper

/**
 * The page dots under the emotion pager: [count] dots in a row, the [current] page's darker.
 */
class EmotionIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = DimensFactory.get().dp(3)

    var count = 0
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    var current = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(resolveSize(count * radius * 4, widthMeasureSpec), resolveSize(radius * 4, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val start = (width - count * radius * 4) / 2f + radius * 2
        for (i in 0 until count) {
            paint.color = ResourceHelper.getColor(if (i == current) R.color.color_9b9dab else R.color.color_e5e5e5)
            canvas.drawCircle(start + i * radius * 4, height / 2f, radius.toFloat(), paint)
        }
    }
}
