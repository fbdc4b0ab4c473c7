package lxtx.cl.design.ui.activity.bidding

/**
 * What the bidding screen does when a round's countdown reaches zero.
 */
typealias CountDownFinish = () -> Unit
