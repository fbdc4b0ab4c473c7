package lxtx.cl.view.scrolldigital

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import java.math.BigDecimal

/**
 * A number that rolls from the shown value to a new one over duration milliseconds, keeping the
 * new value's decimals; text that is not a number is shown at once.
 */
class DigitalLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val text = TextView(context).apply { gravity = Gravity.CENTER }
    private var duration = 1000
    private var shown: BigDecimal? = null
    private var animator: ValueAnimator? = null

    init {
        addView(text, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setDigitColor(color: Int) = text.setTextColor(color)

    /** The size in pixels. */
    fun setTextSize(size: Int) = text.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())

    fun setDuration(duration: Int) {
        this.duration = duration
    }

    fun setDigital(digital: String) {
        animator?.cancel()
        val target = digital.toBigDecimalOrNull()
        val from = shown
        shown = target
        if (target == null || from == null || duration <= 0) {
            text.text = digital
            return
        }
        val scale = target.scale().coerceAtLeast(0)
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration.toLong()).apply {
            addUpdateListener {
                val step = from + (target - from) * BigDecimal(it.animatedFraction.toString())
                text.text = step.setScale(scale, java.math.RoundingMode.HALF_UP).toPlainString()
            }
            start()
        }
    }
}
