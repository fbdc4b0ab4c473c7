/*
 * Lets a host toggle refreshing and pass a new date filter.
 */
package lxtx.cl.design.ui.frag.assets

interface RefreshAble {
    fun enableRefresh(enable: Boolean)
    fun changeDate(year: Int, month: Int, day: Int, byDay: Boolean)
}
