package lxtx.cl.model

/**
 * The answer of following several users at once.
 */
class AttentionsModel
