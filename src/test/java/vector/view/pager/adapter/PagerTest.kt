/*
 * Plain JVM tests of two pager adapters. The first is the pager factory, which builds fragment
 * pages from a list of titles. The second is BasePagerAdapter's endless counting, exercised
 * through a Banners subclass that only toggles isInfinite.
 */
package vector.view.pager.adapter

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Test

class PagerTest {

    private class Banners(private val endless: Boolean) : BasePagerAdapter<String>() {
        override fun getLayoutId(position: Int): Int = 0
        override fun onBindBinding(position: Int, item: String, binding: ViewDataBinding) {}
        override fun isInfinite(): Boolean = endless
    }

    @Test
    fun oneFactoryMakesAPageForEachTitleStartingWhereAsked() {
        val made = mutableListOf<Int>()
        // The factory runs lazily: made records a position only when createFragment asks for that
        // page.
        val pager = pager(1, listOf("a", "b", "c")) { position -> made += position; Fragment() }

        assertEquals(3, pager.count)
        assertEquals(1, pager.startPosition)
        assertEquals("c", pager.getTitle(2))
        pager.createFragment(2)
        assertEquals(listOf(2), made)
    }

    @Test
    fun anEndlessPagerLoopsOnlyWithTwoPagesOrMore() {
        val one = Banners(endless = true).apply { setItems(listOf("a")) }
        val two = Banners(endless = true).apply { setItems(listOf("a", "b")) }
        val plain = Banners(endless = false).apply { setItems(listOf("a", "b")) }

        assertEquals(1, one.count)
        // With two or more items, an endless adapter reports Int.MAX_VALUE so paging never reaches
        // an end, while getRealCount keeps the true item count. With a single item, the count
        // stays 1 and nothing loops.
        assertEquals(Int.MAX_VALUE, two.count)
        assertEquals(2, two.getRealCount())
        assertEquals(2, plain.count)
    }
}
