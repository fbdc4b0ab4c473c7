package lxtx.cl.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import vector.display.DimensFactory

/**
 * The dimmed frame over the picture being cropped, open in the middle where the crop falls: a
 * circle for a user's avatar ([type] 0), a square for a node's (1). The opening is 280 dp, at
 * most the view's width, as ClipImgActivity crops.
 */
class ClipImgMaskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var type = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#99000000") }
    private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }

    override fun onDraw(canvas: Canvas) {
        val size = minOf(DimensFactory.get().dp(280), width).toFloat()
        val hole = RectF((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2)
        val opening = Path().apply {
            if (type == 1) addRect(hole, Path.Direction.CW) else addOval(hole, Path.Direction.CW)
        }
        val frame = Path().apply {
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            op(opening, Path.Op.DIFFERENCE)
        }
        canvas.drawPath(frame, paint)
        canvas.drawPath(opening, border)
    }
}
