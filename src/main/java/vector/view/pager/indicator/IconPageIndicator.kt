/*
 * Listens to one pager at a time, building an icon for each real page and selecting the one for
 * the current page. The real count comes from IndicatorAdapter's getRealCount when the pager's
 * adapter is one, else from its count. Every selection is folded into that range before it reaches
 * the icons and pageListener.
 */
package vector.view.pager.indicator

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/**
 * A row of icons, one per real page of a pager, the current one selected.
 */
class IconPageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), ViewPager.OnPageChangeListener {

    /** The icon (a selector drawable: selected for the current page) of each page. */
    interface IconAdapter {
        fun getIconResId(index: Int): Int
    }

    /** Hears the real page shown. */
    interface OnPageListener {
        fun onPageSelected(position: Int)
    }

    private var pager: ViewPager? = null
    private var iconAdapter: IconAdapter? = null
    var pageListener: OnPageListener? = null

    fun setViewPager(pager: ViewPager, iconAdapter: IconAdapter?) {
        // Detaches from any earlier pager first, so only one pager drives the icons.
        this.pager?.removeOnPageChangeListener(this)
        this.pager = pager
        this.iconAdapter = iconAdapter
        pager.addOnPageChangeListener(this)
        notifyDataSetChanged()
    }

    /** Rebuilds the icons from the pager's pages. */
    fun notifyDataSetChanged() {
        removeAllViews()
        // Without an icon adapter the old icons are removed, none are built and no page is
        // reported.
        val adapter = iconAdapter ?: return
        for (i in 0 until realCount()) {
            addView(ImageView(context).apply { setImageResource(adapter.getIconResId(i)) })
        }
        select(pager?.currentItem ?: 0)
    }

    private fun realCount(): Int {
        val adapter = pager?.adapter ?: return 0
        return (adapter as? IndicatorAdapter)?.getRealCount() ?: adapter.count
    }

    private fun select(position: Int) {
        val count = realCount()
        if (count == 0) return
        // E.g. 4 real pages and looped position 9 give page 1.
        val real = position % count
        for (i in 0 until childCount) getChildAt(i).isSelected = i == real
        pageListener?.onPageSelected(real)
    }

    override fun onPageSelected(position: Int) = select(position)

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
