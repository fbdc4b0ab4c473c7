package lxtx.cl.view.trendchart

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One point of a price trend: when (milliseconds) and the price.
 */
class TrendRow(val time: Long, val price: Float) {
    fun date(): String = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(time))
}
