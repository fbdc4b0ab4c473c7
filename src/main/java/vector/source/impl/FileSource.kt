/*
 * An ImageSource backed directly by a java.io.File, with every operation done through plain file
 * APIs. The Context parameters are ignored except by checkAccess, which hands the context to
 * saveToAlbum.
 */
package vector.source.impl

import android.content.Context
import log.Logger
import vector.ext.readString
import vector.ext.saveToAlbum
import vector.source.ImageSource
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.ObjectOutputStream

internal class FileSource(
    val file: File
) : ImageSource {

    override fun exists(): Boolean {
        return file.exists()
    }


    /**
     * Returns null when opening or reading throws, after logging the error.
     */
    override fun readText(): String? {
        return try {
            file.inputStream().use {
                it.readString()
            }
        } catch (error: Throwable) {
            Logger.log(error)
            null
        }
    }

    /**
     * Failures while serializing are logged; the FileOutputStream is created outside the try.
     */
    override fun writeObject(any: Any, context: Context) {
        val stream = ObjectOutputStream(FileOutputStream(file))
        try {
            stream.use {
                it.writeObject(any)
            }
        } catch (error: Throwable) {
            Logger.log(error)
        }
    }

    /**
     * Returns a fresh stream the caller must close; if the file cannot be opened this throws
     * rather than returning null.
     */
    override fun openStream(context: Context): InputStream? {
        return file.inputStream()
    }

    /**
     * Ignores path and always returns the wrapped file's absolute path.
     */
    override fun pathFor(path: String?): String? {
        return file.absolutePath
    }

    /**
     * Kotlin's File.copyTo without overwrite throws if the target already exists.
     */
    override fun copyTo(file: File, context: Context) {
        this.file.copyTo(file)
    }

    override fun getName(context: Context): String? {
        return file.name
    }

    /**
     * Null when the file has no parent, e.g. a bare relative name like "a.jpg".
     */
    override fun parent(path: String?): ImageSource? {
        return file.parentFile?.let(::FileSource)
    }

    /**
     * Access is whatever saveToAlbum reports for this file.
     */
    override fun checkAccess(context: Context): Boolean {
        return file.saveToAlbum(context)
    }
}
