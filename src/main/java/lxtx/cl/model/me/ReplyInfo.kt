package lxtx.cl.model.me

/**
 * A reply in the user's reply list, with the comment it belongs to.
 */
class ReplyInfo : MyCommentModel() {
    var commentId: String? = null
}
