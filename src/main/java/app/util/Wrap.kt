package app.util

import android.view.View

/** Lets ObjectAnimator animate a view's layout height through the property "height". */
class Wrap(private val view: View) {
    fun getHeight() = view.layoutParams.height

    fun setHeight(height: Int) {
        view.layoutParams.height = height
        view.requestLayout()
    }
}
