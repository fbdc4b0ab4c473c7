/*
 * Builds one full-span grid item per label/value entry, keeping the input order. Each item is as
 * wide as the screen minus twice 20dp. Its binder sets the row's gravity from the entry's index,
 * fills tv_count with the score and fills tv_title with the resolved label string.
 */
package lxtx.cl.repo

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import io.reactivex.functions.Function
import lxtx.cl.app.R
import lxtx.cl.model.me.IntegrationWrapModel
import vector.binding.adapter.GridItem
import vector.display.DimensFactory
import vector.screen.ScreenHelper
import vector.util.getString

object IntegrationWrapMapper : Function<List<IntegrationWrapModel>, List<GridItem>> {
    override fun apply(it: List<IntegrationWrapModel>): List<GridItem> {
        val list = ArrayList<GridItem>()
        it.forEachIndexed { i, model ->
            val gridLayoutSet = GridItem()
            gridLayoutSet.setLayout(R.layout.layout_item_integration_detail_header)
            gridLayoutSet.setFullSpan(true)
            // If dp(20) yields 60 pixels on a 1080-pixel-wide screen, padding is 120 and width is
            // 960.
            val padding = DimensFactory.get().dp(20) * 2
            val width = ScreenHelper.screenWidth() - padding
            gridLayoutSet.setItemSize(GridItem.ItemSize.of(width))
            // The binder casts the view to LinearLayout, so the header layout's root must be one;
            // i and model are captured per item.
            gridLayoutSet.setBinder { view ->
                view as LinearLayout
                // three items per row: start, center, end
                when (i % 3) {
                    1 -> view.gravity = Gravity.CENTER_HORIZONTAL
                    2 -> view.gravity = Gravity.END
                    else -> view.gravity = Gravity.START
                }
                // A view lacking tv_count or tv_title is skipped by the safe call rather than
                // failing.
                view.findViewById<TextView>(R.id.tv_count)?.text = model.score
                view.findViewById<TextView>(R.id.tv_title)?.text =
                    getString(model.resId)
            }
            list.add(gridLayoutSet)
        }
        return list
    }

}
