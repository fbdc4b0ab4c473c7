/*
 * Tracks paging in place: inc, reset and change all mutate num and hand back this same object, so
 * one Page is shared across a list's requests.
 */
package lxtx.cl.model

import vector.design.ui.delegate.LoadMore

/**
 * The page a list request asks for: num counts from 1, limit is the page size. A load-more state
 * moves to the next page; no state starts again from the first.
 */
class Page(var num: Int = FIRST, val limit: Int = 20) {

    /** The page is the first one, so its items replace the list instead of extending it. */
    fun refresh() = num == FIRST

    fun reset(): Page {
        num = FIRST
        return this
    }

    /** The next page for a load-more, or null when there is no load-more state. */
    fun inc(state: LoadMore.State?): Page? {
        // On null, num is left untouched and the caller gets null.
        if (state == null) return null
        num++
        return this
    }

    /**
     * With a state, num goes up by one; without one, num returns to FIRST. For example, num 3
     * becomes 4 after a load-more state and 1 after null.
     */
    fun change(state: LoadMore.State?): Page = inc(state) ?: reset()

    companion object {
        const val FIRST = 1
    }
}
