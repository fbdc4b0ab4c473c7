/*
 * Data class pairing a float progress value with a total length stored as a Long.
 */
package eth.data

data class Progress(val progress: Float, val totalLength: Long)
