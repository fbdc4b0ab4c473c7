/*
 * Builds its title row and indicator from a CommonNavigatorAdapter. init rebuilds them from
 * scratch whenever the adapter is set, the adapter reports a change, or the navigator is attached
 * to a MagicIndicator. After each layout it reads the titles' bounds and hands them to the
 * indicator. Pager scrolls then move the indicator, and page selections recolour the titles.
 * setAdjustMode takes effect only at the next init, so call it before setAdapter.
 */
package lib.cl.view.magicindicator.commonnavigator

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import lib.cl.view.magicindicator.abs.IPagerNavigator
import lib.cl.view.magicindicator.commonnavigator.abs.CommonNavigatorAdapter
import lib.cl.view.magicindicator.commonnavigator.abs.IPagerIndicator
import lib.cl.view.magicindicator.commonnavigator.abs.IPagerTitleView
import lib.cl.view.magicindicator.commonnavigator.model.PositionData

/**
 * A row of titles with an indicator over it. In adjust mode the titles share the width equally;
 * otherwise they keep their own width and the row scrolls.
 */
class CommonNavigator(context: Context) : FrameLayout(context), IPagerNavigator {

    private var adjustMode = false
    private var navigatorAdapter: CommonNavigatorAdapter? = null
    private var titleContainer: LinearLayout? = null
    private var indicator: IPagerIndicator? = null
    /**
     * Kept across rebuilds, and reset to 0 when the new count no longer contains it, e.g. index 2
     * with a count of 2.
     */
    private var selectedIndex = 0

    val adapter: CommonNavigatorAdapter? get() = navigatorAdapter

    fun setAdjustMode(adjustMode: Boolean) {
        this.adjustMode = adjustMode
    }

    fun setAdapter(adapter: CommonNavigatorAdapter) {
        // Detaches the previous adapter, so its notifyDataSetChanged no longer rebuilds this
        // navigator.
        navigatorAdapter?.onChanged = null
        navigatorAdapter = adapter
        adapter.onChanged = { init() }
        init()
    }

    override fun onAttachToMagicIndicator() = init()

    override fun notifyDataSetChanged() = init()

    private fun init() {
        removeAllViews()
        val adapter = navigatorAdapter ?: return
        val content = FrameLayout(context)
        val titles = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        val count = adapter.getCount()
        if (selectedIndex >= count) selectedIndex = 0
        for (index in 0 until count) {
            val title = adapter.getTitleView(context, index)
            // Title views that are not Views are left out of the row.
            if (title !is View) continue
            // Adjust mode gives each title zero width and weight 1, so four titles in 400 px get
            // 100 px each.
            val params = if (adjustMode) LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            else LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            titles.addView(title, params)
            if (index == selectedIndex) title.onSelected(index, count) else title.onDeselected(index, count)
        }
        content.addView(titles, LayoutParams(if (adjustMode) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        indicator = adapter.getIndicator(context)
        (indicator as? View)?.let { content.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        titleContainer = titles
        // Only the scrolling mode wraps the content in a HorizontalScrollView; fillViewport
        // stretches a short row to the full width.
        if (adjustMode) {
            addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        } else {
            addView(HorizontalScrollView(context).apply {
                isHorizontalScrollBarEnabled = false
                isFillViewport = true
                addView(content, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    /**
     * Child bounds are known only after layout; the indicator then gets them and is placed at the
     * selected tab with no scroll offset.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val titles = titleContainer ?: return
        val positions = (0 until titles.childCount).map { titles.getChildAt(it) }
            .map { PositionData(it.left, it.top, it.right, it.bottom) }
        indicator?.onPositionDataProvide(positions)
        indicator?.onPageScrolled(selectedIndex, 0f, 0)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    /**
     * Only the title colours change here; the indicator moves through onPageScrolled.
     */
    override fun onPageSelected(position: Int) {
        selectedIndex = position
        val titles = titleContainer ?: return
        val count = titles.childCount
        for (index in 0 until count) {
            val title = titles.getChildAt(index) as? IPagerTitleView ?: continue
            if (index == position) title.onSelected(index, count) else title.onDeselected(index, count)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
