/*
 * Circle shape with a non-negative width and a color, by default zero and transparent.
 */
package vector.network.image

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.IntRange

data class CircleShaper(
    @IntRange(from = 0) val width: Int = 0,
    @ColorInt val color: Int = Color.TRANSPARENT) : ImageShaper
