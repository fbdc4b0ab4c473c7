/*
 * Defers a screen's content view until inflate asks for it: the holder goes into its parent first,
 * then the factory runs once and its view fills the holder at MATCH_PARENT.
 */
package vector.design.ui.decor

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Holds a screen's content in the decor view; the content is made on [inflate], at once or, for
 * a lazily loaded screen, when it is first shown.
 */
class PlaceHolder(context: Context, private val content: () -> View) : FrameLayout(context) {

    /** Adds this holder with its content to [parent]. */
    fun addTo(parent: ViewGroup, params: ViewGroup.LayoutParams) {
        parent.addView(this, params)
        inflate()
    }

    /** Puts the content in, once. */
    fun inflate() {
        // A later call, such as the one from a first show, finds the child already there and makes
        // nothing.
        if (childCount == 0) {
            addView(content(), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }
}
