/*
 * Holds the linked post; type may be null, state defaults to 1, and content and title to empty.
 */
package lxtx.cl.model.me

/**
 * The post a comment or reply in the user's lists belongs to; type "1" is a short post (its text in
 * content), any other an article (with its title), state 1 an available one.
 */
class Post {
    var id: String? = null
    var type: String? = null
    var posts_pictures: List<String>? = null
    var state = 1
    var content = ""
    var title = ""
}
