package lxtx.cl.view

/**
 * A page of the post detail's tabs that tells whether its list is scrolled to the top.
 */
interface TopAble {
    fun isTop(): Boolean
}
