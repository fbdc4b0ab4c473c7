package lxtx.cl.view.trendchart

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.RelativeLayout

/**
 * A chart that scrolls sideways (translateX, between getMinScrollX and getMaxScrollX), zooms
 * (scaleSize, from scaleXMin to scaleXMax) and reports a long press until the finger lifts.
 */
abstract class ScrollAndScaleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var translateX = 0
    var scaleSize = 1f
    var scaleXMin = 1f
    var scaleXMax = 3f
    var isLongPress = false

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (isLongPress) {
                onLongPressed(e2)
                return true
            }
            scrollTranslate(translateX - distanceX.toInt())
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            isLongPress = true
            onLongPressed(e)
        }
    })

    private val scaling = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val old = scaleSize
            scaleSize = (scaleSize * detector.scaleFactor).coerceIn(scaleXMin, scaleXMax)
            if (scaleSize != old) onScaleChanged(scaleSize, old)
            return true
        }
    })

    init {
        setWillNotDraw(false)
    }

    abstract fun getMaxScrollX(): Int

    abstract fun getMinScrollX(): Int

    /** Scrolled as far right as it goes. */
    abstract fun onRightSide()

    /** Scrolled as far left as it goes. */
    abstract fun onLeftSide()

    abstract fun onLongPressed(e: MotionEvent)

    open fun onScaleChanged(scale: Float, oldScale: Float) {
        invalidate()
    }

    /** Keeps translateX within the scroll range, e.g. after a zoom changed the range. */
    fun checkAndFixScrollX() {
        translateX = translateX.coerceIn(getMinScrollX(), maxOf(getMinScrollX(), getMaxScrollX()))
    }

    private fun scrollTranslate(value: Int) {
        val old = translateX
        translateX = value
        checkAndFixScrollX()
        if (translateX == getMinScrollX()) onRightSide()
        if (translateX == getMaxScrollX()) onLeftSide()
        if (translateX != old) {
            onScrollChanged(translateX, 0, old, 0)
            invalidate()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaling.onTouchEvent(event)
        gestures.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            isLongPress = false
            invalidate()
        }
        return true
    }
}
