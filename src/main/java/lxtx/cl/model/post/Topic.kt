/*
 * The id is nullable, and name starts empty until set.
 */
package lxtx.cl.model.post

/**
 * A topic a post can be filed under.
 */
class Topic {
    var id: String? = null
    var name = ""
}
