/*
 * The nullable id, type, pictures and users stay null until set; content and created_desc start
 * empty.
 */
package lxtx.cl.model.search

import lxtx.cl.model.PostUsers

/**
 * A post in the search results.
 */
class SearchPostModel {
    var id: String? = null
    var type: String? = null
    var content = ""
    var created_desc = ""
    var posts_pictures: List<String>? = null
    var users: PostUsers? = null
}
