/*
 * Runs SocketClient2 against a MockWebServer that upgrades the first request to a WebSocket. The
 * server-side listener records each incoming text frame in a queue, which the test polls with
 * 5-second timeouts. Each test calls init with the server's URL and a ws scheme. In finally, it
 * disconnects the client and shuts the server down, so the next test's init starts with no open
 * socket.
 */
package lxtx.cl.socket

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class RxSocketMangerTest {

    @Test
    fun framesAreTypedByPrefixAndOnlyMessagesReachSubscribers() {
        val atServer = LinkedBlockingQueue<String>()
        val server = MockWebServer()
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                atServer.add(text)
                // Only "hello" makes the server push frames, so the test decides when they arrive:
                // after the heartbeat has been checked.
                if (text == "hello") {
                    // Three frames, with prefixes 40, 3 and 42. Only the last should reach the
                    // subscriber as a message.
                    webSocket.send("40{\"sid\":\"a\"}")
                    webSocket.send("3")
                    webSocket.send("42[\"price\",1]")
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Answering the close lets the close handshake finish when disconnect runs in
                // finally.
                webSocket.close(code, null)
            }
        }))
        server.start()
        try {
            SocketClient2.init(SocketConfig(server.url("/").toString().replaceFirst("http", "ws"), heartbeat = 1))
            val delivered = LinkedBlockingQueue<SocketMessage>()
            val subscription = SocketClient2.connect().subscribe { delivered.add(it) }

            // the heartbeat goes out once the socket is open
            assertEquals(RxSocketManger.HEARTBEAT_MESSAGE, atServer.poll(5, TimeUnit.SECONDS))
            SocketClient2.send("hello")

            // a late subscriber is first told the socket is open
            assertEquals(SocketPacketType.OPENED, delivered.poll(5, TimeUnit.SECONDS)?.type)
            // "40…" and "3" are not messages; "42" is, with the prefix stripped
            val message = delivered.poll(5, TimeUnit.SECONDS)
            assertNotNull(message)
            assertEquals(SocketPacketType.MESSAGE, message!!.type)
            // The payload is the frame with its leading "42" removed.
            assertEquals("[\"price\",1]", message.payload)
            subscription.dispose()
        } finally {
            SocketClient2.disconnect()
            server.shutdown()
        }
    }

    @Test
    fun aMessageSentWhileTheSocketOpensGoesOutOnceItIsOpen() {
        val atServer = LinkedBlockingQueue<String>()
        val server = MockWebServer()
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                atServer.add(text)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }
        }).setHeadersDelay(1, TimeUnit.SECONDS))
        server.start()
        try {
            SocketClient2.init(SocketConfig(server.url("/opening").toString().replaceFirst("http", "ws")))
            // the upgrade is asked for, and answered a second later
            assertNotNull(server.takeRequest(5, TimeUnit.SECONDS))
            SocketClient2.send("hello")
            // The server receives "hello" only if the client held it until the socket opened.
            assertEquals("hello", atServer.poll(5, TimeUnit.SECONDS))
        } finally {
            SocketClient2.disconnect()
            server.shutdown()
        }
    }
}
