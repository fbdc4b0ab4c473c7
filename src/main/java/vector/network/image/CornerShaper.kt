/*
 * Rounded-corner shape whose radius is limited to 0–180, defaulting to 10.
 */
package vector.network.image

import androidx.annotation.IntRange

data class CornerShaper(
    @IntRange(from = 0, to = 180) val radius: Int = 10) : ImageShaper
