/*
 * TextView that paints a badge behind its text: a rectangle across the upper part and a
 * downward-pointing triangle beneath it, both filled with one diagonal gradient. The gradient is
 * built only once, at the first draw with a nonzero size, from startColor and endColor, so it
 * keeps the colors and size it had at that draw.
 */
package lxtx.cl.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

class RankingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {
    private val path = Path()
    var startColor: Int
    var endColor: Int
    /**
     * Height is divided by this to get the triangle's height.
     */
    var triangleHeightRatio: Float
    internal lateinit var gradient: LinearGradient
    private val paint = Paint()

    init {
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            // This solid color fills the shapes until a gradient exists.
            color = Color.parseColor("#FCAA0D")
        }
        startColor = Color.parseColor("#FCAA0D")
        endColor = Color.parseColor("#FCD02F")
        triangleHeightRatio = 4f
        gravity = Gravity.CENTER_HORIZONTAL
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        canvas?.apply {
            val width = this@RankingView.width.toFloat()
            val height = this@RankingView.height.toFloat()
            if (width != 0f && height != 0f && !this@RankingView::gradient.isInitialized) {
                gradient = LinearGradient(0f, 0f, width, height, startColor, endColor, Shader.TileMode.CLAMP)
            }
            if (this@RankingView::gradient.isInitialized) {
                paint.shader = gradient
            }
            // With height 80 and ratio 4, the rectangle ends at 60 and the triangle point sits at
            // 80.
            val realHeight = height - height / triangleHeightRatio
            drawRect(0f, 0f, width, realHeight, paint)
            path.apply {
                reset()
                moveTo(0f, realHeight)
                lineTo(width, realHeight)
                lineTo(width / 2, height)
                close()
            }
            drawPath(path, paint)

        }
        // Called after the shapes so the text is drawn over them.
        super.onDraw(canvas)
    }

}
