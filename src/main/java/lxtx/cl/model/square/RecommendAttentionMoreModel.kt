/*
 * Implements both item interfaces, reports ISquareRecommendAttention.MORE as its itemType and
 * holds no data.
 */
package lxtx.cl.model.square

/**
 * The "more" item that closes the strip of recommended users.
 */
class RecommendAttentionMoreModel : ISquare, ISquareRecommendAttention {
    override val itemType: Int = ISquareRecommendAttention.MORE
}
