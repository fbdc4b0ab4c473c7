/*
 * Shape taken from a drawable resource, referenced by its id.
 */
package vector.network.image

import androidx.annotation.DrawableRes

data class IrregularShaper(
    @DrawableRes val resId: Int) : ImageShaper
