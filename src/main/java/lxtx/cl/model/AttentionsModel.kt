/*
 * Wraps the follow replies for several users; the list starts empty.
 */
package lxtx.cl.model

/**
 * The answer of following several users at once: each user's new follow state.
 */
class AttentionsModel {
    var list: List<AttentionModel> = emptyList()
}
