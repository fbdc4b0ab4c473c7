package lxtx.cl.model.post

/**
 * The answer of a like, collect or follow on a post.
 */
class PostUserComplete
