/*
 * A single FileAccessor entry point forwards every call to one implementation chosen by Android
 * version. Below Android 10 (Q) it uses LegacyFileStore, which works on java.io files directly;
 * otherwise it uses ContentFileAccessor. Each method only delegates, so results and exceptions
 * come straight from the chosen backend.
 */
package vector.storage.access

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import vector.file.ContentFileAccessor
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

object FileStoreProvider : FileAccessor {
    /**
     * The backend is chosen once, when the object is first initialized, and kept for the life of
     * the process, since the SDK level cannot change while the app runs.
     */
    private val impl: FileAccessor =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            LegacyFileStore()
        } else {
            ContentFileAccessor()
        }

    override fun fileExists(path: String, context: Context): Boolean {
        return impl.fileExists(path, context)
    }

    override fun exists(file: File, context: Context): Boolean {
        return impl.exists(file, context)
    }

    @Throws(IOException::class)
    override fun writeObject(file: File, any: Any, context: Context): Boolean {
        return impl.writeObject(file, any, context)
    }

    @Throws(FileNotFoundException::class)
    override fun writeBytes(file: File, bytes: ByteArray, context: Context): Boolean {
        return impl.writeBytes(file, bytes, context)
    }

    @Throws(FileNotFoundException::class)
    override fun readBytes(file: File, context: Context): ByteArray? {
        return impl.readBytes(file, context)
    }

    override fun copyFile(src: File, dest: File, context: Context): Boolean {
        return impl.copyFile(src, dest, context)
    }

    @Throws(FileNotFoundException::class)
    override fun decodeBitmap(file: File, options: BitmapFactory.Options?, context: Context): Bitmap? {
        return impl.decodeBitmap(file, options, context)
    }
}
