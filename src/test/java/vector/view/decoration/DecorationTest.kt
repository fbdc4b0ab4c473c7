/*
 * Checks the item offsets that the decoration DSL gives to grid rows and list rows. offsets lays a
 * RecyclerView out at 300 by 2000 with rows 50 tall, so every row gets laid out as a child. It
 * then asks the decoration for each child's offsets directly.
 */
package vector.view.decoration

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DecorationTest {

    /**
     * Rows are plain views 50 pixels tall. Only their count and positions matter.
     */
    private class Rows(private val count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun getItemCount() = count
    }

    /** The offsets decoration gives each laid out row, by position. */
    private fun offsets(manager: RecyclerView.LayoutManager, count: Int, decoration: RecyclerView.ItemDecoration): List<Rect> {
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = manager
        list.adapter = Rows(count)
        list.addItemDecoration(decoration)
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 2000)
        // A child's index equals its adapter position, because every row fits on screen and
        // nothing is scrolled.
        return (0 until list.childCount).map { i ->
            Rect().also { decoration.getItemOffsets(it, list.getChildAt(i), list, RecyclerView.State()) }
        }
    }

    @Test
    fun aGridSplitsEachLineBetweenItsColumnsAndLeavesTheLastRowOpen() {
        val rects = offsets(GridLayoutManager(RuntimeEnvironment.getApplication(), 3), 5,
            decoration { width = 9; grid { start = false } })

        // Worked numbers for width 9 over 3 columns: each column gets 6 pixels of side space,
        // split as left 0, 3, 6 and right 6, 3, 0. Each gap between columns then sums to 9 (6 + 3,
        // then 3 + 6), and start = false leaves no space outside the first and last columns.
        assertEquals(listOf(0, 3, 6, 0, 3), rects.map { it.left })
        assertEquals(listOf(6, 3, 0, 6, 3), rects.map { it.right })
        // The first row gets 9 above and 9 below. The last row, positions 3 and 4, gets nothing,
        // so the gap between the rows is the first row's bottom of 9 and nothing hangs below the
        // grid.
        assertEquals(listOf(9, 9, 9, 0, 0), rects.map { it.top })
        assertEquals(listOf(9, 9, 9, 0, 0), rects.map { it.bottom })
    }

    @Test
    fun aListDividesBelowEveryRowAndAboveTheFirst() {
        val rects = offsets(LinearLayoutManager(RuntimeEnvironment.getApplication()), 3, decoration { width = 4 })

        // Only position 0 gets a top offset. Each row's bottom offset of 4 forms the divider below
        // it, including the last row.
        assertEquals(listOf(4, 0, 0), rects.map { it.top })
        assertEquals(listOf(4, 4, 4), rects.map { it.bottom })
    }
}
