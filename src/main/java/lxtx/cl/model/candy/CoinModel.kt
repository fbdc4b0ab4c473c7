/*
 * Holds a coin's id and name, both empty by default.
 */
package lxtx.cl.model.candy

/**
 * A coin the user's candy can be in; an empty id stands for all coins.
 */
class CoinModel {
    var id = ""
    var name = ""
}
