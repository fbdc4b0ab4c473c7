/*
 * Opens an OkHttp WebSocket on the given client, using a request that holds only the URL; events
 * go to the supplied listener.
 */
package lxtx.cl.socket

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

object SocketClient {
    fun openWebSocket(client: OkHttpClient, url: String, listener: WebSocketListener): WebSocket {
        return client.newWebSocket(createRequest(url), listener)
    }

    private fun createRequest(url: String): Request {
        return Request.Builder()
            .url(url)
            .build()
    }
}
