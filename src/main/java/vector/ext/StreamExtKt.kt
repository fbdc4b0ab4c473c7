package vector.ext

import log.log
import java.io.ByteArrayOutputStream
import java.io.InputStream

fun InputStream.readString(): String {
    return ByteArrayOutputStream().use { output ->
        try {
            // If available() reports 0, the stream is read until it ends. Otherwise a first read
            // fills a buffer of that size and the rest of the stream is then read until it ends.
            if (available() == 0) copyTo(output) else ByteArray(available()).let {
                val n = read(it)
                if (n > 0) output.write(it, 0, n)
                copyTo(output)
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
