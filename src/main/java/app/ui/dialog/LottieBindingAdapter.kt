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
        // When visible, the view is shown and m() is called. Otherwise the view is hidden and h()
        // is called.
        if (visible) {
            view.show()
            view.m()
        } else {
            view.hide()
            view.h()
        }
    }

}
