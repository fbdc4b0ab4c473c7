/*
 * Holds the reply to a follow request: author, follow state and message.
 */
package lxtx.cl.model

/**
 * The answer of a follow: whether the two users now follow each other (0 none, 1 one way, 2 mutual).
 */
class AttentionModel {
    var author_id = ""
    var has_mutual = 0
    var message = ""
}
