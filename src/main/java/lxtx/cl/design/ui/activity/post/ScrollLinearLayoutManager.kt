/*
 * Replaces the list's scrollbar metrics with values in item units scaled by scrollbarHeight
 * instead of pixels. The first range query that finds a visible item records a starting cutoff:
 * the item index plus the fraction of the first visible item hidden above the top padding. The
 * offset is the current cutoff minus that start, and the range is itemCount times scrollbarHeight.
 */
package lxtx.cl.design.ui.activity.post

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

//<b>自定义LinearLayoutManager</b>

class ScrollLinearLayoutManager constructor(context: Context) : LinearLayoutManager(context) {

    private val scrollbarHeight = 1000 //滚动条的高度
    private var itemHeight = -1 //ItemView的高度
    private var isComplete = true //View是否完全显示(没被截取)
    private var mTopCutoff = 0f //ItemView被截取的高度

    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int {
        return if (itemHeight == -1 || !isComplete) 0 else itemHeight
    }

    override fun computeVerticalScrollRange(state: RecyclerView.State): Int {
        if (itemHeight == -1 && findFirstVisibleItemPosition() != -1) {
            mTopCutoff = getCutoff()
            itemHeight = (mTopCutoff * scrollbarHeight).roundToInt()
        }
        return itemCount * scrollbarHeight
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        return if (itemHeight == -1) 0 else ((getCutoff() - mTopCutoff) * scrollbarHeight).roundToInt()
    }

    private fun getCutoff(): Float {
        val indexFirstItem = findFirstVisibleItemPosition()
        if (indexFirstItem == RecyclerView.NO_POSITION)
            return 0f
        val firstItemView = findViewByPosition(indexFirstItem)
        var percentage = 0f
        if (firstItemView!!.bottom < paddingTop)
            isComplete = false//没显示完整
        else
            percentage = ((paddingTop - firstItemView.top).toFloat() / firstItemView.height.toFloat()) //被截取的百分比
        return indexFirstItem + percentage
    }

}
