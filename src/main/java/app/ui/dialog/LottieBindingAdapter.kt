package app.ui.dialog

import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import vector.ext.view.hide
import vector.ext.view.show

object LottieBindingAdapter {

    /**
     * Layouts must use exactly this attribute name for this adapter to apply.
     */
    private const val visibilityAttr = "android:lottie_visibility"

    @JvmStatic
    @BindingAdapter(visibilityAttr)
    fun setLottieVisibility(view: LottieAnimationView, visible: Boolean) {
        // When visible, the view is shown and the animation plays. Otherwise the view is hidden and
        // the animation stops.
        if (visible) {
            view.show()
            view.playAnimation()
        } else {
            view.hide()
            view.cancelAnimation()
        }
    }

}
