/*
 * Made through Builder. With a single factory the page count comes from the titles, otherwise from
 * the list of factories, and createFragment prefers the single factory when both are set.
 */
package vector.view.pager.adapter

import androidx.fragment.app.Fragment

/**
 * The pages of a fragment pager: a factory per page (given its position), or one factory for
 * every titled page, with the tab titles and the page shown first.
 */
class Pager private constructor(
    val titles: List<String>?,
    private val factories: List<(Int) -> Fragment>,
    private val factory: ((Int) -> Fragment)?,
    val startPosition: Int
) {

    /**
     * E.g. one factory and titles A, B, C give 3 pages; one factory without titles gives 0.
     */
    val count: Int
        get() = if (factory != null) titles?.size ?: 0 else factories.size

    fun getTitle(position: Int): String? = titles?.getOrNull(position)

    /**
     * Each list factory gets its own position too, e.g. page 2 calls factories[2](2).
     */
    fun createFragment(position: Int): Fragment = factory?.invoke(position) ?: factories[position](position)

    class Builder {
        private var titles: List<String>? = null
        private var factories: List<(Int) -> Fragment> = emptyList()
        private var factory: ((Int) -> Fragment)? = null
        private var startPosition = 0

        fun setTitles(titles: List<String>?) = apply { this.titles = titles }

        fun setFragments(factories: List<(Int) -> Fragment>) = apply { this.factories = factories }

        fun setFragments(vararg factories: (Int) -> Fragment) = apply { this.factories = factories.toList() }

        /** One factory makes every page. */
        fun setFragment(factory: (Int) -> Fragment) = apply { this.factory = factory }

        fun setStartPosition(position: Int) = apply { startPosition = position }

        // startPosition is kept as given; setPager passes it to setCurrentItem on the first
        // binding.
        fun build() = Pager(titles, factories, factory, startPosition)
    }

    companion object {
        fun builder() = Builder()
    }
}
