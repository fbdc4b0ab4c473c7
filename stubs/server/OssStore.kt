// Stand-in for the app's backend: the OSS bucket that uploads go to (the OSS token's end_point is
// this server, so the OSS SDK puts objects at <base>/<bucket>/<key>; the seeded pictures, stubs/server/oss/,
// are there from the start). Not part of the app.
package stubs.server

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.security.MessageDigest
import java.util.Base64

/**
 * PUT stores an object (and answers with what the upload's callback would, as OSS does), GET hands
 * it back; null for any request outside the bucket.
 */
fun ossObject(state: State, request: RecordedRequest): MockResponse? {
    val segments = request.requestUrl.pathSegments()
    if (state.ossBucket.isEmpty() || segments.size < 2 || segments[0] != state.ossBucket) return null
    val key = segments.drop(1).joinToString("/")
    return when (request.method) {
        "PUT" -> {
            val bytes = request.body.readByteArray()
            state.ossObjects[key] = bytes
            val etag = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02X".format(it) }
            // The callback is decoded but never called, unlike OSS, which posts to its URL and
            // returns that server's answer as the upload's response.
            val callback = request.getHeader("x-oss-callback")?.let { String(Base64.getDecoder().decode(it)) }
            MockResponse().setResponseCode(200).setHeader("ETag", "\"$etag\"")
                .setHeader("Content-Type", "application/json")
                .setBody(gson.toJson(mapOf("object" to key, "size" to bytes.size, "callback" to (callback != null))))
        }
        "GET" -> state.ossObjects[key]?.let { MockResponse().setResponseCode(200).setBody(okio.Buffer().write(it)) }
            ?: MockResponse().setResponseCode(404)
        else -> MockResponse().setResponseCode(405)
    }
}
