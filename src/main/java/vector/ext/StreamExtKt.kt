package vector.ext

import log.log
import java.io.ByteArrayOutputStream
import java.io.InputStream

fun InputStream.readString(): String {
    return ByteArrayOutputStream().use { output ->
        try {
            // If available() reports 0, the stream is read until it ends. Otherwise only one read
            // is made, which may return fewer bytes than the buffer holds.
            if (available() == 0) copyTo(output) else ByteArray(available()).let {
                read(it)
                output.write(it)
            }
            // Decodes with the platform charset and removes every newline. On failure the result
            // is an empty string.
            String(output.toByteArray()).replace("\n", "")
        } catch (e: Throwable) {
            e.log()
            null
        }
    } ?: ""
}
