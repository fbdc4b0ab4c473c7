package lxtx.cl.model.market

class Summary {

    /**
     * The overview sends both symbols; each getter puts its symbol before the figure, e.g. "$ 5".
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
