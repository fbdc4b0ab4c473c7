/*
 * Each inner list is one chart point; the outer list starts empty.
 */
package lxtx.cl.model

/**
 * A coin's price trend: its points as [time in milliseconds, price], oldest first.
 */
class Trend {
    var prices: List<List<Double>> = emptyList()
}
