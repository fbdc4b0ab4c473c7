/*
 * Data binding adapters for DigitalLayout: one passes the digit string, the other applies colour,
 * text size and duration together, converting the size from dp through DimensFactory first.
 */
package lxtx.cl.binding

import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic
import lxtx.cl.view.scrolldigital.DigitalLayout
import vector.display.DimensFactory

object DigitalLayoutBinding {
    private const val DIGIT_KEY = "android:digit"
    private const val DIGIT_COLOR_KEY = "android:digit_color"
    private const val DIGIT_SIZE_KEY = "android:digit_size"
    private const val DURATION_KEY = "android:duration"

    @BindingAdapter(DIGIT_KEY)
    @JvmStatic
    fun bindDigital(layout: DigitalLayout, digital: String) {
        // An empty string is skipped, so the layout keeps the digits it already shows.
        if (digital.isNotEmpty()) {
            layout.setDigital(digital)
        }
    }

    @BindingAdapter(DIGIT_COLOR_KEY, DIGIT_SIZE_KEY, DURATION_KEY, requireAll = false)
    @JvmStatic
    fun bindDigitColorSizeDuration(
        layout: DigitalLayout,
        digitColor: Int?,
        digitSize: Int?,
        duration: Int
    ) {
        digitColor?.let(layout::setDigitColor)
        digitSize?.let { layout.setTextSize(DimensFactory.get().dp(digitSize)) }
        // duration is a non-null Int, so when the attribute is unset, binding passes 0 and that is
        // still applied.
        layout.setDuration(duration)
    }
}
