/*
 * Data binding adapter that sets RankingView's start and end colours, falling back to the view's
 * current text colour for whichever is unset, so binding only one leaves the other equal to the
 * text colour.
 */
package lxtx.cl.binding

import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic
import lxtx.cl.view.RankingView

object RankingViewBinding {
    private const val START_COLOR_KEY = "android:rankingView_startColor"
    private const val END_COLOR_KEY = "android:rankingView_endColor"
    @BindingAdapter(START_COLOR_KEY, END_COLOR_KEY, requireAll = false)
    @JvmStatic
    fun bindRankingColors(view: RankingView, startColor: Int?, endColor: Int?) {
        view.startColor = startColor ?: view.currentTextColor
        view.endColor = endColor ?: view.currentTextColor
    }
}
