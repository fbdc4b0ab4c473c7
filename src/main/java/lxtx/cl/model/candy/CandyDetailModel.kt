/*
 * Holds one candy record. The amount defaults to "0", the numeric review and address codes to 0,
 * and the texts to empty.
 */
package lxtx.cl.model.candy

/**
 * A change of the user's candy: type "1" a gain, "2" a withdrawal, with its review state (3
 * refused) and where it went.
 */
class CandyDetailModel {
    var type = ""
    var typeText = ""
    var amount = "0"
    var currencyName = ""
    var createdAt = ""
    var reviewStatus = 0
    var statusText = ""
    var reviewFailRemarks = ""
    var remarkCode = ""
    var addressType = 0
    var transferAddress = ""
}
