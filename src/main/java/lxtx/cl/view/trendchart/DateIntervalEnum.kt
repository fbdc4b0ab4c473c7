package lxtx.cl.view.trendchart

/**
 * The spans a price chart can show, with the interval the trend endpoint takes for each.
 */
enum class DateIntervalEnum(val value: String) {
    ALL("all"),
    DAY("1d"),
    SEVEN_DAY("7d"),
    THIRTY_DAY("30d"),
    ONE_YEAR("1y")
}
