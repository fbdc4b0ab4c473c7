/*
 * Wraps a ResponseBody so that reading it reports download progress as a percentage of the known
 * length, delegating length and type to the wrapped body. source() builds one counting source
 * around the body's source and caches it, so every reader shares the same stream and byte count.
 */
package eth.progress

import eth.data.Progress
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Okio
import java.io.IOException

class ProgressResponseBody(
    private val body: ResponseBody,
    private val listener: ((Progress) -> Unit)? = null
) : ResponseBody() {
    private var bufferedSource: BufferedSource? = null
    private var lastProgressTime: Long = 0

    override fun contentLength(): Long {
        return body.contentLength()
    }

    override fun contentType(): MediaType? {
        return body.contentType()
    }

    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(object : ForwardingSource(body.source()) {

                private var bytesRead = 0L
                private val contentLength = body.contentLength()

                @Throws(IOException::class)
                override fun read(sink: Buffer, byteCount: Long): Long {
                    val result = super.read(sink, byteCount)
                    // End of stream (-1) adds nothing to the count.
                    bytesRead += (if (result != -1L) result else 0)

                    val now = System.currentTimeMillis()
                    // When the length is known, report at most every 500 ms, and always once everything is read
                    if (contentLength != -1L && (lastProgressTime == 0L || now - lastProgressTime > 500 || bytesRead >= contentLength)) {
                        lastProgressTime = now
                        // Reports a percentage from 0 to 100; for example, 250 of 1000 bytes
                        // reports 25.0. With an unknown length (-1), nothing is reported.
                        listener?.invoke(Progress(bytesRead / contentLength.toFloat() * 100, contentLength))
                    }
                    return result
                }
            })
        }
        return bufferedSource!!
    }
}
