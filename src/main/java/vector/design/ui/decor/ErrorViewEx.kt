/*
 * Defines what a custom error view must offer: a FrameLayout that takes the retry click listener.
 */
package vector.design.ui.decor

import android.content.Context
import android.widget.FrameLayout

/**
 * The error view of a screen: shown in place of the content when a load failed; a click on it
 * asks for the load again.
 */
abstract class ErrorViewEx(context: Context) : FrameLayout(context) {
    abstract fun setListener(listener: OnClickListener?)
}
