/*
 * Checks ListView together with ExtendAdapterWrapper: header and footer positions, where a new
 * page is inserted, the load-more footer's retry and end text, and touch handling in a list that
 * started empty. setUp fills AppState first. Items binds no data and inflates a library layout, so
 * rows can still be created. Several tests register an AdapterDataObserver on the wrapper and
 * record where inserts land, which exposes the wrapper's position arithmetic.
 */
package vector.view.scrollable

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vector.AppState
import vector.R
import vector.callback.OnLoadMoreBinding
import vector.config.AppConfig
import vector.config.ListConfig
import vector.design.ui.adapter.AdapterEx
import vector.design.ui.delegate.LoadMore
import vector.ui.adapter.ExtendAdapterWrapper

@RunWith(RobolectricTestRunner::class)
class ListViewTest {

    private class Items : AdapterEx<String>() {
        override fun getLayoutId(): Int = R.layout.layout_dialog_loading
        override fun onBindBinding(item: String, binding: ViewDataBinding) {}
    }

    private val context get() = AppState.appContext

    @Before
    fun setUp() {
        AppState.appContext = RuntimeEnvironment.getApplication()
        AppState.appConfig = AppConfig()
        AppState.listConfig = ListConfig()
    }

    @Test
    fun headersComeFirstAndFootersLast() {
        // The wrapper orders its positions as headers first, then the three items, then footers.
        val wrapper = ExtendAdapterWrapper(Items().apply { setItems(listOf("a", "b", "c")) })
        val inserted = mutableListOf<Int>()
        wrapper.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += positionStart
            }
        })
        wrapper.addHeaderView(View(context))
        wrapper.addHeaderView(View(context))
        wrapper.addFooterView(View(context))

        // Worked order: the first header is inserted at 0 and the second at 1. The footer goes to
        // 2 headers + 3 items = 5.
        assertEquals(listOf(0, 1, 5), inserted)
        assertEquals(6, wrapper.itemCount)
        assertTrue(wrapper.isHeaderPosition(1))
        // Position 2 lies past the two headers, so it maps to item 0.
        assertEquals(0, wrapper.getItemFixPosition(2))
        assertTrue(wrapper.isFooterPosition(5))
    }

    @Test
    fun aPageMoreLandsAfterTheHeaderAndBeforeTheLoadMoreFooter() {
        val items = Items()
        val list = ListView(context)
        list.setOnLoadMore(OnLoadMoreBinding { _, _ -> })
        // This passes one header view and no footer. Because load more is set, the wrapper adds
        // its own load-more footer.
        list.setItems(items, listOf("a", "b"), View(context), null)
        val wrapper = list.scrollable.adapter as ExtendAdapterWrapper<*>
        val inserted = mutableListOf<Int>()
        wrapper.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += positionStart
            }
        })

        // Going from two items to three inserts exactly one row.
        items.setItems(listOf("a", "b", "c"))

        // The new item lands at 1 header + 2 items = 3, and the footer moves to 4, giving 1 + 3 +
        // 1 = 5 rows. Disabling load more removes that footer, leaving 4.
        assertEquals(listOf(3), inserted)
        assertEquals(5, wrapper.itemCount)
        assertTrue(wrapper.isFooterPosition(4))
        list.setLoadMoreEnabled(false)
        assertEquals(4, wrapper.itemCount)
    }

    @Test
    fun aFailedPageIsAskedForAgainOnceFromItsFooter() {
        val asked = mutableListOf<LoadMore.State>()
        val list = ListView(context)
        list.setOnLoadMore(OnLoadMoreBinding { _, state -> asked += state })
        list.setItems(Items(), listOf("a"), null, null)
        val wrapper = list.scrollable.adapter as ExtendAdapterWrapper<*>
        // Position 1 follows the single item and is the load-more footer. Its view holder is
        // created directly to get at the clickable TextView.
        val footer = wrapper.onCreateViewHolder(list.scrollable, wrapper.getItemViewType(1)).itemView as TextView

        list.setLoadMoreState(LoadMore.State.ERROR)
        footer.performClick()
        // Two clicks on the error footer produce only one load-more call.
        footer.performClick()

        assertEquals(listOf(LoadMore.State.ERROR), asked)
        list.setLoadMoreState(LoadMore.State.END)
        // Setting END replaces the footer text with the library's end string.
        assertEquals(context.getString(R.string.vector_load_more_end), footer.text.toString())
    }

    @Test
    fun aListThatWasEmptyScrollsBackUpInsteadOfRefreshing() {
        val items = Items()
        val list = ListView(context)
        list.setOnSwipe { }
        // The list starts empty with an empty layout, and items then fill it, which is the case
        // this test covers.
        list.setItems(items, emptyList(), null, null, R.layout.layout_dialog_loading)
        items.setItems((1..30).map { "$it" })
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 600)
        // After scrolling down 300 pixels, the list can scroll back up.
        list.scrollable.scrollBy(0, 300)

        assertTrue(list.scrollable.canScrollVertically(-1))
        list.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // A downward drag while the list can still scroll up is not intercepted, so the list
        // scrolls instead of starting a swipe refresh.
        assertFalse(list.onInterceptTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10f, 300f, 0)))
    }
}
