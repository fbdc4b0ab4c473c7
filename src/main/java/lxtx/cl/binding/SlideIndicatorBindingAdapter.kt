package lxtx.cl.binding

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import lxtx.cl.view.SlideIndicatorView

/**
 * Ties a [SlideIndicatorView] to the ViewPager with [viewPagerId] in the same window, with its tab
 * titles (string resources) and the styling the bindings give; a null style keeps the view's own.
 */
object SlideIndicatorBindingAdapter {

    @BindingAdapter(
        "indicator_titles", "indicator_viewPager", "indicator_lineWidth", "indicator_lineHeight",
        "indicator_textSize", "indicator_badge", "indicator_lineColor", "indicator_leftPadding",
        "indicator_rightPadding", "indicator_normalTextColor", "indicator_selectTextColor",
        "indicator_roundRadius", "indicator_xOffset", "indicator_adjustMode", "indicator_slideZoom",
        requireAll = false
    )
    @JvmStatic
    fun setSlideIndicator(
        view: SlideIndicatorView, titles: List<Int>?, viewPagerId: Int, lineWidth: Int?, lineHeight: Int?,
        textSize: Int?, badge: List<String>?, lineColor: Int?, leftPadding: Int?, rightPadding: Int?,
        normalTextColor: Int?, selectTextColor: Int?, roundRadius: Int?, xOffset: Int?,
        adjustMode: Boolean?, slideZoom: Boolean?
    ) {
        lineWidth?.let { view.lineWidth = it.toFloat() }
        lineHeight?.let { view.lineHeight = it.toFloat() }
        textSize?.let { view.textSize = it.toFloat() }
        lineColor?.let { view.lineColor = it }
        leftPadding?.let { view.leftPadding = it }
        rightPadding?.let { view.rightPadding = it }
        normalTextColor?.let { view.normalTextColor = it }
        selectTextColor?.let { view.selectTextColor = it }
        roundRadius?.let { view.roundRadius = it.toFloat() }
        xOffset?.let { view.xOffset = it }
        adjustMode?.let { view.isAdjustMode = it }
        slideZoom?.let { view.isSlideZoom = it }
        view.badge = badge
        view.data = titles
        // The pager may sit in a layout that joins the window later (a nav bar's indicator).
        val pager = view.rootView.findViewById<ViewPager>(viewPagerId)
        if (pager != null) {
            if (view.viewPager !== pager) view.viewPager = pager
        } else {
            view.post { view.rootView.findViewById<ViewPager>(viewPagerId)?.let { view.viewPager = it } }
        }
    }
}
