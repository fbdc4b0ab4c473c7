/*
 * Mutable outcome of parsing or downloading, filled by converters and read by convert.
 */
package eth.fetch

/**
 * 转换结果
 */
class FetchResult {
    var success = false
    var errorCode: String? = null
    var message: String? = null
    var errorMessage: String? = null
    var size = 0L
    var cachePath: String? = null
    var cacheKey: String? = null
}
