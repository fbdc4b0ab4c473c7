package vector.util

import android.animation.ObjectAnimator
import android.view.View

/**
 * Animators of views.
 */
object AnimatorUtils {
    /** Moves [view] along x from [from] to [to] (pixels). */
    fun createTranslationAnimator(view: View, from: Float, to: Float): ObjectAnimator =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, from, to)
}
