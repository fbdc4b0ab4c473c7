/*
 * Holds one market coin's data for Gson parsing and data binding: @SerializedName maps JSON keys,
 * and each @Bindable setter stores the raw value, then calls notifyPropertyChanged so bound views
 * refresh. Several getters add formatting on read. Prices and amounts get symbol in front,
 * priceUsd gets "$", and the percent gets "%". rankType chooses which amount marketCap and
 * netInflow return.
 */
package lxtx.cl.model.market

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import lxtx.cl.app.BR

/**
 * 行情
 */
class Coin : BaseObservable(), Serializable {

    @SerializedName("coin_id")
    var id = ""
    var coinId = ""
    var logo = ""
    var symbol = ""
    var coinName = ""
    @SerializedName("short_name")
    var shortName = ""

    @SerializedName("has_selected")
    @get:Bindable
    var coinSelected = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.coinSelected)
        }

    /**
     * Reads return symbol plus the stored text, e.g. symbol "X" and price "5" give "X5"; priceCny
     * works the same way.
     */
    @get:Bindable
    var price = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.price)
        }
        get() = symbol + field
    @get:Bindable
    var priceCny = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.priceCny)
        }
        get() = symbol + field

    @get:Bindable
    var priceUsd = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.priceUsd)
        }
        get() = "$$field"

    var price24hChgVolume = ""
    var price24hChgPercent: String = ""
    /**
     * Setting "-1.2" flags percentColor true, and reading it returns "-1.2%".
     */
    @get:Bindable
    var price24hChangePercent: String = ""
        set(value) {
            percentColor = value.contains("-")
            field = value
            notifyPropertyChanged(BR.price24hChangePercent)
        }
        get() = "$field%"

    var subscribeType = ""

    var fundFlowIn = ""
    var volume24h = ""
    var circulation = ""
    /**
     * For rankType "4" and volume24h "100" this reads symbol + "100"; "1" and any other value
     * return the stored field.
     */
    var marketCap = ""
        get() {
            return symbol + when (rankType) {
                "1" -> field
                "4" -> volume24h
                "5" -> fundFlowIn
                else -> field
            }
        }
    /**
     * The getter ignores the stored field and always checks price24hChangePercent for "-".
     */
    @get:Bindable
    var percentColor = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.percentColor)
        }
        get() = price24hChangePercent.contains("-")

    @get:Bindable
    var netInflow = ""
        set(value) {
            // This notifies percentColor, but its getter still reads from price24hChangePercent.
            percentColor = value.contains("-")
            field = value
            notifyPropertyChanged(BR.netInflow)
        }
        get() {
            return symbol + when (rankType) {
                "4" -> volume24h
                "5" -> fundFlowIn
                else -> field
            }
        }

    //当前选择的排行方式
    var rankType = ""
}
