/*
 * Builds a tab strip on MagicIndicator from a list of string resource ids. Assigning viewPager
 * creates a CommonNavigator whose adapter turns each data entry into a styled title view,
 * optionally wrapped with a badge. The same adapter builds a line indicator from the style fields.
 * The pager's scroll and selection events are forwarded back to this indicator. The style fields
 * and badge are read inside the adapter callbacks rather than copied at assignment. Changing data
 * afterwards notifies that adapter.
 */
package lxtx.cl.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import vector.display.DimensFactory
import vector.ext.inflater
import vector.util.getString

import lib.cl.view.magicindicator.MagicIndicator
import lib.cl.view.magicindicator.commonnavigator.CommonNavigator
import lib.cl.view.magicindicator.commonnavigator.abs.CommonNavigatorAdapter
import lib.cl.view.magicindicator.commonnavigator.abs.IPagerIndicator
import lib.cl.view.magicindicator.commonnavigator.abs.IPagerTitleView
import lib.cl.view.magicindicator.commonnavigator.indicators.LinePagerIndicator
import lib.cl.view.magicindicator.commonnavigator.titles.SimplePagerTitleView
import lib.cl.view.magicindicator.commonnavigator.titles.badge.BadgeAnchor
import lib.cl.view.magicindicator.commonnavigator.titles.badge.BadgePagerTitleView
import lib.cl.view.magicindicator.commonnavigator.titles.badge.BadgeRule

import lxtx.cl.app.R

class SlideIndicatorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : MagicIndicator(context, attrs) {

    /**
     * Each entry is a string resource id that becomes a tab title through getString. Before
     * viewPager is set commonNavigator is null, so the setter only stores the list.
     */
    var data: List<Int>? = null
        set(value) {
            field = value
            commonNavigator?.adapter?.notifyDataSetChanged()
        }

    /**
     * Every assignment builds a fresh navigator and adapter and adds a new listener to the given
     * pager. Listeners added to earlier pagers stay registered. Assigning null still installs a
     * navigator but registers no listener.
     */
    var viewPager: ViewPager? = null
        set(value) {
            field = value
            // isAdjustMode is read only here, so changing it later does not affect a navigator
            // that already exists.
            commonNavigator = CommonNavigator(context).also {
                it.setAdjustMode(isAdjustMode)
            }
            commonNavigator?.setAdapter(object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    // Null data yields zero tabs, so no title views are requested.
                    return data?.size ?: 0
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView: IPagerTitleView = SimplePagerTitleView(context).also {
                        // An entry becomes an empty title only when data is null; otherwise the
                        // resource id is resolved to its string.
                        it.text = data?.get(index)?.getString() ?: ""
                        it.setNormalColor(normalTextColor)
                        // The paddings are applied by setLeftPadding and then overwritten a few
                        // lines below, which leaves the applied padding as it is.
                        it.paddingLeftPx = xOffset
                        it.paddingRightPx = xOffset
                        it.setLeftPadding()
                        it.paddingLeftPx = normalTextColor
                        it.paddingRightPx = normalTextColor
                        it.selectedColor = selectTextColor
                        it.selectedBold = isSelectBold
                        it.normalBold = isUnSelectedBold
                        it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
                        // The tap reads the viewPager field when it happens, so it targets
                        // whichever pager is assigned at that moment.
                        it.setOnClickListener {
                            viewPager?.currentItem = index
                        }
                    }

                    // The badge list is indexed per tab; a tab past its end gets an empty badge.
                    // An empty list turns badges off for every tab.
                    return if (badge.isNullOrEmpty()) {
                        simplePagerTitleView
                    } else {
                        // Turning clipping off lets the badge draw outside the title's bounds.
                        BadgePagerTitleView(context).also {
                            it.clipChildren = false
                            it.setInnerPagerTitleView(simplePagerTitleView)
                            it.isAutoCancelBadge = false
                            // The layout's root is cast to TextView, so the cast throws if that
                            // layout's root view is not a TextView.
                            val badgeView = context.inflater().inflate(R.layout.layout_item_post_detail_badge, null)
                            if (badgeView != null) {
                                val badgeTextView = badgeView as TextView
                                it.badgeView = badgeTextView
                                badgeTextView.text = badge?.getOrNull(index) ?: ""
                                // The badge is placed against the title content's top edge and
                                // offset 1 dp from its right edge.
                                it.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                                it.xBadgeRule = BadgeRule(BadgeAnchor.CONTENT_RIGHT, DimensFactory.get().dp(1))
                            }
                        }
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).also {
                        it.setMode(2)
                        // The sizes are held in dp and converted here for the indicator.
                        it.lineHeight = DimensFactory.get().dp(lineHeight)
                        it.lineWidth = DimensFactory.get().dp(lineWidth)
                        it.roundRadius = DimensFactory.get().dp(roundRadius)
                        it.setColors(lineColor)
                        it.yOffset = DimensFactory.get().dp(yOffset)
                        // The qualified this is needed because the indicator has its own xOffset
                        // property, which would otherwise shadow the view's field.
                        it.xOffset = DimensFactory.get().dp(this@SlideIndicatorView.xOffset).toFloat()
                        // With isSlideZoom on, the two ends of the line move with different easing
                        // during a swipe.
                        if (isSlideZoom) {
                            it.startInterpolator = AccelerateInterpolator()
                            it.endInterpolator = DecelerateInterpolator()
                        }
                    }
                }
            })

            // Hands the navigator to MagicIndicator, which displays it.
            navigator = commonNavigator
            // MagicIndicator's own scroll handlers move the indicator, so without this listener it
            // would not follow swipes.
            viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    this@SlideIndicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    this@SlideIndicatorView.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    this@SlideIndicatorView.onPageScrollStateChanged(state)
                }
            })
        }


    var leftPadding: Int? = null
    var rightPadding: Int? = null
    /**
     * lineColor colours the indicator line; the next two colours are the unselected and selected
     * title colours.
     */
    var lineColor = Color.parseColor("#000000")
    var normalTextColor = Color.parseColor("#87888A")
    var selectTextColor = Color.parseColor("#000000")
    /**
     * Title size is applied in dip units.
     */
    var textSize = 16f

    var isSelectBold = true
    var isUnSelectedBold = false
    var isAdjustMode = true
    var isSlideZoom = true

    /**
     * Line width, height, corner radius and yOffset are given in dp and converted when the
     * indicator is built.
     */
    var lineWidth = 20f
    var lineHeight = 3f
    var roundRadius = 3f
    var yOffset = 0f
    /**
     * Used as a raw padding value on titles and, after dp conversion, as the indicator's x offset.
     */
    var xOffset = 5

    /**
     * Badge texts are matched to tabs by index.
     */
    var badge: List<String>? = null

    /**
     * Null until viewPager is first assigned; each later assignment replaces it.
     */
    private var commonNavigator: CommonNavigator? = null
}
