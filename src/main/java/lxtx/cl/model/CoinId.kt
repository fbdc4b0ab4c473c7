/*
 * Wraps a list of coin id strings, empty until filled.
 */
package lxtx.cl.model

/**
 * The ids of the coins on the user's watch list.
 */
class CoinId {
    var data: List<String> = emptyList()
}
