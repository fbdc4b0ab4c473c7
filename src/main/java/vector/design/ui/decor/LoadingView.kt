/*
 * Builds the default loading view, a FrameLayout with an indeterminate ProgressBar in its centre,
 * new on each call.
 */
package vector.design.ui.decor

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * The built-in loading view: a centred spinner.
 */
object LoadingView {
    fun create(context: Context): View = FrameLayout(context).apply {
        // The spinner wraps its own size and is centred, so the frame can fill the content area.
        addView(ProgressBar(context), FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
