package lxtx.cl.model.me

/**
 * The comment a praise was given to.
 */
class PostsComments {
    var content: String? = null
}
