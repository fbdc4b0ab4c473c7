/*
 * Abstract access to files by plain path or through the content resolver. Implementations supply
 * the existence checks, raw byte and object writes and reads, copying and bitmap decoding, and the
 * default methods build path, text and string helpers on top of them.
 */
package vector.storage.access

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.nio.charset.Charset

/**
 * Reads and writes the files of the app, by path or (under scoped storage) through the content
 * resolver.
 */
interface FileAccessor {
    fun fileExists(path: String, context: Context): Boolean

    fun exists(file: File, context: Context): Boolean

    fun writeObject(file: File, any: Any, context: Context): Boolean

    fun writeBytes(file: File, bytes: ByteArray, context: Context): Boolean

    fun readBytes(file: File, context: Context): ByteArray?

    fun copyFile(src: File, dest: File, context: Context): Boolean

    fun decodeBitmap(file: File, options: BitmapFactory.Options?, context: Context): Bitmap?

    fun copyPath(srcPath: String, destPath: String, context: Context): Boolean =
        copyFile(File(srcPath), File(destPath), context)

    /**
     * Encodes with charset, then writes through writeBytes and returns its result.
     */
    fun writeText(file: File, text: String, context: Context, charset: Charset = Charsets.UTF_8): Boolean =
        writeBytes(file, text.toByteArray(charset), context)

    /**
     * Decodes as UTF-8, which is writeText's default charset; the result is null when readBytes
     * gives null.
     */
    fun readString(file: File, context: Context): String? = readBytes(file, context)?.toString(Charsets.UTF_8)
}
