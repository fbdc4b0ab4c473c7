package lxtx.cl.model.square

/**
 * Item codes share one number space with page types, so a value only means something next to the
 * field it came from.
 */
interface ISquare {
    val itemType: Int

    companion object {
        //文章相关类型

        //长文
        const val LONG_TEXT = 10

        //文本和多图
        const val TEXT_AND_MULTIPLE_IMG = 20

        //文本
        const val TEXT = 30

        //转发长文
        const val FORWARD_LONG_TEXT = 50

        //转发文本和多图
        const val FORWARD_TEXT_AND_MULTIPLE_IMG = 60

        //转发文本
        const val FORWARD_TEXT = 70

        //头部 banner
        const val CL_HEADER_BANNER = 2

        //推荐关注的头部
        const val RECOMMEND_ATTENTION = 0

        //页面类型
        const val SQUARE = 1//稿件
        /**
         * Page types step by 100, but PAGE_TYPE_SQUARE and OTHER are both 100, so compare a page
         * type only against page-type constants.
         */
        const val PAGE_TYPE_SQUARE = 100//广场
        const val PAGE_TYPE_ATTENTION = 200//关注
        const val PAGE_TYPE_PERSONAL_INFO = 300//个人信息
        const val PAGE_TYPE_NODE_HOME_PAGE = 400//版块首页
        const val PAGE_TYPE_CL_POPULAR = 500//热门 - 推荐

        //其他
        const val OTHER = 100
    }
}
