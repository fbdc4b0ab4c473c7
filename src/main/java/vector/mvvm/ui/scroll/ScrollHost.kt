/*
 * Joins both scroll callback contracts and accepts a ScrollListener registration.
 */
package vector.mvvm.ui.scroll

interface ScrollHost : ScrollTarget.Callback, ScrollSource.Callback {
    fun setScrollListener(scrollListener: ScrollListener)
}
