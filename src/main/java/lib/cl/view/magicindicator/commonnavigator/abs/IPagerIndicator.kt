/*
 * Receives the title bounds after each navigator layout, then scroll progress to place itself
 * between two titles.
 */
package lib.cl.view.magicindicator.commonnavigator.abs

import lib.cl.view.magicindicator.commonnavigator.model.PositionData

interface IPagerIndicator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    /** Where each title stands, in the navigator's coordinates. */
    fun onPositionDataProvide(dataList: List<PositionData>)
}
