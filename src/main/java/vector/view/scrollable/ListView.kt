/*
 * Builds a list out of a RecyclerView inside the pull-to-refresh layout. The caller's adapter is
 * wrapped in ExtendAdapterWrapper. The wrapper carries header views, footer views and, while
 * paging is on, the load-more footer at the end. An observer on the wrapped adapter rechecks
 * emptiness after every insert, remove or full change. LoadMore gets the list's scroll events and
 * drives the footer text. A pull or refresh resets LoadMore before the swipe callback runs. Clicks
 * and paging may be set before or after the adapter: each is applied to the current wrapper, and
 * again when setAdapter builds a new one.
 */
package vector.view.scrollable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vector.callback.OnItemClickBinding
import vector.callback.OnItemLongClickBinding
import vector.callback.OnLoadMoreBinding
import vector.design.ui.adapter.MultiAdapterEx
import vector.design.ui.delegate.LoadMore
import vector.mvvm.ui.scroll.ScrollListener
import vector.ui.adapter.ExtendAdapterWrapper
import vector.view.swipe.SwipeDirection
import vector.view.swipe.SwipeLayout
import vector.view.swipe.SwipeListener
import vector.view.swipe.footer.DefaultFooter

/**
 * A list: a RecyclerView with header and footer views, pull to refresh ([setOnSwipe]), paging by
 * load more ([setOnLoadMore]) with its footer, and an empty view while the list has no items.
 */
open class ListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SwipeLayout(context, attrs, defStyleAttr), Scrollable<RecyclerView> {

    /**
     * getRecyclerView is open and runs during construction, so an override runs before its own
     * class's properties are initialised and must not read them.
     */
    final override val scrollable: RecyclerView = getRecyclerView()

    private val footer = DefaultFooter(context)

    /**
     * Each LoadMore state is mapped to a SwipeLayout state for the footer text; e.g. END becomes
     * FINISH and shows the end text.
     */
    private val loadMore = LoadMore { footer.onStateChanged(it.toSwipeState()) }

    /**
     * Null until the first setAdapter; methods that need it return early until then.
     */
    private var wrapper: ExtendAdapterWrapper<*>? = null

    private var onSwipe: ((Scrollable<*>) -> Unit)? = null

    private var emptyLayout = 0

    private var itemClick: ((View, Int) -> Unit)? = null

    private var itemLongClick: ((View, Int) -> Unit)? = null

    private var emptyView: View? = null

    /** Whether items were ever set, so that "no items" shows the empty view. */
    private var itemsSet = false

