/*
 * Holds only the answered comment's text, null until set.
 */
package lxtx.cl.model.me

/**
 * The comment a reply answered.
 */
class ReplayContent {
    var content: String? = null
}
