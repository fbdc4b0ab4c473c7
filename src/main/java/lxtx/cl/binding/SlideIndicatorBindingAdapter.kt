/*
 * Binds a SlideIndicatorView from layout attributes in a fixed order: style values first, then
 * badges and titles, then the pager. The pager is looked up by id through the view's root, so it
 * may sit anywhere in the same view tree. When it is not found yet, the lookup runs once more from
 * a Runnable posted to the view. The four extra entry points take the first sixteen arguments and
 * forward them unchanged.
 */
package lxtx.cl.binding

import androidx.viewpager.widget.ViewPager
import lxtx.cl.view.SlideIndicatorView

/**
 * Data binding adapter of SlideIndicatorView: the tab titles (string resource ids), the pager
 * found by its id in the same window, and the strip's style. A null argument keeps the view's
 * default. The bindings call it under several names; they all run [bindIndicator].
 */
object SlideIndicatorBindingAdapter {

    @JvmStatic
    @JvmOverloads
    fun bindIndicator(
        view: SlideIndicatorView,
        data: List<Int>?,
        viewPagerId: Int,
        lineWidth: Int?,
        lineHeight: Int?,
        textSize: Int?,
        badge: List<String>?,
        lineColor: Int?,
        roundRadius: Int?,
        isSlideZoom: Boolean?,
        normalTextColor: Int?,
        selectTextColor: Int?,
        yOffset: Int?,
        xOffset: Int?,
        isAdjustMode: Boolean?,
        isSelectBold: Boolean?,
        isUnSelectedBold: Boolean? = null,
        leftPadding: Int? = null,
        rightPadding: Int? = null
    ) {
        // The style is read when the navigator is built, that is when the pager is set.
        lineWidth?.let { view.lineWidth = it.toFloat() }
        lineHeight?.let { view.lineHeight = it.toFloat() }
        textSize?.let { view.textSize = it.toFloat() }
        lineColor?.let { view.lineColor = it }
        roundRadius?.let { view.roundRadius = it.toFloat() }
        isSlideZoom?.let { view.isSlideZoom = it }
        normalTextColor?.let { view.normalTextColor = it }
        selectTextColor?.let { view.selectTextColor = it }
        yOffset?.let { view.yOffset = it.toFloat() }
        xOffset?.let { view.xOffset = it }
        isAdjustMode?.let { view.isAdjustMode = it }
        isSelectBold?.let { view.isSelectBold = it }
        isUnSelectedBold?.let { view.isUnSelectedBold = it }
        leftPadding?.let { view.leftPadding = it }
        rightPadding?.let { view.rightPadding = it }
        // Unlike the style values, badges and titles are assigned even when null, so a null list
        // replaces what the view held.
        view.badge = badge
        view.data = data
        // The pager may sit in another layout of the screen (the indicator in the nav bar), so
        // it is looked up again once the indicator is attached.
        val pager = view.rootView.findViewById<ViewPager>(viewPagerId)
        if (pager != null) {
            // The identity check leaves a pager that is already linked alone, so binding again
            // with the same id does not assign it a second time.
            if (view.viewPager !== pager) view.viewPager = pager
        } else {
            // If the posted lookup also misses, nothing more is tried and the indicator stays
            // without a pager.
            view.post { view.rootView.findViewById<ViewPager>(viewPagerId)?.let { if (view.viewPager !== it) view.viewPager = it } }
        }
    }

    /**
     * Same parameters and defaults as bindIndicator.
     */
    @JvmStatic
    @JvmOverloads
    fun setIndicatorData(view: SlideIndicatorView, data: List<Int>?, viewPagerId: Int, lineWidth: Int?, lineHeight: Int?,
                         textSize: Int?, badge: List<String>?, lineColor: Int?, roundRadius: Int?, isSlideZoom: Boolean?,
                         normalTextColor: Int?, selectTextColor: Int?, yOffset: Int?, xOffset: Int?, isAdjustMode: Boolean?,
                         isSelectBold: Boolean?, isUnSelectedBold: Boolean? = null, leftPadding: Int? = null, rightPadding: Int? = null) =
        bindIndicator(view, data, viewPagerId, lineWidth, lineHeight, textSize, badge, lineColor, roundRadius, isSlideZoom,
            normalTextColor, selectTextColor, yOffset, xOffset, isAdjustMode, isSelectBold, isUnSelectedBold, leftPadding, rightPadding)

    /**
     * This entry and the next two fix the arguments at sixteen. The unselected bold and both
     * paddings therefore always arrive as null and keep the view's values.
     */
    @JvmStatic
    fun setTitles(view: SlideIndicatorView, data: List<Int>?, viewPagerId: Int, lineWidth: Int?, lineHeight: Int?,
                  textSize: Int?, badge: List<String>?, lineColor: Int?, roundRadius: Int?, isSlideZoom: Boolean?,
                  normalTextColor: Int?, selectTextColor: Int?, yOffset: Int?, xOffset: Int?, isAdjustMode: Boolean?,
                  isSelectBold: Boolean?) =
        bindIndicator(view, data, viewPagerId, lineWidth, lineHeight, textSize, badge, lineColor, roundRadius, isSlideZoom,
            normalTextColor, selectTextColor, yOffset, xOffset, isAdjustMode, isSelectBold)

    @JvmStatic
    fun setSlideIndicator(view: SlideIndicatorView, data: List<Int>?, viewPagerId: Int, lineWidth: Int?, lineHeight: Int?,
                          textSize: Int?, badge: List<String>?, lineColor: Int?, roundRadius: Int?, isSlideZoom: Boolean?,
                          normalTextColor: Int?, selectTextColor: Int?, yOffset: Int?, xOffset: Int?, isAdjustMode: Boolean?,
                          isSelectBold: Boolean?) =
        bindIndicator(view, data, viewPagerId, lineWidth, lineHeight, textSize, badge, lineColor, roundRadius, isSlideZoom,
            normalTextColor, selectTextColor, yOffset, xOffset, isAdjustMode, isSelectBold)

    @JvmStatic
    fun bindTitles(view: SlideIndicatorView, data: List<Int>?, viewPagerId: Int, lineWidth: Int?, lineHeight: Int?,
                   textSize: Int?, badge: List<String>?, lineColor: Int?, roundRadius: Int?, isSlideZoom: Boolean?,
                   normalTextColor: Int?, selectTextColor: Int?, yOffset: Int?, xOffset: Int?, isAdjustMode: Boolean?,
                   isSelectBold: Boolean?) =
        bindIndicator(view, data, viewPagerId, lineWidth, lineHeight, textSize, badge, lineColor, roundRadius, isSlideZoom,
            normalTextColor, selectTextColor, yOffset, xOffset, isAdjustMode, isSelectBold)
}
