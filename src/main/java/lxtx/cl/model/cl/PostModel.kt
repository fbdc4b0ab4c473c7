package lxtx.cl.model.cl

/**
 * The answer of publishing a post.
 */
class PostModel
