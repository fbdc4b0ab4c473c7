/*
 * Static binding setters for the app's ListView, which mostly pass through to it or to the
 * RecyclerView in scrollable. Decorations and scroll listeners, which RecyclerView would stack,
 * are kept in view tags so that binding again replaces the previous one.
 */
package vector.text

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vector.callback.OnItemClickBinding
import vector.callback.OnItemLongClickBinding
import vector.callback.OnLoadMoreBinding
import vector.callback.OnScrollBinding
import vector.callback.ScrollableBlock
import vector.design.ui.adapter.MultiAdapterEx
import vector.design.ui.delegate.LoadMore
import vector.mvvm.callback.OnScrollChangedBinding
import vector.trigger.typed.BooleanPairTrigger
import vector.trigger.typed.IntIntBooleanTrigger
import vector.util.LayoutManagers
import vector.view.scrollable.ListView

/**
 * Binding adapters of lists.
 */
object ListBindingAdapter {

    /**
     * Shows [items] (or [data], the list's live value) through [adapter], with a header and a
     * footer view, and [emptyLayout] while there are no items.
     */
    @JvmStatic
    fun <T> setItems(view: ListView, adapter: MultiAdapterEx<T>?, items: List<T>?, data: List<T>?,
                     header: View?, footer: View?, emptyLayout: Int?) {
        // Without an adapter nothing is shown or changed.
        adapter ?: return
        // data wins over items; a missing emptyLayout passes 0.
        view.setItems(adapter, data ?: items, header, footer, emptyLayout ?: 0)
    }

    /** Item clicks and long clicks; [enabled] false turns both off. */
    @JvmStatic
    fun setOnItemClick(view: ListView, click: OnItemClickBinding?, longClick: OnItemLongClickBinding?, enabled: Boolean?) {
        // Null counts as on; only false turns both listeners off.
        val on = enabled != false
        view.setOnItemClick(if (on) click else null)
        view.setOnItemLongClick(if (on) longClick else null)
    }

    /** Item long clicks alone: the item click stays as [setOnItemClick] set it (every binding passes a null [click]). */
    @JvmStatic
    fun setOnItemLongClick(view: ListView, longClick: OnItemLongClickBinding?, click: OnItemClickBinding?, enabled: Boolean?) {
        // click is not used.
        view.setOnItemLongClick(if (enabled != false) longClick else null)
    }

    @JvmStatic
    fun setOnLoadMore(view: ListView, binding: OnLoadMoreBinding?) {
        view.setOnLoadMore(binding)
    }

    @JvmStatic
    fun setOnSwipe(view: ListView, block: ScrollableBlock?) {
        // Only the block inside is passed; null clears it.
        view.setOnSwipe(block?.block)
    }

    @JvmStatic
    fun setDecoration(view: ListView, decoration: RecyclerView.ItemDecoration?) {
        // The decoration from the last binding is removed first; without the tag each rebinding
        // would add another, and it would be drawn twice.
        val list = view.scrollable
        (list.getTag(vector.R.id.list_decoration) as? RecyclerView.ItemDecoration)?.let { list.removeItemDecoration(it) }
        decoration?.let { list.addItemDecoration(it) }
        // Stored even when null, so the tag always names what is attached.
        list.setTag(vector.R.id.list_decoration, decoration)
    }

    @JvmStatic
    fun setLayoutManager(view: ListView, factory: LayoutManagers.LayoutManagerFactory?) {
        // Null keeps the current layout manager.
        factory ?: return
        // A new manager is built each time, with the view's context.
        view.scrollable.layoutManager = factory.createLayoutManager(view.context)
    }

    @JvmStatic
    fun setLoadMoreEnabled(view: ListView, enabled: Boolean) {
        view.setLoadMoreEnabled(enabled)
    }

    /** Whether pulling the list down refreshes it. */
    @JvmStatic
    fun setRefreshEnabled(view: ListView, enabled: Boolean) {
        view.refreshEnabled = enabled
    }

    /** Shows or ends the refreshing header. */
    @JvmStatic
    fun setRefreshing(view: ListView, refreshing: Boolean) {
        // Only true shows the header; false goes to stopLoadMore.
        if (refreshing) view.startRefresh() else view.stopLoadMore()
    }

    /** Firing the trigger reloads the list: (show the refreshing header unless false, ask the swipe callback). */
    @JvmStatic
    fun setRefreshTrigger(view: ListView, trigger: BooleanPairTrigger?) {
        // A null first value counts as true; the second is passed on as it is.
        trigger?.setAction { showHeader, notify -> view.refresh(showHeader != false, notify) }
    }

    /** Firing the trigger scrolls the list: (position, offset, smoothly when true). */
    @JvmStatic
    fun setRefreshTrigger(view: ListView, trigger: IntIntBooleanTrigger?) {
        // The offset is ignored; a null third value means no smooth scroll.
        trigger?.setAction { position, _, smooth -> view.scrollToPosition(position, smooth == true) }
    }

    @JvmStatic
    fun setOnScroll(view: ListView, scroll: OnScrollBinding?, stateChanged: OnScrollChangedBinding?) {
        // As with decorations, the listener of the last binding is removed before anything else.
        val list = view.scrollable
        (list.getTag(vector.R.id.list_scroll) as? RecyclerView.OnScrollListener)?.let { list.removeOnScrollListener(it) }
        // With both null the old listener is gone and none is added.
        if (scroll == null && stateChanged == null) return
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The current scroll state is passed as a fourth value with each scroll step.
                scroll?.block?.invoke(recyclerView, dx, dy, recyclerView.scrollState)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                stateChanged?.block?.invoke(recyclerView, newState)
            }
        }
        list.addOnScrollListener(listener)
        // Tagged so the next binding can remove it.
        list.setTag(vector.R.id.list_scroll, listener)
    }

    /** A list that does not scroll by itself (inside a scrolling parent). */
    @JvmStatic
    fun setScrollable(view: ListView, scrollable: Boolean) {
        // false turns nested scrolling off; true turns it back on.
        view.scrollable.isNestedScrollingEnabled = scrollable
    }

    @JvmStatic
    fun setAnimationEnabled(view: ListView, enabled: Boolean) {
        // Only false acts, removing the item animator; true leaves the current one, null or not.
        if (!enabled) view.scrollable.itemAnimator = null
    }

    /** A list laid out from its end (newest last) unless [ascending]. */
    @JvmStatic
    fun setAscending(view: ListView, ascending: Boolean) {
        (view.scrollable.layoutManager as? LinearLayoutManager)?.reverseLayout = !ascending
    }

    /** The paging state by its number (LoadMore.State's order: normal, loading, end, error). */
    @JvmStatic
    fun setListState(view: ListView, state: Int) {
        // getOrNull drops numbers outside the enum: 2 gives the third state, and a negative number
        // or one past the last value changes nothing.
        LoadMore.State.values().getOrNull(state)?.let { view.setLoadMoreState(it) }
    }
}
