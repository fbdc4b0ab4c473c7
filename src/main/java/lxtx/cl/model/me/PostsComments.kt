/*
 * All three fields are nullable strings, state included, null when absent.
 */
package lxtx.cl.model.me

/**
 * The comment a praise was given to; state "3" once it is deleted.
 */
class PostsComments {
    var id: String? = null
    var content: String? = null
    var state: String? = null
}
