/*
 * Holds a downloaded file's name, path and content length.
 */
package lxtx.cl.model

/**
 * A downloaded file: its name, path and length.
 */
class DownloadResult {
    var name: String? = null
    var path: String? = null
    var contentLength = 0L
}
