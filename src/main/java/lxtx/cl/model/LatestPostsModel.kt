/*
 * Holds a recommended article's id, title, time text and view count string.
 */
package lxtx.cl.model

/**
 * A recommended article under a post.
 */
class LatestPostsModel {
    var id: String? = null
    var title = ""
    var created_desc = ""
    var views_count = ""
}
