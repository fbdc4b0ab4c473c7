/*
 * Adds file operations to File, String and FileDescriptor. Most delegate to FileStoreProvider and
 * use AppState.appContext as the default Context. deleteRecursively and getSize walk directory
 * trees with java.io directly, and copyUri streams a file into a ContentResolver Uri.
 */
package vector.file

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.charset.Charset
import java.util.ArrayDeque
import log.Logger
import vector.AppState
import vector.ext.closeQuietly
import vector.storage.access.FileStoreProvider

fun File.writeObject(any: Any, context: Context = AppState.appContext) = FileStoreProvider.writeObject(this, any, context)

fun File.writeBytes(bytes: ByteArray, context: Context = AppState.appContext) = FileStoreProvider.writeBytes(this, bytes, context)

fun File.writeText(text: String, charset: Charset = Charsets.UTF_8, context: Context = AppState.appContext) = FileStoreProvider.writeText(this, text, context, charset)

fun File.readString(context: Context = AppState.appContext) = FileStoreProvider.readString(this, context)

fun File.exists(context: Context = AppState.appContext) = FileStoreProvider.exists(this, context)

fun File.readBytes(context: Context = AppState.appContext) = FileStoreProvider.readBytes(this, context)

fun File.copyFile(dest: File, context: Context = AppState.appContext) = FileStoreProvider.copyFile(this, dest, context)

fun File.copyToPath(destPath:String, context: Context = AppState.appContext) = FileStoreProvider.copyPath(absolutePath,destPath,context)

/**
 * If the file is absent, creates it and any parents as directories and returns the mkdirs result;
 * otherwise returns true.
 */
fun File.ensureExist(context: Context = AppState.appContext) = if (!exists(context)) mkdirs() else true


/**
 * Deletes depth-first, using the deque as a stack. Example: for dir A holding file f, the stack
 * goes from [A] to [A,f]; f is deleted, leaving [A], and the now-empty A is deleted. isOK is
 * overwritten on every delete, so the result is that of the root, which is deleted last.
 */
fun File?.deleteRecursively(): Boolean {
    this ?: return false
    if (exists()) {
        val deque = ArrayDeque<File>()
        deque.addLast(this)
        var isOK = true
        // 已展开过的目录不再重复展开
        val expanded = HashSet<File>()
        while (!deque.isEmpty()) {
            val file = deque.last
            if (file.isFile) {
                deque.pollLast()
                isOK = file.delete()
            } else {
                val children = file.listFiles()
                // On its second visit a directory is deleted even if children remain, so an
                // undeletable child ends the loop instead of being pushed again.
                if (!children.isNullOrEmpty() && expanded.add(file)) {
                    children.forEach { deque.addLast(it) }
                } else {
                    deque.pollLast()
                    isOK = file.delete()
                }
            }
        }
        return isOK
    }
    return false
}

/**
 * Sums file lengths breadth-first, using the deque as a queue. Directories add nothing themselves,
 * directories whose listFiles is null are skipped, and a missing path gives 0.
 */
fun File.getSize(): Long {
    var size = 0L
    if (exists()) {
        if (isFile)
            return length()
        val deque = ArrayDeque<File>()
        deque.addLast(this)
        while (!deque.isEmpty()) {
            val file = deque.first
            if (file.isFile) {
                size += file.length()
            } else {
                val children = file.listFiles()
                children?.forEach { deque.addLast(it) }
            }
            deque.pollFirst()
        }
    }
    return size
}


fun String.existsPath(context: Context = AppState.appContext) = FileStoreProvider.fileExists(this, context)

@Suppress("NOTHING_TO_INLINE")
inline fun String.ensureFileExist(context: Context = AppState.appContext): Boolean {
    return File(this).ensureExist(context)
}

/**
 * Closing the returned stream also closes the descriptor it wraps.
 */
fun FileDescriptor.toOutputStream() = FileOutputStream(this)

fun FileDescriptor.toInputStream() = FileInputStream(this)

/**
 * 将本文件内容复制到其他文件中
 *
 * @param uri
 * 复制的目标 Uri
 * @return 是否复制成功
 */
fun File.copyUri(uri: Uri, context: Context = AppState.appContext): Boolean {
    // Returns false, after closing the input, when the resolver gives no output stream. Any
    // exception, including a missing source, is logged and yields false.
    try {
        val `in` = FileInputStream(this)
        val out = context.contentResolver.openOutputStream(uri) ?: run {
            `in`.closeQuietly()
            return false
        }
        `in`.copyTo(out)
        `in`.closeQuietly()
        out.closeQuietly()
        return true
    } catch (e: Exception) {
        Logger.error(e)
    }
    return false
}
