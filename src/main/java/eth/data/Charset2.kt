/*
 * Enum pairing each constant with its charset name string, for example UTF8 with "UTF-8".
 */
package eth.data

enum class Charset2(val type: String) {
    GBK("GBK"),
    UTF8("UTF-8"),
    ISO_8859_1("ISO-8859-1"),
}
