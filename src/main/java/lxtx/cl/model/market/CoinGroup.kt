package lxtx.cl.model.market

/**
 * Coins whose short names share an initial; title is the initial.
 */
class CoinGroup {
    var title = ""
    val children = mutableListOf<Coin>()

    fun addChild(child: Coin) {
        children += child
    }
}
