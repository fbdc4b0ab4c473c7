/*
 * Holds one coin's candy; the amount is a string defaulting to "0".
 */
package lxtx.cl.model.candy

/**
 * The user's candy in one coin; withdrawStatus 1 is a withdrawal under review.
 */
class CandyInfoModel {
    var id = ""
    var name = ""
    var currencyAmount = "0"
    var withdrawStatus = 0
}
