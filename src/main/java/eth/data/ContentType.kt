/*
 * Enum pairing each constant with a MIME type string, for example JSON with "application/json".
 */
package eth.data

enum class ContentType(val type: String) {
    DEFAULT("application/x-www-form-urlencoded"),
    FORM("multipart/form-data"),
    JSON("application/json")
}
