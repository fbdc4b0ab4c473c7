package lxtx.cl.model.market

class Summary {

    /**
     * usdSymbol is always empty, so the USD getters return a leading space, e.g. " 5".
     */
    private val usdSymbol = ""
    var cnySymbol = ""

    val marketTotalValue = ""
        get() = "$usdSymbol $field"

    val marketTotalValueCny = ""
        get() = "$cnySymbol $field"

    val market24hTrade = ""
        get() = "$usdSymbol $field"

    val market24hTradeCny = ""
        get() = "$cnySymbol $field"

    var fearGreedIndex = 0
    var fearGreedClassification = ""
}
