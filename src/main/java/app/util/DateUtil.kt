package app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Dates of posts and news: timestamps are milliseconds in the device's time zone. */
object DateUtil {

    fun format(timestamp: Long, pattern: String): String = formatter(pattern).format(Date(timestamp))

    /** The time in another pattern; a time that does not read as [from] is returned as it is. */
    fun convertFormat(time: String, from: String, to: String): String =
        parse(time, from)?.let { formatter(to).format(it) } ?: time

    /** 0 for a time that does not read as [pattern]. */
    fun toTimestamp(time: String, pattern: String): Long = parse(time, pattern)?.time ?: 0L

    fun isSameDay(first: Long, second: Long): Boolean {
        val a = calendar(first)
        val b = calendar(second)
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    fun isToday(timestamp: Long): Boolean = isSameDay(timestamp, System.currentTimeMillis())

    fun isYesterday(timestamp: Long): Boolean =
        isSameDay(timestamp, calendar(System.currentTimeMillis()).apply { add(Calendar.DAY_OF_YEAR, -1) }.timeInMillis)

    /** The weekday, e.g. 星期四. */
    fun getWeek(timestamp: Long): String = format(timestamp, "EEEE")

    /** The month, e.g. 03月. */
    fun getMonth(timestamp: Long): String = format(timestamp, "MM月")

    /** The day of the month, e.g. 05. */
    fun getDay(timestamp: Long): String = format(timestamp, "dd")

    private fun formatter(pattern: String) = SimpleDateFormat(pattern, Locale.CHINA)

    private fun parse(time: String, pattern: String): Date? = try {
        formatter(pattern).parse(time)
    } catch (e: ParseException) {
        null
    }

    private fun calendar(timestamp: Long) = Calendar.getInstance().apply { timeInMillis = timestamp }
}
