/*
 * Shortcut builders that pass fragment factories (functions from Int to Fragment), with optional
 * titles or a start position, to Pager.builder() to produce a Pager.
 */
package vector.view.pager.adapter

import androidx.fragment.app.Fragment

fun pager(
    cs: List<(Int) -> Fragment>,
    titles: List<String>? = null): Pager {
    return Pager.builder()
        .setTitles(titles)
        .setFragments(cs)
        .build()
}

fun pager(
    vararg cs: (Int) -> Fragment): Pager {
    return Pager.builder()
        .setFragments(*cs)
        .build()
}

/**
 * block fills a new ArrayList in place, and that list becomes the fragment list.
 */
inline fun pager(
    titles: List<String>? = null,
    crossinline block: MutableList<(Int) -> Fragment>.() -> Unit): Pager {
    return Pager.builder()
        .setTitles(titles)
        .setFragments(
            arrayListOf<(Int) -> Fragment>().apply(block)
        ).build()
}

fun pager(
    startPos: Int,
    titles: List<String>? = null,
    c: (Int) -> Fragment): Pager {
    return Pager.builder()
        .setStartPosition(startPos)
        .setTitles(titles)
        .setFragment(c)
        .build()
}
