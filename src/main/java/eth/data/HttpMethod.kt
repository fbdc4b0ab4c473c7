/*
 * Besides the standard HTTP verbs, UPLOAD and DOWNLOAD are listed as separate request kinds.
 */
package eth.data

/**
 * 请求方式
 */
enum class HttpMethod {
    GET,
    POST,
    UPLOAD,
    DOWNLOAD,
    PUT,
    DELETE,
}
