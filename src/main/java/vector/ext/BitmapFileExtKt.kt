/*
 * Saves, rotates and draws on bitmaps.
 */
package vector.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import java.io.File
import java.io.FileOutputStream

/** Writes the bitmap into [file] as [format] at [quality] (0 to 100); false when it could not. */
fun Bitmap.saveBitmap(file: File, quality: Int = 100, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG): Boolean =
    try {
        // A parent folder that cannot be made shows up as an exception from the stream, which
        // returns false.
        file.parentFile?.mkdirs()
        // use closes the stream, and the result is compress's own.
        FileOutputStream(file).use { compress(format, quality, it) }
    } catch (e: Exception) {
        false
    }

/** The bitmap turned clockwise by [degrees]. */
fun Bitmap.rotateBitmap(degrees: Int): Bitmap =
    Bitmap.createBitmap(this, 0, 0, width, height, Matrix().apply { postRotate(degrees.toFloat()) }, true)

/** Draws [block] on the bitmap and gives it back. */
inline fun Bitmap.drawOnBitmap(block: Canvas.() -> Unit): Bitmap {
    // Draws into this bitmap itself, so the bitmap must be mutable.
    Canvas(this).block()
    return this
}
