/*
 * Adds a hidden 7dp red-dot image to a view, pinned to the top right with 9dp margins, and returns
 * it so the caller can show it later.
 */
package lxtx.cl.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import lxtx.cl.app.R
import vector.display.AppContext
import vector.ext.view.hide
import vector.util.LayoutFactory

/**
 * 为view添加红点角标
 * @param context 上下文
 */
fun View.addBadgeView(context: Context?): View {
    val badgeView = ImageView(context)
    badgeView.setImageResource(R.drawable.shape_red_point)
    val size = AppContext.get().dp(7)
    val layoutParams = LayoutFactory.relativeParams(size, size)
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
    val margin = AppContext.get().dp(9)
    layoutParams.setMargins(0, margin, margin, 0)

    // ALIGN_PARENT_RIGHT only works under a RelativeLayout, so other ViewGroups get a new
    // RelativeLayout child to hold the badge. A plain View cannot hold children and is rejected.
    if (this is RelativeLayout) {
        this.addView(badgeView, layoutParams)
    } else if (this is ViewGroup) {
        val relativeLayout = RelativeLayout(context)
        relativeLayout.addView(badgeView, layoutParams)
        this.addView(relativeLayout)
    } else {
        throw IllegalArgumentException("view is not ViewGroup")
    }

    badgeView.hide()
    return badgeView
}
