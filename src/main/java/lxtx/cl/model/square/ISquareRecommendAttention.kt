package lxtx.cl.model.square

/**
 * Row kinds for the recommended-users list, separate from the ISquare item codes.
 */
interface ISquareRecommendAttention {
    val itemType: Int
    companion object {
        /**
         * NORMAL and MORE must stay distinct, because they decide which row is drawn.
         */
        const val NORMAL = 0//普通的用户信息item  user信息
        const val MORE = 1//查看更多的 item
    }
}
