package lxtx.cl.model

/**
 * A coin's price trend.
 */
class Trend
