/*
 * Extension helpers that write, read, size, create and delete files. Reading, album insertion,
 * object writing and availability checks go to MediaFiles, with AppState's application context as
 * the default. Both the string save and the path-and-name save lead into the byte-array save,
 * which prepares the parent directory through ensureFileExist before writing. getSize and
 * deleteRecursively walk directory trees with an ArrayDeque loop rather than recursion.
 */
package vector.ext

import android.content.Context
import log.log
import vector.AppState
import vector.source.MediaFiles
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayDeque

/**
 * Returns true only after the bytes are written and the stream is closed. Anything thrown is
 * logged and becomes false. An existing file is truncated, because FileOutputStream opens it
 * without append.
 */
inline fun File.save(bytes: ByteArray): Boolean {
    // opened inside the try, so a file that cannot be opened returns false
    return try {
        // The parent directory is created before the file is opened.
        parentFile?.absolutePath?.ensureFileExist()
        FileOutputStream(this).use {
            it.write(bytes)
        }
        true
    } catch (e: Throwable) {
        e.log()
        false
    }
}

inline fun File.readString(context: Context = AppState.appContext) = MediaFiles.readText(this, context)

inline fun File.saveToAlbum(context: Context = AppState.appContext): Boolean {
    return MediaFiles.insertImage(this, context)
}

/**
 * A missing path gives 0 and a plain file gives its length. A directory is walked breadth-first
 * and only file lengths are added, so the directory entries themselves add nothing; a listFiles
 * that returns null adds 0.
 */
inline fun File.getSize(): Long {
    if (!exists()) {
        return 0L
    }
    if (isFile) {
        return length()
    }
    val queue = ArrayDeque<File>()
    queue.addLast(this)
    var total = 0L
    while (queue.isNotEmpty()) {
        // The head is only peeked here: its children are appended first, and pollFirst removes it
        // afterwards.
        queue.first.run {
            if (isFile) {
                total += length()
            } else {
                listFiles()?.forEach { file ->
                    queue.addLast(file)
                }
            }
            queue.pollFirst()
        }
    }
    return total
}

inline fun File.save(text: String): Boolean {
    return save(text.toByteArray())
}

fun File.save(filePath: String, fileName: String, bytes: ByteArray): Boolean {
    return File(filePath, fileName).save(bytes)
}

fun File.write(any: Any, context: Context = AppState.appContext) {
    return MediaFiles.writeObject(this, any, context)
}

/**
 * True when MediaFiles reports the path available. Otherwise mkdirs creates it and any missing
 * parents, and returns false if nothing was created.
 */
fun File.ensureExist(context: Context = AppState.appContext): Boolean {
    return if(MediaFiles.isAvailable(this, context)) true else mkdirs()
}

fun String.ensureFileExist(context: Context = AppState.appContext): Boolean {
    return File(this).ensureExist(context)
}

/**
 * Works from the deque's tail, so children are deleted before their parent. The root is always the
 * last delete attempted, so the result is true only if the root itself was removed.
 */
fun File?.deleteRecursively(): Boolean {
    if (this == null || !this.exists()) {
        return false
    }
    var success = true
    val failed = HashSet<File>()
    val queue = ArrayDeque<File>()
    queue.addLast(this)
    while (queue.isNotEmpty()) {
        queue.last.run {
            if (isFile) {
                queue.pollLast()
                success = delete()
                if (!success) failed.add(this)
                return@run
            }
            // Children that already failed are filtered out so they are not pushed again forever.
            // Their parent is then tried, fails while not empty, and is recorded too.
            val files = listFiles()?.filter { it !in failed }
            if (files != null && files.isNotEmpty()) {
                files.forEach { file ->
                    queue.addLast(file)
                }
            } else {
                queue.pollLast()
                success = delete()
                if (!success) failed.add(this)
            }
        }
    }
    return success
}

fun String.fileExist(context: Context = AppState.appContext): Boolean {
    return MediaFiles.isAvailable(this, context)
}
