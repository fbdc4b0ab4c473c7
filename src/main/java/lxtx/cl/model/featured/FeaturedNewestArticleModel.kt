/*
 * Models one article in a newest feed with its author, counters and flags; as an IFeaturedNewest
 * it reports item type 1.
 */
package lxtx.cl.model.featured

class FeaturedNewestArticleModel : IFeaturedNewest {
    var id = ""
    var user_id = ""
    var form_id = ""

    val content = ""
    val synopsis = ""
    val title = ""
    val cover_map = ""
    //围观数量
    var views_count: String? = null
    val created_at = ""
    val created_desc = ""
    val has_collection: Boolean = false

    /**
     * Counters are nullable, so a missing value stays null rather than reading as zero.
     */
    var collection_count: Int? = null
    //点赞数量
    var praise: Int? = null

    val has_praises: Boolean = false

    //评论数
    var comment_count: Int? = null

    //转发数
    var forward_count: Int? = null

    val has_follow: Boolean = false
    /**
     * Unlike has_follow, this flag is a nullable Int rather than a Boolean.
     */
    val has_mutual: Int? = null

    val nickname: String = ""
    val picture: String = ""
    val dv_name: String = ""
    val dv_img: String = ""
    val dv_picture: String = ""
    var type: Int? = null

    //是否加精
    var is_select: Int? = null

    //是否顶置
    var is_show: Int? = null
    var sort: Int? = null

    override fun getItemType(): Int {
        return 1
    }
}
