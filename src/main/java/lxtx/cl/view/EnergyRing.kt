/*
 * Draws a ring of short radial ticks whose sweep follows energy over maxEnergy, then tints those
 * ticks with an orange-to-yellow gradient. drawBg lays down white ticks counterclockwise from
 * twelve o'clock, and drawEnergy paints a gradient disc with SRC_IN so color lands only on the
 * tick pixels.
 */
package lxtx.cl.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import vector.display.AppContext
import kotlin.math.roundToInt

class EnergyRing @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {
    private var percent = 0f
    /**
     * Degrees between ticks and the loop stride, so a full 360 gives 90 ticks.
     */
    private val step = 4
    private val energyLength =
        AppContext.get().dp(3)

    var energy: Int = 100
        set(value) {
            field = value
            invalidate()
        }
    var maxEnergy: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    private val energyPaint by lazy(PaintFactory)
    /**
     * Captures the view size at first use; later size changes rebuild neither this nor the
     * gradient.
     */
    private val rectF by lazy {
        RectF(0f, 0f, width.toFloat(), height.toFloat())
    }
    private val linearGradient by lazy {
        LinearGradient(
            width / 3f, 0f,
            width * 4f / 5f, 0f,
            Color.parseColor("#F76B1C"),
            Color.parseColor("#FAD961"),
            Shader.TileMode.CLAMP
        )
    }

    /**
     * Software layer so the SRC_IN blend in drawEnergy composites against the ticks drawn just
     * before it.
     */
    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private object PaintFactory : () -> Paint {
        override fun invoke(): Paint {
            return Paint().apply {
                isAntiAlias = true
                strokeWidth = 3F
                color = Color.WHITE
            }
        }
    }

    private fun drawEnergy(canvas: Canvas) {
        val sc = canvas.save()

        energyPaint.shader = linearGradient
        energyPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        canvas.drawArc(rectF, 0f, 360f, true, energyPaint)

        energyPaint.xfermode = null

        canvas.restoreToCount(sc)
    }

    private fun drawBg(canvas: Canvas) {
        // The paint is shared and drawEnergy leaves its gradient set, so it is cleared here.
        energyPaint.shader = null

        val sc = canvas.save()
        // Example: energy 50 of 100 gives percent 0.5 and 180 degrees, so ticks at 0, 4 up to 176,
        // 45 in all.
        for (angle in 0 until (360 * percent).roundToInt() step step) {
            canvas.drawLine(width / 2f, 0f, width / 2f, energyLength.toFloat(), energyPaint)
            canvas.rotate(-step.toFloat(), width / 2f, height / 2f)
        }
        canvas.restoreToCount(sc)
    }

    override fun onDraw(canvas: Canvas) {
        if (maxEnergy == 0) maxEnergy = 1
        percent = energy * 1.0f / maxEnergy

        drawBg(canvas)
        drawEnergy(canvas)
    }
}
