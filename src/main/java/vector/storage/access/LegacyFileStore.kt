/*
 * A FileAccessor backed by plain java.io files; no method uses the Context argument. Streams are
 * opened before each try, so a missing or unopenable file throws to the caller. Errors during the
 * write or read itself are logged and turned into false or null.
 */
package vector.storage.access

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import log.Logger
import vector.ext.PathFileFactory
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectOutputStream

class LegacyFileStore : FileAccessor {
    override fun exists(file: File, context: Context): Boolean {
        return file.exists()
    }

    @Throws(IOException::class)
    override fun writeObject(file: File, any: Any, context: Context): Boolean {
        val stream = ObjectOutputStream(FileOutputStream(file))
        return try {
            // use closes the stream even when writing fails, so a non-Serializable object ends up
            // here as false.
            stream.use { it.writeObject(any) }
            true
        } catch (t: Throwable) {
            Logger.log(t)
            false
        }
    }

    @Throws(FileNotFoundException::class)
    override fun writeBytes(file: File, bytes: ByteArray, context: Context): Boolean {
        val stream = FileOutputStream(file)
        return try {
            stream.use {
                it.write(bytes)
            }
            true
        } catch (t: Throwable) {
            Logger.log(t)
            false
        }
    }

    @Throws(FileNotFoundException::class)
    override fun readBytes(file: File, context: Context): ByteArray? {
        val stream = FileInputStream(file)
        return try {
            // The whole file is read into one array, so memory use grows with file size.
            stream.use(FileInputStream::readBytes)
        } catch (t: Throwable) {
            Logger.log(t)
            null
        }
    }

    override fun fileExists(path: String, context: Context): Boolean {
        return PathFileFactory.createFile(path).exists()
    }

    override fun copyFile(src: File, dest: File, context: Context): Boolean {
        return try {
            // Overwrite is true, so an existing dest is replaced; a missing src or failed copy is
            // logged and gives false.
            src.copyTo(dest, true)
            true
        } catch (e: Exception) {
            Logger.log(e)
            false
        }
    }

    override fun decodeBitmap(file: File, options: BitmapFactory.Options?, context: Context): Bitmap? {
        // Returns null when the file cannot be decoded; null options means default decoding.
        return BitmapFactory.decodeFile(file.absolutePath, options)
    }
}
