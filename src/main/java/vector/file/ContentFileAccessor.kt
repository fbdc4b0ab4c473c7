package vector.file

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.ObjectOutputStream
import log.Logger
import vector.ext.PathFileFactory
import vector.ext.copy
import vector.ext.isOpenable
import vector.ext.isUri
import vector.storage.access.FileAccessor

class ContentFileAccessor : FileAccessor {

    /**
     * Returns null when the resolver gives no descriptor; the default mode is read-only "r".
     */
    private fun openUriDescriptor(s: String, context: Context, mode: String = "r"): AssetFileDescriptor? {
        val uri = Uri.parse(s)
        return context.contentResolver.openAssetFileDescriptor(uri, mode)
    }

    private fun openFileDescriptor(file: File, context: Context, mode: String = "r"): AssetFileDescriptor? {
        val path = Uri.fromFile(file).toString()
        return openUriDescriptor(path, context, mode)
    }

    override fun writeObject(file: File, any: Any, context: Context): Boolean {
        // Writes open the descriptor with mode "wt", which replaces what the file held.
        val descriptor = openFileDescriptor(file, context, "wt") ?: return false
        val out = ObjectOutputStream(descriptor.fileDescriptor.toOutputStream())
        // Closing the stream through use also closes the descriptor; an exception from serialising
        // is logged and reported as false.
        return out.runCatching { use { it.writeObject(any) } }.onFailure {
                Logger.error(it)
            }.isSuccess
    }

    override fun writeBytes(file: File, bytes: ByteArray, context: Context): Boolean {
        val descriptor = openFileDescriptor(file, context, "wt") ?: return false
        val out = descriptor.fileDescriptor.toOutputStream()
        return out.runCatching { use { write(bytes) } }.onFailure { Logger.error(it) }.isSuccess
    }

    override fun readBytes(file: File, context: Context): ByteArray? {
        val descriptor = openFileDescriptor(file, context) ?: return null
        // Yields null both when the descriptor cannot be opened and when reading throws, so
        // callers cannot tell the two apart.
        return descriptor.fileDescriptor.toInputStream().
            runCatching { use { it.readBytes() } }.
            onFailure {
                Logger.error(it)
            }.getOrNull()

    }

    override fun fileExists(path: String, context: Context): Boolean {
        // A Uri string counts as existing only if it opens. A readable plain file answers
        // directly, and an unreadable one is checked again through isOpenable on its file Uri.
        return if(path.isUri) {
            val path = Uri.parse(path)
            path.isOpenable(context)
        } else {
            val file = PathFileFactory.createFile(path)
            if(file.canRead()){
                file.exists()
            }else{
                val path = Uri.fromFile(PathFileFactory.createFile(path))
                path.isOpenable(context)
            }
        }
    }

    override fun copyPath(srcPath: String, destPath: String, context: Context): Boolean {
        return super.copyPath(srcPath, destPath, context)
    }

    override fun copyFile(src: File, dest: File, context: Context): Boolean {
        // A plain file is read through its file Uri.
        return Uri.fromFile(src).copy(dest)
    }

    override fun exists(file: File, context: Context): Boolean {
        val path = file.absolutePath
        // Applies the same three-way check as fileExists to the File's absolute path.
        return if(path.isUri) {
            val uri = Uri.parse(path)
            uri.isOpenable(context)
        } else if(file.canRead()){
            file.exists()
        } else {
            Uri.fromFile(file).isOpenable(context)
        }
    }

    override fun decodeBitmap(file: File, options: BitmapFactory.Options?, context: Context): Bitmap? {
        // Gives null when the descriptor cannot be opened or BitmapFactory cannot decode it; use
        // closes the descriptor after decoding.
        return openFileDescriptor(file, context)?.
        use {
            BitmapFactory.decodeFileDescriptor(it.fileDescriptor, null, options)
        }
    }
}
