/*
 * Wraps an ExpandableListView in the pull-to-refresh layout and exposes it through Scrollable. It
 * keeps only a load-more state and never shows a footer for it. stopLoadMore also ends a running
 * refresh. Pulling stays off until something sets refreshEnabled.
 */
package vector.view.scrollable

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView
import vector.design.ui.delegate.LoadMore
import vector.mvvm.ui.scroll.ScrollListener
import vector.view.swipe.SwipeLayout

/**
 * A two-level list (groups and their children) that is pulled down to refresh.
 */
open class GroupListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SwipeLayout(context, attrs, defStyleAttr), Scrollable<ExpandableListView> {

    /**
     * Created before init adds it, so it becomes the child after the header, which SwipeLayout
     * pulls.
     */
    final override val scrollable: ExpandableListView = ExpandableListView(context)

    var loadMoreState: LoadMore.State = LoadMore.State.NORMAL
        private set

    /** How many groups, from the first, are open, also as new groups are set (the binding may ask before they are). */
    var openGroups = 0

    init {
        addView(scrollable, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        refreshEnabled = false
    }

    /**
     * Counts groups only; with no adapter set the size is 0.
     */
    override val size: Int
        get() = scrollable.expandableListAdapter?.groupCount ?: 0

    override fun setLoadMoreState(state: LoadMore.State) {
        loadMoreState = state
    }

    override fun stopLoadMore() {
        // Only LOADING drops back to NORMAL, so END and ERROR survive a stop.
        if (loadMoreState == LoadMore.State.LOADING) loadMoreState = LoadMore.State.NORMAL
        finishRefresh()
    }

    override fun resetLoadMore() {
        loadMoreState = LoadMore.State.NORMAL
    }

    override fun setScrollListener(scrollListener: ScrollListener) {
        // Replaces any earlier listener, because an ExpandableListView holds just one.
        scrollable.setOnScrollListener(scrollListener)
    }
}
