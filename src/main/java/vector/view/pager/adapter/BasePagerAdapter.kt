/*
 * PagerAdapter that inflates one data-bound page per item and can run as an endless carousel. In
 * infinite mode with two or more items it reports Int.MAX_VALUE pages. Each page position is
 * mapped onto an item index with modulo, and inflated views are cached by that index so a detached
 * view can be reused. After notifyDataSetChanged, getItemPosition returns POSITION_NONE until its
 * call counter reaches count.
 */
package vector.view.pager.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import vector.ui.adapter.BaseViewHolder
import vector.view.pager.indicator.IndicatorAdapter

/**
 * Adapter for the ViewPager takes a list of items and an XML layout resource
 * that is used for each item in the list.
 *
 */
abstract class BasePagerAdapter<T> : PagerAdapter(), IndicatorAdapter {

    private var items:         List<T>? = null
    private val viewCache = SparseArray<View>()
    private var isStale:       Boolean  = false
    private var isDataBound:   Boolean  = false
    /**
     * Counts the getItemPosition calls made since the last notifyDataSetChanged.
     */
    private var position:      Int     = 0

    override fun getCount(): Int {
        val size = items?.size ?: 0

        // With 3 items and infinite mode on, count is Int.MAX_VALUE. With 1 item it stays 1, so a
        // single page is not looped.
        val isLoop = isInfinite() && size >= 2 //兼容只有一条数据时候的bug

        return if(isLoop) {
            Int.MAX_VALUE
        } else {
            size
        }
    }

    /**
     * Return the Indicator count
     */
    override fun getRealCount()= items?.size ?: 0

    override fun isInfinite(): Boolean = false

    fun setItems(items: List<T>?) {
        this.items = items
    }

    private fun getItem(position: Int): T? {

        val index = if(isInfinite()) position % getRealCount() else position

        return items?.get(index)
    }

    fun getItems(): List<T>? {
        return items
    }

    fun getLastIndex() = if (count == 0) 0 else count - 1

    override fun isViewFromObject(view: View, key: Any): Boolean {
        return view === key
    }

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        isStale = true
        position = 0
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Example with count 3: after notifyDataSetChanged resets the counter, the calls that see
     * position 0, 1 and 2 return POSITION_NONE. The fourth call sees 3, clears isStale and returns
     * POSITION_UNCHANGED, as every later call does until the next change.
     */
    override fun getItemPosition(key: Any): Int {
        if (position >= count) {
            isStale = false
        }
        position++
        return if (isStale) PagerAdapter.POSITION_NONE else PagerAdapter.POSITION_UNCHANGED
    }

    /**
     * Return the layout Id required by each Item in the ViewPager
     */
    abstract fun getLayoutId(position: Int): Int

    /**
     * Return the view type for the item at position
     */
    open fun getItemType(position: Int) = 0

    abstract fun onBindBinding(position: Int, item: T, binding: ViewDataBinding)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // For example, page 7 with 3 items maps to index 1.
        val index = if(isInfinite()) position % getRealCount() else position

        var view: View? = if(isInfinite()) {
            viewCache.get(index)
        } else null

        var shouldCreateView = true

        if (view != null) {
            // A cached view that is still attached is showing on another page, so it is dropped
            // and a new one is inflated. A detached view is reused without rebinding unless
            // isLooping() is true.
            if (view.parent != null) {
                viewCache.remove(index)
            } else {
                shouldCreateView = false
            }
        }

        val itemType = getItemType(index)

        // isLooping forces a fresh inflate and bind even when a reusable view was found.
        if (shouldCreateView || isLooping()) {

            // getLayoutId receives the item type here, not the page position.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(container.context), getLayoutId(itemType), container, false)

            view = binding.root.apply {
                tag = BaseViewHolder(binding)
            }

            // onBindBinding gets the item index as its position argument.
            getItem(index)?.let { onBindBinding(index, it, binding) }

            viewCache.put(index, view)

        }

        container.addView(view)

        return requireNotNull(view)
    }

    override fun destroyItem(container: ViewGroup, position: Int, key: Any) {
        container.removeView(key as View)
    }

    open fun isLooping(): Boolean = isDataBound

    open fun setLooping(looping: Boolean) {
        isDataBound = looping
    }
}
