/*
 * The JSON key list is read into coinRankLit, empty by default.
 */
package lxtx.cl.model.market

import com.google.gson.annotations.SerializedName

/**
 * A page of the coin ranking.
 */
class CoinRankList {
    @SerializedName("list")
    var coinRankLit: List<Coin> = emptyList()
}
