/*
 * Exposes init, connect, send, disconnect and reconnect as object-level calls, and each one
 * forwards to the single manager that RxSocketManger.getInstance() returns.
 */
package lxtx.cl.socket

import io.reactivex.Flowable

/**
 * 直接使用 Flowable完成
 */
object SocketClient2 {

    fun init(config: SocketConfig) {
        RxSocketManger.getInstance().init(config)
    }

    fun disconnect() {
        RxSocketManger.getInstance().disconnect()
    }

    fun connect(): Flowable<SocketMessage> {
        return RxSocketManger.getInstance().connect()
    }

    fun send(msg: String) {
        RxSocketManger.getInstance().send(msg)
    }


    fun reconnect(): Flowable<SocketMessage> {
        return RxSocketManger.getInstance().reconnect()
    }


}
