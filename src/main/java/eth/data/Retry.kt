/*
 * Holds a retry count and delay, defaulting to 3 and 1000.
 */
package eth.data

internal data class Retry(var count: Int = 3, var delay: Long = 1 * 1000)
