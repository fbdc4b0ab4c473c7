package vector.view.pager.indicator

/**
 * A pager adapter as its page indicator sees it.
 */
interface IndicatorAdapter {
    /** The number of real pages (an endless pager reports more). */
    fun getRealCount(): Int

    /** Whether the pages repeat without end. */
    fun isInfinite(): Boolean

    /** Whether the pages may loop and the indicator follows. */
    fun isEnabled(): Boolean = true

    /** Whether the pager heads a list. */
    fun isHeader(): Boolean = false

    /** Whether the pager takes the whole width of a grid list. */
    fun isFullSpan(): Boolean = false
}
