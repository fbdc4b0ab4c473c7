/*
 * Its list holds ISquare items and starts empty, so a RecommendAttentionMoreModel fits in it; its
 * itemType is RECOMMEND_ATTENTION.
 */
package lxtx.cl.model.square

/**
 * The strip of recommended users heading the followed-posts feed.
 */
class SquareRecommendAttentionModel : ISquare {
    var list: List<ISquare> = emptyList()

    override val itemType: Int = ISquare.RECOMMEND_ATTENTION
}
