/*
 * Adapts a GroupListView to data binding by driving its inner expandable list, scrollable: the
 * adapter and its groups, the header and footer, the indicators, expansion, clicks, overscroll
 * drawables, load-more state and swipe refresh. The view's openGroups count is the state these
 * adapters share. setExpand and setCount store it, and openGroups expands the first that many
 * groups, called again by setAdapter each time new groups come in. That is why a count bound
 * before the data still takes effect.
 */
package vector.binding.adapter

import android.graphics.drawable.Drawable
import android.view.View
import vector.binding.callback.OnChildClickBinding
import vector.binding.callback.OnGroupClickBinding
import vector.design.ui.delegate.LoadMore
import vector.design.ui.adapter.GroupItem
import vector.design.ui.adapter.GroupedBindingAdapter
import vector.view.scrollable.GroupListView

/**
 * Binding adapters of two-level lists.
 */
object GroupListBindingAdapter {

    /** Shows [groups] through [adapter], with a header and a footer view; the groups asked open are opened. */
    @JvmStatic
    fun <G : GroupItem<C>, C> setAdapter(view: GroupListView, adapter: GroupedBindingAdapter<G, C>?, groups: List<G>?,
                                         header: View?, footer: View?) {
        // With no adapter bound yet, nothing happens, not even the groups.
        adapter ?: return
        val list = view.scrollable
        // The header and footer are added only when a different adapter is swapped in. Rebinding
        // new groups into the same adapter instance skips this, so header views do not pile up.
        if (list.expandableListAdapter !== adapter) {
            header?.let { list.addHeaderView(it) }
            footer?.let { setFooter(view, it) }
            list.setAdapter(adapter)
        }
        // Groups are replaced on every call, even with the same adapter, and null clears them
        // because setGroups treats it as an empty list.
        adapter.setGroups(groups)
        // Reapplies the stored openGroups count to the groups just set.
        openGroups(view)
    }

    @JvmStatic
    fun setFooter(view: GroupListView, footer: View?) {
        footer ?: return
        // A footer is added only while the list has none, so binding again keeps one footer and a
        // different footer view bound later is dropped.
        if (view.scrollable.footerViewsCount == 0) view.scrollable.addFooterView(footer)
    }

    @JvmStatic
    fun setGroupIndicator(view: GroupListView, indicator: Drawable?) {
        view.scrollable.setGroupIndicator(indicator)
    }

    @JvmStatic
    fun setChildIndicator(view: GroupListView, indicator: Drawable?) {
        view.scrollable.setChildIndicator(indicator)
    }

    /** Expands every group when true, also the groups set later. */
    @JvmStatic
    fun setExpand(view: GroupListView, expand: Boolean) {
        // Int.MAX_VALUE lets openGroups cover any number of groups set later, since openGroups
        // takes the smaller of it and view.size. False stores 0, which opens none.
        view.openGroups = if (expand) Int.MAX_VALUE else 0
        val list = view.scrollable
        // Applies at once to the groups already present. A null adapter gives zero passes.
        for (i in 0 until (list.expandableListAdapter?.groupCount ?: 0)) {
            if (expand) list.expandGroup(i) else list.collapseGroup(i)
        }
    }

    /** The group at [position] (one that was just collapsed) expands. */
    @JvmStatic
    fun setExpandGroup(view: GroupListView, position: Int?) {
        // A null position, or one at or past view.size, is ignored.
        if (position != null && position < view.size) view.scrollable.expandGroup(position)
    }

    /** The group at [position] (one that was just expanded) collapses. */
    @JvmStatic
    fun setCollapseGroup(view: GroupListView, position: Int?) {
        if (position != null && position < view.size) view.scrollable.collapseGroup(position)
    }

    /** Scrolls to the group at [position]. */
    @JvmStatic
    fun setGroupPosition(view: GroupListView, position: Int) {
        // Only positions from 0 until view.size scroll; any other value is dropped.
        if (position >= 0 && position < view.size) view.scrollable.setSelectedGroup(position)
    }

    @JvmStatic
    fun setOnGroupClick(view: GroupListView, binding: OnGroupClickBinding?) {
        // A null binding removes the listener. The block's Boolean tells the list whether the
        // click was handled, and true stops the list's own expand or collapse on that tap.
        view.scrollable.setOnGroupClickListener(binding?.let { b ->
            android.widget.ExpandableListView.OnGroupClickListener { _, v, group, id -> b.block(v, group, id) }
        })
    }

    @JvmStatic
    fun setOnChildClick(view: GroupListView, binding: OnChildClickBinding?) {
        view.scrollable.setOnChildClickListener(binding?.let { b ->
            android.widget.ExpandableListView.OnChildClickListener { _, v, group, child, id -> b.block(v, group, child, id) }
        })
    }

    /** A two-level list loads no further pages: disabled marks it at the end, enabled resets it. */
    @JvmStatic
    fun setLoadMoreEnabled(view: GroupListView, enabled: Boolean) {
        // Enabling calls resetLoadMore rather than setting a state; disabling marks the list at
        // END.
        if (enabled) view.resetLoadMore() else view.setLoadMoreState(LoadMore.State.END)
    }

    /** Opens the first [count] groups, also when they are set later. */
    @JvmStatic
    fun setCount(view: GroupListView, count: Int) {
        // The count is stored before expanding, so groups set later through setAdapter get it too.
        // For example, count 3 with 5 groups expands 0, 1 and 2, and with 2 groups expands 0 and
        // 1.
        view.openGroups = count
        openGroups(view)
    }

    private fun openGroups(view: GroupListView) {
        // This only expands and never collapses, so lowering the count leaves groups past it open.
        for (i in 0 until minOf(view.openGroups, view.size)) view.scrollable.expandGroup(i)
    }

    /** What shows over the top and under the bottom of the list when it is pulled past its ends. */
    @JvmStatic
    fun setTopDrawable(view: GroupListView, drawable: Drawable?) {
        view.scrollable.overscrollHeader = drawable
    }

    @JvmStatic
    fun setBottomDrawable(view: GroupListView, drawable: Drawable?) {
        view.scrollable.overscrollFooter = drawable
    }

    @JvmStatic
    fun setSwipeEnabled(view: GroupListView, enabled: Boolean) {
        view.refreshEnabled = enabled
    }
}
