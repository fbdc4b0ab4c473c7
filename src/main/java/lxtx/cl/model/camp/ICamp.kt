/*
 * Defines the layout type a camp list item reports and the integer codes for each kind of item.
 */
package lxtx.cl.model.camp

interface ICamp {

    /**
     * Expected to hold one of the companion codes; MyCamp defaults it to CAMP_OF_MY.
     */
    var layoutType :Int

    companion object {
        /** 竞选信息 */
        const val CAMP_INFO = 1
        /** 我的阵营 */
        const val CAMP_OF_MY = 2
        const val CAMP_REACHED = 3
        /** 排行信息 */
        const val CAMP_RANK_TEXT = 4
        const val CAMP_RANK_LIST = 5
        /** other */
        const val OTHER = 6
        const val CAMP_REACHED_IMAGE = 7
        const val CAMP_UNREACHED_IMAGE = 8
        const val CAMP_EMPTY_HEADER = 9
    }
}
