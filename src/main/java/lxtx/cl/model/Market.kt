/*
 * Holds one trading pair's market figures as raw strings and hands them out through getters that
 * add display prefixes. Most getters prepend a dollar sign, getPrice adds a dollar sign and a
 * space, and getPriceCny adds an approximate yuan prefix. getPrice24hChgPercent combines the
 * percent and the change amount into one string. The bindable price24hChangePercentColor is
 * computed from that combined string.
 */
package lxtx.cl.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import lxtx.cl.app.BR

class Market : BaseObservable() {
    /**
     * The getter ignores the backing field and recomputes the value on each read. It is true
     * whenever the formatted percent text contains a minus sign.
     */
    @get:Bindable
    var price24hChangePercentColor = true
        get() = getPrice24hChgPercent().contains("-")
        set(value) {
            field = value
            notifyPropertyChanged(BR.price24hChangePercentColor)
        }

    var exchange: String = ""//所在交易所（平台）
    var type: String = ""//所属板块
    var coinPair: String = ""
    /**
     * These private values are exposed only through the formatting getters below. None of them is
     * returned raw.
     */
    private val price: String = ""
    private val priceCny: String = ""//折合人民币
    private val price24hChgPercent: String = ""//最新价格24小时涨跌百分比
    private val highPrice: String = ""//最新价格24小时最高价格
    private val lowPrice: String = ""//最新价格24小时最低价格
    private val price24hChgVolume: String = ""//最新价格24小时涨跌金额
    private val market24hPriceHigh: String = ""//市场24小时最高价格
    private val market24hPriceLow: String = ""//市场24小时最低价格
    private val market24hTrade: String = ""//市场24小时交易额度

    fun getHighPrice(): String {
        return "$$highPrice"
    }

    fun getLowPrice(): String {
        return "$$lowPrice"
    }

    fun getMarket24hPriceHigh(): String {
        return "$$market24hPriceHigh"
    }

    fun getMarket24hPriceLow(): String {
        return "$$market24hPriceLow"
    }

    fun getMarket24hTrade(): String {
        return "$$market24hTrade"
    }

    fun getPrice(): String {
        return "$ $price"
    }

    /**
     * With percent "-2.5" and volume "1.2" this returns "-2.5%(-$1.2)". With "3" and "0.4" it
     * returns "3%($0.4)". A minus is added before the amount only when the percent itself contains
     * one.
     */
    fun getPrice24hChgPercent(): String {
        return if (price24hChgPercent.contains("-")) {
            "$price24hChgPercent%" + "(-${getPrice24hChgVolume()})"
        } else {
            "$price24hChgPercent%" + "(${getPrice24hChgVolume()})"
        }
    }

    fun getPrice24hChgVolume(): String {
        return "$$price24hChgVolume"
    }

    fun getPriceCny(): String {
        return "≈ ¥$priceCny"
    }

}
