/*
 * The user's zoom, pan and turn are kept in photoMatrix, and the picture is drawn through
 * baseMatrix (a center fit) followed by that matrix under ScaleType.MATRIX. Touches reach the
 * scale, gesture and rotate detectors only after enable; each gesture updates photoMatrix and
 * calls applyMatrix. scale and rotationDegrees mirror the matrix so getInfo can report them.
 * animaFrom and animaTo move the whole view by scale and translation about its top-left, and leave
 * the matrix alone.
 */
package vector.network.photo

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import vector.network.image.NImageView

/**
 * An image view whose picture can be zoomed (pinch, double tap), moved and turned once [enable]d,
 * and that animates from and to where the picture was shown on the screen before ([animaFrom],
 * [animaTo] with that place as [getInfo] gave it).
 */
open class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NImageView(context, attrs) {

    /** How long the animations from and to another place take (ms). */
    var animaDuring: Long = 300

    private var enabled = false
    private val photoMatrix = Matrix()
    /**
     * The product of all zoom steps, kept within MIN_SCALE..MAX_SCALE; it is the matrix's zoom
     * relative to the base fit.
     */
    private var scale = 1f
    private var rotationDegrees = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The value is clamped first, then the matrix is post-scaled by the ratio so it lands
            // exactly on next. At 3.5 a factor of 1.5 gives 5.25, which is clamped to 4, so the
            // step is 4/3.5.
            val next = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            photoMatrix.postScale(next / scale, next / scale, detector.focusX, detector.focusY)
            scale = next
            applyMatrix()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // Panning works only while zoomed in; at the base fit the scroll is left unhandled.
            if (scale <= 1f) return false
            photoMatrix.postTranslate(-distanceX, -distanceY)
            applyMatrix()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            val next = if (scale > 1f) 1f else DOUBLE_TAP_SCALE
            photoMatrix.postScale(next / scale, next / scale, e.x, e.y)
            scale = next
            // Back at the base fit the matrix is cleared, which drops any pan or turn the ratio
            // step would leave.
            if (scale == 1f) photoMatrix.reset()
            applyMatrix()
            return true
        }

        // onTouchEvent consumes every enabled event, so taps are forwarded here to keep click
        // listeners working.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()
    })

    private val rotateDetector = RotateGestureDetector { degrees, focusX, focusY ->
        photoMatrix.postRotate(degrees, focusX, focusY)
        rotationDegrees += degrees
        applyMatrix()
    }

    /** Turns on zooming, moving and turning by touch. */
    fun enable() {
        enabled = true
    }

    private fun applyMatrix() {
        imageMatrix = Matrix(imageMatrix).apply { set(baseMatrix()); postConcat(photoMatrix) }
        invalidate()
    }

    /** The matrix that fits the picture in the view, before the user's zoom. */
    private fun baseMatrix(): Matrix {
        // A 400x200 drawable in a 300x300 view scales by 0.75 to 300x150, offset 75 down; with no
        // drawable the result is the identity.
        val d = drawable ?: return Matrix()
        val src = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        val dst = RectF(0f, 0f, width.toFloat(), height.toFloat())
        return Matrix().apply { setRectToRect(src, dst, Matrix.ScaleToFit.CENTER) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!enabled) return super.onTouchEvent(event)
        // The first enabled touch with a picture switches to MATRIX and redraws with the fit, so
        // gestures start from the fitted picture.
        if (scaleType != ScaleType.MATRIX && drawable != null) {
            scaleType = ScaleType.MATRIX
            applyMatrix()
        }
        scaleDetector.onTouchEvent(event)
        if (event.pointerCount > 1) rotateDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return true
    }

    /** Where the picture is shown now, in screen coordinates (to animate another view from or to). */
    fun getInfo(): ImageViewState {
        val location = IntArray(2).also { getLocationOnScreen(it) }
        val view = RectF(location[0].toFloat(), location[1].toFloat(), (location[0] + width).toFloat(),
            (location[1] + height).toFloat())
        val image = RectF(0f, 0f, (drawable?.intrinsicWidth ?: 0).toFloat(), (drawable?.intrinsicHeight ?: 0).toFloat())
        // The picture is mapped through the same matrices as applyMatrix, then offset by the
        // view's screen position. A view at (0,100) of 300x300 with a 400x200 drawable and no zoom
        // gives (0,175,300,325).
        val display = RectF(image).also { baseMatrix().apply { postConcat(photoMatrix) }.mapRect(it); it.offset(view.left, view.top) }
        return ImageViewState(view, image, RectF(view), display, PointF(view.centerX(), view.centerY()), scale,
            rotationDegrees, scaleType)
    }

    /** Grows the view from the place [info] tells to where it is. */
    fun animaFrom(info: ImageViewState?) {
        info ?: return
        // Posted so that the view has its size and screen place; a zero size is skipped to avoid
        // dividing by it.
        post {
            val location = IntArray(2).also { getLocationOnScreen(it) }
            if (width == 0 || height == 0) return@post
            // The view starts scaled and moved onto info's view rectangle about its top-left. A
            // 100x100 rectangle at (20,40) over a 400x400 view at (0,0) gives scale 0.25 and
            // translation (20,40).
            scaleX = info.viewRect.width() / width
            scaleY = info.viewRect.height() / height
            pivotX = 0f
            pivotY = 0f
            translationX = info.viewRect.left - location[0]
            translationY = info.viewRect.top - location[1]
            animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f).setDuration(animaDuring).start()
        }
    }

    /** Shrinks the view back to the place [info] tells, then runs [completion]. */
    fun animaTo(info: ImageViewState?, completion: Runnable) {
        // With no info or no size there is nothing to animate, but completion still runs so the
        // caller can go on.
        if (info == null || width == 0 || height == 0) {
            completion.run()
            return
        }
        val location = IntArray(2).also { getLocationOnScreen(it) }
        pivotX = 0f
        pivotY = 0f
        animate().scaleX(info.viewRect.width() / width).scaleY(info.viewRect.height() / height)
            .translationX(info.viewRect.left - location[0]).translationY(info.viewRect.top - location[1])
            .setDuration(animaDuring).withEndAction(completion).start()
    }

    private companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 4f
        const val DOUBLE_TAP_SCALE = 2.5f
    }
}
