/*
 * Dialog that reacts to touches outside its window by cancelling, hiding or just consuming them,
 * based on two flags that exclude each other: turning one on turns the other off and makes the
 * dialog cancelable. The back key follows the same order and falls back to a plain cancel when
 * cancelable. Overriding hide() lets hideCallback run after every hide.
 */
package vector.design.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration

/**
 * Provides a dialog that can be dismissed by touching outside of the dialog window
 */
class TouchDismissDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    var hideOnOutsideTouch: Boolean = false
        set(value) {
            if (value && !cancelable) {
                setCancelable(true)
            }
            field = value
            if (value) {
                cancelOnOutsideTouch = false
            }
        }

    var cancelOnOutsideTouch = false
        set(value) {
            if (value && !cancelable) {
                setCancelable(true)
            }
            field = value
            if (value) {
                hideOnOutsideTouch = false
            }
        }


    /**
     * Copy of the value last passed to setCancelable, read by the touch and back handlers; starts
     * true.
     */
    private var cancelable = true
    var hideCallback: (() -> Unit)? = null

    override fun hide() {
        super.hide()
        hideCallback?.invoke()
    }

    override fun onBackPressed() {
        if (cancelOnOutsideTouch) cancel()
        else if (hideOnOutsideTouch) hide()
        else if (cancelable) cancel()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // An outside touch is either an ACTION_DOWN beyond the window bounds or an ACTION_OUTSIDE
        // event; it is consumed whenever the dialog is cancelable and showing, even if neither
        // flag is set.
        return if (cancelable && isShowing && (event.action == MotionEvent.ACTION_DOWN && isOutsideTouch(context, event) || event.action == MotionEvent.ACTION_OUTSIDE)) {
            when {
                cancelOnOutsideTouch -> cancel()
                hideOnOutsideTouch -> hide()
                else -> {
                }
            }
            true
        } else false
    }

    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        this.cancelable = cancelable
    }


    private fun isOutsideTouch(context: Context, event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        val float = window ?: return false
        val decorView = float.decorView ?: return false
        val tolerance = ViewConfiguration.get(context).scaledWindowTouchSlop
        // Slop widens the bounds: with a tolerance of 8, x = -5 counts as inside and x = -9 as
        // outside.
        return x < -tolerance || y < -tolerance || x > decorView.width + tolerance || y > decorView.height + tolerance
    }
}
