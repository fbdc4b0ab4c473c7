/*
 * Guards a paging callback with a small state machine. A scroll that reaches the last item calls
 * loadMore, which sets LOADING and hands the callback the state it left. The caller ends the
 * request with complete or reset, or by setting END or ERROR. Every real state change goes to
 * onStateChanged.
 */
package vector.design.ui.delegate

import androidx.recyclerview.widget.RecyclerView
import vector.ext.findLastVisibleItemPosition

/**
 * Load-more delegate of a list: once the last item is on screen it asks [onLoadMore] for the next
 * page, and it does not ask again until the page came in ([complete]), failed ([State.ERROR]) or
 * there is nothing more ([State.END]).
 */
class LoadMore(private val onStateChanged: (State) -> Unit = {}) : RecyclerView.OnScrollListener() {

    /**
     * The paging state a load-more callback gets: NORMAL after a page came in (ask for the next
     * one), ERROR when the last page failed (ask for it again). LOADING while a page is on its
     * way, END when the last page was shorter than a page.
     */
    enum class State {
        NORMAL, LOADING, END, ERROR
    }

    var enabled: Boolean = true

    var onLoadMore: ((State) -> Unit)? = null

    var state: State = State.NORMAL
        set(value) {
            // Setting the same state again does not call onStateChanged.
            if (field == value) return
            field = value
            onStateChanged(value)
        }

    /** Asks for the next page unless one is on its way, the last one came, or it is disabled. */
    fun loadMore() {
        val callback = onLoadMore ?: return
        if (!enabled || state == State.LOADING || state == State.END) return
        // The state is read before LOADING replaces it, so the callback can tell a fresh page
        // (NORMAL) from a retry (ERROR).
        val asked = state
        state = State.LOADING
        callback(asked)
    }

    /** The page came in; the next one may be asked for. */
    fun complete() {
        // Only a pending request moves back to NORMAL; calling complete after END or ERROR leaves
        // them as they are.
        if (state == State.LOADING) state = State.NORMAL
    }

    /** Back to the first page: paging starts over. */
    fun reset() {
        state = State.NORMAL
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only a scroll towards the end asks; a list shorter than the screen asks through the
        // adapter filling in, not here.
        if (dy <= 0 && dx <= 0) return
        val manager = recyclerView.layoutManager ?: return
        val count = manager.itemCount
        // With 20 items, a last visible position of 19 asks for a page; an empty list never asks.
        if (count > 0 && manager.findLastVisibleItemPosition() >= count - 1) {
            loadMore()
        }
    }
}
