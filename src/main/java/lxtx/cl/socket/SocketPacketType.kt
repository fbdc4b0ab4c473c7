/*
 * Packet kinds, each tied to the string code held in type.
 */
package lxtx.cl.socket

enum class SocketPacketType(val type: kotlin.String) {
    HEART("3"),
    MESSAGE("42"),
    OPENED("40"),
    CLOSED("1"),
    OTHERS("0")
}
