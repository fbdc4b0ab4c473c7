package lxtx.cl.model.post

/**
 * The answer of completing a comment on a post.
 */
class CommentComplete
