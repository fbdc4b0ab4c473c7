/*
 * Shows one line of centred text for the paging state, in a 44 dp row. IDLE, READY and LOADING all
 * show the loading text, so a list that can page shows it before loading begins. ERROR and FINISH
 * have their own texts, and ListView retries on a tap only in ERROR.
 */
package vector.view.swipe.footer

import android.content.Context
import android.view.Gravity
import android.widget.AbsListView
import android.widget.TextView
import vector.R
import vector.display.DimensFactory
import vector.view.swipe.SwipeLayout

/**
 * The load-more footer of a list: a line of text telling the paging state.
 */
class DefaultFooter(context: Context) : TextView(context) {

    init {
        gravity = Gravity.CENTER
        layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DimensFactory.get().dp(44))
        onStateChanged(SwipeLayout.State.IDLE)
    }

    fun onStateChanged(state: SwipeLayout.State) {
        setText(when (state) {
            SwipeLayout.State.IDLE, SwipeLayout.State.READY, SwipeLayout.State.LOADING -> R.string.vector_load_more_loading
            SwipeLayout.State.ERROR -> R.string.vector_load_more_error
            SwipeLayout.State.FINISH -> R.string.vector_load_more_end
        })
    }
}
