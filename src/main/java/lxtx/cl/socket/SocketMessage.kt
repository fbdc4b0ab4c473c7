/*
 * Mutable holder for one socket packet: its type, payload, ack bytes and id.
 */
package lxtx.cl.socket

import okio.ByteString

class SocketMessage {
    var type: SocketPacketType = SocketPacketType.OTHERS
    var payload: String = ""
    var ack: ByteString? = null
    var id: String? = null
}
