package lxtx.cl.socket

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * Where the socket connects and through which client; a silence longer than timeout reconnects,
 * and a heartbeat goes out every heartbeat (both in timeUnit).
 */
class SocketConfig(
    val url: String,
    val client: OkHttpClient = OkHttpClient(),
    val timeout: Long = 60,
    val heartbeat: Long = 25,
    val timeUnit: TimeUnit = TimeUnit.SECONDS
)
