/*
 * Copies every byte from an input stream to an output stream, adding a buffer of
 * DEFAULT_BUFFER_SIZE only where a stream is not already buffered, and closes both.
 * copyDescriptorTo opens the descriptor's file and the destination file and routes them through
 * copy.
 */
package app.util

import android.os.ParcelFileDescriptor
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

object StreamUtil {

    fun copyDescriptorTo(descriptor: ParcelFileDescriptor?, dst: File) = FileInputStream(descriptor?.fileDescriptor).use { src ->
        FileOutputStream(dst).use { dst ->
            copy(src, dst)
        }
    }

    fun copy(ist: InputStream, ost: OutputStream) {
        ist.use { src ->
            ost.use { dst ->
                val src2 = if (src is BufferedInputStream) src else BufferedInputStream(src, DEFAULT_BUFFER_SIZE)
                val dst2 = if (dst is BufferedOutputStream) dst else BufferedOutputStream(dst, DEFAULT_BUFFER_SIZE)
                src2.copyTo(dst2)
                // The wrapper is never closed itself, so without this flush bytes still in its
                // buffer would be lost when use closes the underlying stream.
                dst2.flush()
            }
        }
    }

}
