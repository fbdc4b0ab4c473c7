/*
 * Makes an activity's window see-through and lets touches through, so the screen below stays
 * visible and usable.
 */
package vector.util

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager

/**
 * Windows of screens that only relay work for another screen.
 */
object WindowUtil {
    /** An invisible window: transparent, not dimming, not taking touches, with no animation. */
    fun setup(activity: Activity) {
        val window = activity.window
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Touches pass through to the window behind.
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        // Zero for both resources means no enter or exit animation.
        activity.overridePendingTransition(0, 0)
    }
}
