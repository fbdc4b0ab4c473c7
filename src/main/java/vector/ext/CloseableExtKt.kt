/*
 * Closes a possibly null Closeable, swallowing any Exception it throws.
 */
package vector.ext

import java.io.Closeable

/** Closes, ignoring a failure to close. */
fun Closeable?.closeQuietly() {
    try {
        this?.close()
    } catch (ignore: Exception) {
    }
}
