/*
 * Both parts start null, so readers check them first; replies is a read-only List.
 */
package lxtx.cl.model.post

import lxtx.cl.model.CommentModel

/**
 * A page of a comment's thread: the comment itself on the first page, then its replies.
 */
class CommentReplyModel {
    var comment: CommentModel? = null
    var replies: List<CommentModel>? = null
}
