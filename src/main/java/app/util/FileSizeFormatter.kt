package app.util

/** A cache size in megabytes as the settings show it, e.g. "12.5M". */
object FileSizeFormatter {

    fun format(bytes: Long): String = NumberFormatUtil.formatDouble(bytes / (1024.0 * 1024.0), 2) + "M"
}
