/*
 * Holds one finished round as four strings, all empty by default.
 */
package lxtx.cl.model.bidding

/**
 * A past bidding round: who won it with which article and price.
 */
class BiddingRecord {
    var biddingRound = ""
    var nickname = ""
    var postTitle = ""
    var biddingPrice = ""
}
