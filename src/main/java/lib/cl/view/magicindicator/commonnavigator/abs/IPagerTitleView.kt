/*
 * A tab's view, told on each rebuild or selection whether it is selected.
 */
package lib.cl.view.magicindicator.commonnavigator.abs

interface IPagerTitleView {
    fun onSelected(index: Int, totalCount: Int)

    fun onDeselected(index: Int, totalCount: Int)
}