    /**
     * Only changes that can alter the item count are watched; moves and in-place updates are not.
     */
    private val changes = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = onSizeChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onSizeChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onSizeChanged()
    }

    init {
        // Keeps a layout manager that an overriding getRecyclerView already set; otherwise the
        // list is vertical and linear.
        if (scrollable.layoutManager == null) {
            scrollable.layoutManager = LinearLayoutManager(context)
        }
        addView(scrollable, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        scrollable.addOnScrollListener(loadMore)
        footer.setOnClickListener {
            // A tap retries only after a failed page; while loading or at the end it does nothing.
            if (loadMore.state == LoadMore.State.ERROR) loadMore.loadMore()
        }
        // Pulling stays off until setOnSwipe gets a block.
        refreshEnabled = false
        swipeListener = object : SwipeListener {
            override fun onSwipe(direction: SwipeDirection) {
                if (direction == SwipeDirection.START) {
                    // Paging restarts before the caller reloads, so the paging state of the old
                    // pages does not carry over.
                    loadMore.reset()
                    onSwipe?.invoke(this@ListView)
                }
            }
        }
    }

    /** Makes the RecyclerView of this list. */
    open fun getRecyclerView(): RecyclerView = RecyclerView(context)

    /** The number of items, headers and footers left out. */
    override val size: Int
        get() = wrapper?.getSize() ?: 0

    /** Shows the items of [adapter], with its header and footer views; a new adapter replaces the old. */
    fun <T> setAdapter(adapter: MultiAdapterEx<T>, header: View? = null, footerView: View? = null) {
        // The check is by identity. Passing the same adapter again keeps the wrapper, and that
        // call's header and footer arguments are then ignored.
        if (wrapper?.getWrapped() !== adapter) {
            // The old adapter stops reporting here; otherwise its changes would still show or hide
            // this list's empty view.
            wrapper?.getWrapped()?.unregisterAdapterDataObserver(changes)
            wrapper = ExtendAdapterWrapper(adapter).also { w ->
                header?.let { w.addHeaderView(it) }
                footerView?.let { w.addFooterView(it) }
                // The load-more footer goes after the caller's footer, so it is last.
                if (loadMore.onLoadMore != null && loadMore.enabled) w.addFooterView(footer)
            }
            adapter.registerAdapterDataObserver(changes)
            scrollable.adapter = wrapper
        }
        // Runs on every call, so clicks set before the adapter take effect now.
        applyClicks()
        // Sets the empty view and footer for the adapter's current count without waiting for a
        // change.
        onSizeChanged()
    }

    /** Sets the items (with the adapter, its header and footer views and the empty layout). */
    fun <T> setItems(adapter: MultiAdapterEx<T>, items: List<T>?, header: View? = null, footerView: View? = null,
                     emptyLayout: Int = 0) {
        // Stored before setAdapter, whose size check may already inflate the empty view from it.
        this.emptyLayout = emptyLayout
        setAdapter(adapter, header, footerView)
        // Only a real list marks items as set, and nothing clears the flag. Passing null first
        // keeps the empty view hidden.
        if (items != null) itemsSet = true
        adapter.setItems(items)
        // Rechecks emptiness after the new items, in case no observer callback ran.
        onSizeChanged()
    }

    fun setOnItemClick(binding: OnItemClickBinding?) {
        // A fresh lambda on each call, so applyClicks sees a change unless the binding stays null.
        itemClick = binding?.let { b -> { v: View, position: Int -> b.block(v, position) } }
        applyClicks()
    }

    fun setOnItemLongClick(binding: OnItemLongClickBinding?) {
        itemLongClick = binding?.let { b -> { v: View, position: Int -> b.block(v, position) } }
        applyClicks()
    }

    private fun applyClicks() {
        // Without an adapter the clicks wait for setAdapter, which calls this again.
        val adapter = wrapper?.getWrapped() ?: return
        // Skips the full rebind when the adapter already holds both exact lambdas.
        if (adapter.onItemClick === itemClick && adapter.onItemLongClick === itemLongClick) return
        adapter.onItemClick = itemClick
        adapter.onItemLongClick = itemLongClick
        // A full change is reported through the wrapper, so the rows are bound again.
        wrapper?.notifyDataSetChanged()
    }

    /** Pulling the list down refreshes it through [block]. */
    fun setOnSwipe(block: ((Scrollable<*>) -> Unit)?) {
        onSwipe = block
        // A null block turns pulling off again.
        refreshEnabled = block != null
    }

    /** Reaching the end of the list asks [binding] for the next page. */
    fun setOnLoadMore(binding: OnLoadMoreBinding?) {
        // The binding receives this list and the state in which the load was asked.
        loadMore.onLoadMore = binding?.let { b -> { state: LoadMore.State -> b.block(this, state) } }
        updateFooter()
    }

    fun setLoadMoreEnabled(enabled: Boolean) {
        loadMore.enabled = enabled
        updateFooter()
    }

    private fun updateFooter() {
        // Removing first keeps the footer from appearing twice. It is re-added at the end only
        // while a callback is set and paging is on.
        val w = wrapper ?: return
        w.removeFooterView(footer)
        if (loadMore.onLoadMore != null && loadMore.enabled) w.addFooterView(footer)
    }

    override fun setLoadMoreState(state: LoadMore.State) {
        loadMore.state = state
    }

    override fun stopLoadMore() {
        // Ends both the page load and any running pull refresh in one call.
        loadMore.complete()
        finishRefresh()
    }

    override fun resetLoadMore() {
        loadMore.reset()
    }

    /** Reloads from the first page: shows the refreshing header when [showHeader], and asks the swipe callback when [notify]. */
    fun refresh(showHeader: Boolean, notify: Boolean) {
        loadMore.reset()
        // Jumps to the first item without animation before the header shows.
        scrollable.scrollToPosition(0)
        // startRefresh runs without notify, so the swipe listener is not called. The callback runs
        // only through notify below.
        if (showHeader) startRefresh()
        if (notify) onSwipe?.invoke(this)
    }

    fun scrollToPosition(position: Int, smooth: Boolean = false) {
        if (smooth) scrollable.smoothScrollToPosition(position) else scrollable.scrollToPosition(position)
    }

    override fun setScrollListener(scrollListener: ScrollListener) {
        // Adds rather than replaces, so every listener given here keeps receiving events alongside
        // LoadMore.
        scrollable.addOnScrollListener(scrollListener)
    }

    private fun onSizeChanged() {
        // Headers and footers do not count, so a list with only a header is empty.
        val empty = size == 0
        // Hidden while empty, so the paging footer does not show below no items.
        footer.visibility = if (empty) View.GONE else View.VISIBLE
        // Inflated once, and only after a real list came back empty with a layout given. E.g.
        // setItems(adapter, emptyList(), emptyLayout = a layout) inflates it; setItems(adapter,
        // null, ...) does not.
        if (empty && itemsSet && emptyLayout != 0 && emptyView == null) {
            // Added as the last child, so SwipeLayout pulls it instead of the list while it is
            // visible.
            emptyView = LayoutInflater.from(context).inflate(emptyLayout, this, false).also { addView(it) }
        }
        // Rechecked on every size change, so the first inserted item hides it again.
        emptyView?.visibility = if (empty && itemsSet) View.VISIBLE else View.GONE
    }

    /**
     * NORMAL maps to IDLE, for which the footer shows its loading text.
     */
    private fun LoadMore.State.toSwipeState(): State = when (this) {
        LoadMore.State.NORMAL -> State.IDLE
        LoadMore.State.LOADING -> State.LOADING
        LoadMore.State.END -> State.FINISH
        LoadMore.State.ERROR -> State.ERROR
    }
}
