package app.util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object KeyboardUtil {

    private const val KEYBOARD_MIN_HEIGHT = 100
    /**
     * Not read by the registered listeners; each listener keeps its own flag.
     */
    private var keyboardVisible = false

    /** Whether the soft keyboard takes more than [KEYBOARD_MIN_HEIGHT] pixels of the view's window. */
    fun isKeyboardShown(view: View): Boolean {
        val r = Rect()
        view.getWindowVisibleDisplayFrame(r)
        return view.rootView.height - (r.bottom - r.top) > KEYBOARD_MIN_HEIGHT
    }

    fun registerListener(activity: FragmentActivity, listener: (Boolean) -> Unit) {
        registerListener(activity.window.decorView, listener)
    }

    fun registerListener(frag: Fragment, listener: (Boolean) -> Unit) {
        registerListener(frag.view, listener)
    }

    /**
     * A fragment without a view yet gets no listener at all.
     */
    private fun registerListener(view: View? = null, listener: (Boolean) -> Unit) {
        if (view != null) {
            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                private var keyboardVisible = false

                override fun onGlobalLayout() {
                    val r = Rect()
                    //r will be populated with the coordinates of your view that area still visible.
                    view.getWindowVisibleDisplayFrame(r)
                    // Example: root height 1920 and visible frame 0..1100 give 820, above 100, so
                    // the keyboard counts as shown.
                    val heightDiff = view.rootView.height - (r.bottom - r.top)
                    if (heightDiff > KEYBOARD_MIN_HEIGHT) { // if more than 100 pixels, its probably a keyboard...
                        // The listener fires only on a change, not on every layout pass.
                        if (!keyboardVisible) {
                            keyboardVisible = true
                            listener(keyboardVisible)
                        }
                    } else if (keyboardVisible) {
                        keyboardVisible = false
                        listener(keyboardVisible)
                    }
                }
            })
        }
    }

}
