package vector.text

import androidx.databinding.InverseBindingListener
import androidx.viewpager.widget.ViewPager
import vector.binding.callback.OnPageSelectedBinding
import vector.design.ui.adapter.pager.FragPagerAdapter
import vector.view.pager.adapter.Pager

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
            val pagerAdapter = adapter ?: (view.adapter as? FragPagerAdapter) ?: FragPagerAdapter.of(view)
            val first = view.adapter == null
            pagerAdapter.pager = pager
            if (view.adapter !== pagerAdapter) view.adapter = pagerAdapter
            if (first) view.setCurrentItem(pager.startPosition, smooth == true)
        }
        if (listener != null) setPageListeners(view, null, null, null, listener)
    }

    @JvmStatic
    fun setCurrentItem(view: ViewPager, item: Int, smooth: Boolean?) {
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

    /** Whether the pages can be swiped. */
    @JvmStatic
    fun setScrollEnabled(view: vector.view.pager.ViewPager, enabled: Boolean) {
        view.scrollEnabled = enabled
    }
}
