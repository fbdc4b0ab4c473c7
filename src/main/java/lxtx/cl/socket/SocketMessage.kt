package lxtx.cl.socket

import m.f_2

class SocketMessage {
    /**
     * Defaults to OTHERS with an empty payload until a frame is parsed.
     */
    var type: SocketPacketType = SocketPacketType.OTHERS
    var payload: String = ""
    var ack: f_2? = null
    var id: String? = null
}
