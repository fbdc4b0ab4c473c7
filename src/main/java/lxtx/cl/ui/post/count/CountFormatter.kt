package lxtx.cl.ui.post.count

/**
 * The text of a count badge: the count itself, or "99+" past 99.
 */
object CountFormatter {
    private const val MAX = 99

    fun format(count: Int): String = if (count > MAX) "$MAX+" else count.toString()
}
