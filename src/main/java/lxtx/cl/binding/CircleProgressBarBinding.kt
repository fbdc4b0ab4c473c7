/*
 * Data binding adapters that pass three layout attributes of a CircleProgressBar to its setters.
 * Each adapter runs on its own, and a null value skips the setter, so an unbound attribute leaves
 * the view's current setting as it is.
 */
package lxtx.cl.binding

import android.graphics.drawable.Drawable
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic
import lxtx.cl.view.CircleProgressBar

object CircleProgressBarBinding {
    private const val PROGRESS_KEY = "android:circleProgressBar_progress"
    private const val BG_SRC_KEY = "android:circleProgressBar_bgSrc"
    private const val BG_SIZE_KEY = "android:circleProgressBar_bgSize"

    @BindingAdapter(BG_SRC_KEY)
    @JvmStatic
    fun bindBgSrc(circleProgressBar: CircleProgressBar, drawable: Drawable?) {
        drawable?.let(circleProgressBar::setBgSrc)
    }

    @BindingAdapter(PROGRESS_KEY)
    @JvmStatic
    fun bindProgress(circleProgressBar: CircleProgressBar, progress: Int?) {
        progress?.let(circleProgressBar::setProgress)
    }

    @BindingAdapter(BG_SIZE_KEY)
    @JvmStatic
    fun bindBgSize(circleProgressBar: CircleProgressBar, bgSize: Int?) {
        // Sizes are passed on unchanged, with no dp conversion.
        bgSize?.let(circleProgressBar::setBgSize)
    }
}
