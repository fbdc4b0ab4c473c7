/*
 * Maps each pull state to one line of centred text. Subclasses can override onStateChanged to show
 * something else. SwipeLayout calls it on every state assignment, including repeats of the same
 * state.
 */
package vector.view.swipe.header

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import vector.R
import vector.view.swipe.SwipeLayout

/**
 * The refresh header: a line of text telling the pull state.
 */
open class DefaultHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        // Matches the IDLE text, since SwipeLayout's initial state never reaches onStateChanged.
        setText(R.string.vector_refresh_pull)
    }

    open fun onStateChanged(state: SwipeLayout.State) {
        setText(when (state) {
            SwipeLayout.State.IDLE -> R.string.vector_refresh_pull
            SwipeLayout.State.READY -> R.string.vector_refresh_release
            SwipeLayout.State.LOADING -> R.string.vector_refresh_loading
            // ERROR uses the general load-error text rather than a refresh one.
            SwipeLayout.State.ERROR -> R.string.vector_load_error
            SwipeLayout.State.FINISH -> R.string.vector_refresh_done
        })
    }
}
