/*
 * Returned by the good and bad vote calls; both counts start at zero.
 */
package lxtx.cl.model.news

/**
 * A newsletter's good and bad votes.
 */
class GoodBadModel {
    var id = ""
    var good = 0
    var bad = 0
}
