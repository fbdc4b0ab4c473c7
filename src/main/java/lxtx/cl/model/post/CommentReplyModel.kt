package lxtx.cl.model.post

/**
 * The answer of a reply to a comment.
 */
class CommentReplyModel
