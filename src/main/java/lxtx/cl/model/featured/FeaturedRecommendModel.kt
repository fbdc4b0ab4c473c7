/*
 * Holds one recommended item as a plain property bag with no behavior; text fields default to
 * empty strings, flags to false and counts and codes to null, so unset values stay
 * distinguishable.
 */
package lxtx.cl.model.featured

/**创意集*/
class FeaturedRecommendModel {

    var id: String = ""
    var user_id: String = ""
    var form_id: String = ""
    var type: Int? = null
    var is_show: Int? = null
    var is_select: Int? = null
    var is_advert: Int? = null
    var sort: Int? = null
    var has_collection: Boolean = false
    var collection_count: Int? = null
    var praise: Int? = null
    /**
     * Unlike the other counts, views_count is a nullable String, so arithmetic needs a conversion
     * first.
     */
    var views_count: String? = null
    var forward_count: Int? = null
    var may_bidding: Int? = null
    var comment_count: Int? = null
    /**
     * From here on the properties are val, so Kotlin code cannot reassign them after construction.
     */
    val created_at: Long? = null
    val has_mutual: Int? = null

    val content: String = ""
    val synopsis: String = ""

    val title: String = ""
    val cover_map: String = ""
    val updated_at: String = ""
    val created_desc: String = ""
    val nickname: String = ""
    val picture: String = ""

    /**名片*/
    val dv_name: String = ""
    val dv_img: String = ""
    val dv_picture: String = ""

    val link: String = ""

    val has_follow: Boolean = false

    val has_praises: Boolean = false
}
