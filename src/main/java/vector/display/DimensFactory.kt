/*
 * Converts sizes with the metrics of the resources it holds; get builds a new one from the
 * application's resources on each call. Whole dp and sp values round to whole pixels, while float
 * dp stays unrounded. rpx scales by the screen width over 750, so 375 rpx on a 1080 px wide screen
 * is 540.
 */
package vector.display

import android.content.res.Resources
import android.util.TypedValue
import vector.AppState

/**
 * Converts dp and sp into pixels with the display metrics of the application.
 */
class DimensFactory private constructor(private val resources: Resources) {

    /** [dp] density-independent pixels in pixels, rounded (at least 1 for a non-zero value). */
    fun dp(dp: Int): Int = toPx(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat())

    /** [dp] density-independent pixels in pixels, unrounded, for sizes kept as floats. */
    fun dp(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

    /** [rpx] responsive pixels, 750 of which span the screen's width, in pixels. */
    fun rpx(rpx: Int): Int = Math.round(rpx * resources.displayMetrics.widthPixels / 750f)

    /** [sp] scaled pixels in pixels, as text sizes are. */
    fun sp(sp: Int): Int = toPx(TypedValue.COMPLEX_UNIT_SP, sp.toFloat())

    /**
     * For example, 10 dp at density 2.75 is 27.5, which rounds to 28.
     */
    private fun toPx(unit: Int, value: Float): Int =
        TypedValue.complexToDimensionPixelSize(
            TypedValue.createComplexDimension(value, unit), resources.displayMetrics
        )

    companion object {
        fun get(): DimensFactory = DimensFactory(AppState.appContext.resources)
    }
}
