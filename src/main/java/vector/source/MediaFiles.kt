package vector.source

import android.content.ContentValues
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import log.Logger
import vector.ext.closeQuietly
import vector.ext.copy
import vector.ext.readString
import vector.ext.writeFile
import vector.util.AppEnv
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileNotFoundException
import java.io.ObjectOutputStream

@PublishedApi
internal object MediaFiles {

    private fun openAssetDescriptor(path: String, context: Context, mode: String = "r"): AssetFileDescriptor? {
        return context.contentResolver.openAssetFileDescriptor(Uri.fromFile(File(path)), mode)
    }

    private fun openFileDescriptor(file: File, context: Context, mode: String = "r"): AssetFileDescriptor? {
        return openAssetDescriptor(file.absolutePath, context, mode)
    }

    fun isAvailable(path: String, context: Context): Boolean {
        return isAvailable(File(path), context)
    }

    /**
     * Under scoped storage this inserts a DCIM row named after the file, then copies the bytes
     * into the returned Uri. Otherwise it registers the existing absolute path in the DATA column
     * and reports only whether the row was created. Both branches label the entry image/jpeg
     * whatever the file's extension.
     */
    fun insertImage(file: File, context: Context): Boolean {
        if (AppEnv.isScopedStorage()) {
            val values = ContentValues()
            val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val resolver = context.contentResolver
            values.put(
                MediaStore.Images.Media.RELATIVE_PATH, "DCIM"
            )
            values.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // insert returns null when no row can be created, which maps to false.
            val uri = resolver.insert(collection, values)
            return if (uri != null) {
                uri.writeFile(context, file)
            } else {
                false
            }
        } else {
            val values = ContentValues()
            val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val resolver = context.contentResolver
            values.put(MediaStore.Images.Media.DATA, file.absolutePath)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            val uri = resolver.insert(collection, values)
            return uri != null
        }
    }

    /**
     * On Q and later the file counts as available only if a read descriptor opens. That descriptor
     * is closed at once, and a FileNotFoundException is logged and yields false. Older levels use
     * a plain exists check.
     */
    fun isAvailable(file: File, context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                val descriptor = openAssetDescriptor(file.absolutePath, context)
                if (descriptor != null) {
                    descriptor.closeQuietly()
                    true
                } else {
                    false
                }
            } catch (error: FileNotFoundException) {
                Logger.log(error)
                false
            }
        } else {
            file.exists()
        }
    }

    /**
     * Returns the whole content as a String, or null when no descriptor is returned or reading
     * throws.
     */
    fun readText(file: File, context: Context): String? {
        return if (AppEnv.isScopedStorage()) {
            val descriptor = openFileDescriptor(file, context)
            if (descriptor != null) {
                val stream = FileInputStream(descriptor.fileDescriptor)
                return try {
                    // On success, use closes the stream; the descriptor is closed here only in the
                    // catch branch.
                    stream.use {
                        it.readString()
                    }
                } catch (error: Throwable) {
                    Logger.log(error)
                    descriptor.closeQuietly()
                    null
                }
            } else {
                null
            }
        } else {
            return try {
                val stream = file.inputStream()
                stream.use {
                    it.readString()
                }
            } catch (error: Throwable) {
                Logger.log(error)
                null
            }
        }
    }

    /**
     * Writes any with Java object serialization, replacing the file's content. Exceptions thrown
     * while writing are logged, not rethrown. Under scoped storage nothing happens when no
     * descriptor is returned.
     */
    fun writeObject(file: File, any: Any, context: Context) {
        if (AppEnv.isScopedStorage()) {
            val descriptor = openFileDescriptor(file, context, "wt")
            if (descriptor != null) {
                val stream = ObjectOutputStream(FileOutputStream(descriptor.fileDescriptor))
                try {
                    stream.use {
                        it.writeObject(any)
                    }
                } catch (error: Throwable) {
                    Logger.log(error)
                }
                // The descriptor is closed after the stream whether or not writing succeeded.
                descriptor.closeQuietly()
            }
        } else {
            val stream = ObjectOutputStream(FileOutputStream(file))
            try {
                stream.use {
                    it.writeObject(any)
                }
            } catch (error: Throwable) {
                Logger.log(error)
            }
        }
    }

    /**
     * Copies the Uri's content into file via the copy extension.
     */
    fun copyFromUri(file: File, uri: Uri) {
        uri.copy(file)
    }
}
