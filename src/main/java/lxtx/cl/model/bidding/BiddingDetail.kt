/*
 * Holds one round's state; endTime is a Long, and maximum is a nested BiddingArticle that may be
 * null.
 */
package lxtx.cl.model.bidding

/**
 * The current bidding round: its number, its state (1 open), seconds left, the last round's price, the highest
 * bid so far, and the texts the page shows.
 */
class BiddingDetail {
    var round = ""
    var status = 0
    var endTime = 0L
    var finalPrice = ""
    var maximum: BiddingArticle? = null
    var advertTime = ""
    var timeTips = ""
}
