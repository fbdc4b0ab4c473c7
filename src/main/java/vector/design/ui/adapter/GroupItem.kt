/*
 * Lets a two-level list adapter ask a group how many children it has and for the child at a
 * position, which may be null.
 */
package vector.design.ui.adapter

/**
 * A group of a two-level list, with its children.
 */
interface GroupItem<C> {
    fun getChildCount(): Int

    fun getChildAt(position: Int): C?
}
