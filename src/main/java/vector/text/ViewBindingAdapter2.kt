/*
 * Binding setters for pagers. setPager fills a fragment pager from a Pager and reports page
 * changes through setPageListeners, which keeps its one listener in a view tag so a new set
 * replaces the old. setIndicator stores the indicator's id in another tag, which setBanners reads
 * to refresh that indicator after new items.
 */
package vector.text

import android.view.View
import androidx.databinding.InverseBindingListener
import androidx.viewpager.widget.ViewPager
import vector.binding.callback.OnPageSelectedBinding
import vector.design.ui.adapter.pager.FragPagerAdapter
import vector.view.pager.adapter.BasePagerAdapter
import vector.view.pager.adapter.Pager
import vector.view.pager.indicator.IconPageIndicator

/**
 * Binding adapters of pagers.
 */
object ViewBindingAdapter2 {

    /**
     * Shows the fragments of [pager] (through [adapter], or one made for the view), first at the
     * pager's start position; [listener] hears the current page change (two-way binding).
     */
    @JvmStatic
    fun setPager(view: ViewPager, adapter: FragPagerAdapter?, pager: Pager?, smooth: Boolean?,
                 listener: InverseBindingListener?) {
        if (pager != null) {
            // The adapter comes from the binding first, then the view's own fragment adapter, then
            // a new one made for the view, so rebinding reuses the same adapter.
            val pagerAdapter = adapter ?: (view.adapter as? FragPagerAdapter) ?: FragPagerAdapter.of(view)
            // Read before the adapter is set, so the start position is applied only on the first
            // binding and later rebinds keep the page the user is on.
            val first = view.adapter == null
            pagerAdapter.pager = pager
            if (view.adapter !== pagerAdapter) view.adapter = pagerAdapter
            // With keepPages every page stays in memory, e.g. a Pager of 5 pages gets an offscreen
            // limit of 5.
            if ((view as? vector.view.pager.ViewPager)?.keepPages == true) view.offscreenPageLimit = pager.count
            if (first) view.setCurrentItem(pager.startPosition, smooth == true)
        }
        // Passing nulls for the other callbacks means this takes the place of any page callbacks
        // set through setPageListeners before.
        if (listener != null) setPageListeners(view, null, null, null, listener)
    }

    @JvmStatic
    fun setCurrentItem(view: ViewPager, item: Int, smooth: Boolean?) {
        // Skipping an equal item keeps a two-way binding from resetting the page it just reported.
        if (view.currentItem != item) view.setCurrentItem(item, smooth == true)
    }

    @JvmStatic
    fun getCurrentItem(view: ViewPager): Int = view.currentItem

    /** Page callbacks; a new set replaces the one before. */
    @JvmStatic
    fun setPageListeners(view: ViewPager, scrolled: ((Int, Float, Int) -> Unit)?, scrollStateChanged: ((Int) -> Unit)?,
                         selected: OnPageSelectedBinding?, listener: InverseBindingListener?) {
        (view.getTag(vector.R.id.pager_listener) as? ViewPager.OnPageChangeListener)?.let { view.removeOnPageChangeListener(it) }
        if (scrolled == null && scrollStateChanged == null && selected == null && listener == null) return
        val pageListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                scrolled?.invoke(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                selected?.block?.invoke(position)
                listener?.onChange()
            }

            override fun onPageScrollStateChanged(state: Int) {
                scrollStateChanged?.invoke(state)
            }
        }
        view.addOnPageChangeListener(pageListener)
        view.setTag(vector.R.id.pager_listener, pageListener)
    }

    /** Whether every page stays loaded, its fragment kept in the manager in page order (the screen reads it by its index). */
    @JvmStatic
    fun setFlag(view: vector.view.pager.ViewPager, keepPages: Boolean) {
        view.keepPages = keepPages
    }

    /** Whether the pages can be swiped. */
    @JvmStatic
    fun setScrollEnabled(view: vector.view.pager.ViewPager, enabled: Boolean) {
        view.scrollEnabled = enabled
    }

    /** Shows [items] in [view] through the view pager adapter [adapter]. */
    @JvmStatic
    fun <T> setBanners(view: ViewPager, adapter: BasePagerAdapter<T>?, items: List<T>?) {
        adapter ?: return
        // The items go in before the adapter is set or notified, so the pager reads the new count.
        adapter.setItems(items)
        // A new adapter is attached and the same one is notified; afterwards the indicator whose
        // id setIndicator stored is rebuilt, and with no id stored the lookup uses View.NO_ID and
        // finds nothing.
        if (view.adapter !== adapter) view.adapter = adapter else adapter.notifyDataSetChanged()
        (view.rootView.findViewById<View>(view.getTag(vector.R.id.pager_indicator) as? Int ?: View.NO_ID) as? IconPageIndicator)
            ?.notifyDataSetChanged()
    }

    /** Whether the pages of a view pager adapter repeat without end. */
    @JvmStatic
    fun setLoop(view: ViewPager, loop: Boolean) {
        ((view.adapter ?: return) as? BasePagerAdapter<*>)?.setLooping(loop)
    }

    /** Moves on to the next page every [interval] milliseconds while the pager is shown; 0 stops. */
    @JvmStatic
    fun setInterval(view: ViewPager, interval: Long) {
        (view.getTag(vector.R.id.pager_interval) as? Runnable)?.let { view.removeCallbacks(it) }
        // Any earlier runnable was cancelled above, so 0 or less leaves the pager still.
        if (interval <= 0) return
        val next = object : Runnable {
            override fun run() {
                val count = view.adapter?.count ?: 0
                // Wraps to the first page, e.g. 3 pages at item 2 go to 0; with one page or none
                // it only waits.
                if (count > 1) view.setCurrentItem((view.currentItem + 1) % count, true)
                // Reposts itself, so it keeps running until setInterval cancels it through the
                // tag.
                view.postDelayed(this, interval)
            }
        }
        // Kept in the tag so the next call can cancel it.
        view.setTag(vector.R.id.pager_interval, next)
        view.postDelayed(next, interval)
    }

    /** Ties the page indicator with id [indicatorId] (in the same screen) to [view], its icons from [icons]. */
    @JvmStatic
    fun setIndicator(view: ViewPager, indicatorId: Int, icons: IconPageIndicator.IconAdapter?) {
        view.setTag(vector.R.id.pager_indicator, indicatorId)
        (view.rootView.findViewById<View>(indicatorId) as? IconPageIndicator)?.setViewPager(view, icons)
    }

    /** Ties the page indicator with id [indicatorId] to [view]; [listener] hears the real page shown. */
    @JvmStatic
    fun setIndicator(view: ViewPager, indicatorId: Int, listener: IconPageIndicator.OnPageListener?) {
        view.setTag(vector.R.id.pager_indicator, indicatorId)
        (view.rootView.findViewById<View>(indicatorId) as? IconPageIndicator)?.let {
            // With no icon adapter the indicator builds no icons, yet it still hears page changes
            // and tells the listener the real page.
            it.pageListener = listener
            it.setViewPager(view, null)
        }
    }
}
