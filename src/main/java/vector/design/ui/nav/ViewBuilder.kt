/*
 * Collects an icon and a click action and builds an ImageView that shows the icon centred without
 * scaling. An image of 0 leaves the view empty, and with no action no click listener is set.
 */
package vector.design.ui.nav

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Describes an icon item of the nav bar.
 */
class ViewBuilder(private val context: Context) {

    private var image: Int = 0
    private var onClick: ((View) -> Unit)? = null

    fun setImage(@DrawableRes id: Int) {
        image = id
    }

    fun setOnClick(onClick: (View) -> Unit) {
        this.onClick = onClick
    }

    fun build(context: Context): View = ImageView(context).also { iv ->
        iv.scaleType = ImageView.ScaleType.CENTER
        if (image != 0) iv.setImageResource(image)
        onClick?.let { block -> iv.setOnClickListener { block(it) } }
    }
}
