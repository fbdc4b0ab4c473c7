/*
 * Wraps a RequestBody so that writing it reports upload progress, delegating length and type to
 * the wrapped body. writeTo routes the body's bytes through a forwarding sink that counts them and
 * calls the listener with the fraction written, from 0 to 1, and the total length.
 * lastProgressTime throttles these calls and lives on the instance, so it carries over between
 * writeTo calls.
 */
package eth.progress

import eth.data.Progress
import log.Logger
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Okio
import okio.Sink

class ProgressRequestBody(
    private val body: RequestBody,
    private val listener: ((Progress) -> Unit)? = null
) : RequestBody() {

    private var lastProgressTime: Long = 0
    private lateinit var bufferedSink: BufferedSink

    override fun contentLength(): Long {
        return body.contentLength()
    }

    override fun contentType(): MediaType? {
        return body.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        try {
            // A fresh counting sink is made on each call, so a rewrite starts counting from zero.
            bufferedSink = Okio.buffer(wrapSink(sink))
            body.writeTo(bufferedSink)
            bufferedSink.flush()
        } catch (e: Exception) {
            Logger.error("ProgressRequestBody writeTo exception: ${e.message}")
            // Rethrown so OkHttp still fails the call.
            throw e
        }
    }

    private fun wrapSink(sink: Sink): Sink {
        return object : ForwardingSink(sink) {
            private var bytesWritten: Long = 0L
            private var contentLength: Long = 0L

            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                // For example, 250 of 1000 bytes reports 0.25. With an unknown length (-1), the
                // last check below holds on every write, so each write reports.
                if (contentLength == 0L) {
                    contentLength = contentLength()
                }
                bytesWritten += byteCount
                val now = System.currentTimeMillis()
                // Report at most every 500 ms, and always once everything is written
                if (lastProgressTime == 0L || now - lastProgressTime > 500 || bytesWritten >= contentLength) {
                    lastProgressTime = now
                    listener?.invoke(Progress(bytesWritten / contentLength.toFloat(), contentLength))
                }
            }
        }
    }
}
