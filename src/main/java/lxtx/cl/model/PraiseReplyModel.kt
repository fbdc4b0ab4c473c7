package lxtx.cl.model

/**
 * A praise the user's reply received.
 */
class PraiseReplyModel {
    var createdDesc = ""
    var users: PostUsers? = null
}
