// Stand-in for the app's backend: the socket the app keeps open for market quotes (lxtx/cl/socket),
// in the frames RxSocketManger reads: "40" opened, "2" heartbeat answered by "3", "42[...]" events.
// Not part of the app.
package stubs.server

import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** The upgrade to the market socket at /socket, or null for any other request. */
fun marketSocket(state: State, request: RecordedRequest): MockResponse? {
    if (request.requestUrl.encodedPath() != "/socket") return null
    return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) {
            state.marketSockets += webSocket
            webSocket.send("40")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (text == "2") webSocket.send("3")
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            state.marketSockets -= webSocket
            webSocket.close(code, null)
        }
    })
}
