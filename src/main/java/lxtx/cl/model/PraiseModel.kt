package lxtx.cl.model

/**
 * The answer of praising a comment.
 */
class PraiseModel
