/*
 * Stacks an inner title view and an optional badge in a FrameLayout and passes selection on to the
 * inner title. After each layout it moves the badge so that its edges sit at set offsets from the
 * text's right or top edge.
 */
package lib.cl.view.magicindicator.commonnavigator.titles.badge

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import lib.cl.view.magicindicator.commonnavigator.abs.IPagerTitleView

/**
 * A title with a badge beside its text: the badge's left edge follows [xBadgeRule] and its top
 * [yBadgeRule]. With [isAutoCancelBadge] the badge goes once the tab is selected.
 */
class BadgePagerTitleView(context: Context) : FrameLayout(context), IPagerTitleView {

    private var innerPagerTitleView: IPagerTitleView? = null
    var isAutoCancelBadge = true
    var xBadgeRule: BadgeRule? = null
    var yBadgeRule: BadgeRule? = null

    var badgeView: View? = null
        set(value) {
            // The old badge view is removed before the new one is added; setting null only
            // removes.
            field?.let { removeView(it) }
            field = value
            value?.let { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)) }
        }

    fun setInnerPagerTitleView(view: IPagerTitleView) {
        (innerPagerTitleView as? View)?.let { removeView(it) }
        innerPagerTitleView = view
        // Index 0 keeps the inner title beneath any badge.
        if (view is View) addView(view, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onSelected(index: Int, totalCount: Int) {
        innerPagerTitleView?.onSelected(index, totalCount)
        // The badge is dropped for good when the tab is selected; deselecting does not bring it
        // back.
        if (isAutoCancelBadge) badgeView = null
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        innerPagerTitleView?.onDeselected(index, totalCount)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val badge = badgeView ?: return
        val inner = innerPagerTitleView as? View ?: return
        var contentRight = inner.right
        var contentTop = inner.top
        // The text is taken to be centred, so its right and top edges come from the measured text
        // width and the font height: at left 0, a view 200 wide with text 80 wide gives
        // contentRight 140.
        if (inner is TextView) {
            val textWidth = inner.paint.measureText(inner.text.toString())
            val textHeight = inner.paint.fontMetrics.let { it.descent - it.ascent }
            contentRight = (inner.left + (inner.width + textWidth) / 2).toInt()
            contentTop = (inner.top + (inner.height - textHeight) / 2).toInt()
        }
        // The badge moves by the difference, so CONTENT_RIGHT with offset 4 puts its left edge at
        // contentRight + 4.
        xBadgeRule?.let { badge.offsetLeftAndRight(edge(it, contentRight, contentTop) - badge.left) }
        yBadgeRule?.let { badge.offsetTopAndBottom(edge(it, contentRight, contentTop) - badge.top) }
    }

    private fun edge(rule: BadgeRule, contentRight: Int, contentTop: Int) = rule.offset + when (rule.anchor) {
        BadgeAnchor.CONTENT_RIGHT -> contentRight
        BadgeAnchor.CONTENT_TOP -> contentTop
    }
}
