/*
 * Data binding adapter that passes a trend row list from layout XML to a TrendLineView.
 */
package lxtx.cl.binding

import androidx.databinding.BindingAdapter
import lxtx.cl.view.trendchart.TrendLineView
import lxtx.cl.view.trendchart.TrendRow

object TrendLineBinding {

    private const val TREND_LINE_DATA_ATTR = "android:trend_line_data"

    @BindingAdapter(TREND_LINE_DATA_ATTR)
    @JvmStatic
    fun bindTrendLineData(view: TrendLineView, list: List<TrendRow>?) {
        // A null list leaves the view's current data in place instead of clearing it.
        if (list != null) {
            view.setData(list)
        }
    }
}
