/*
 * Uri helpers for reading, copying, naming, permissions and file descriptors. Stream opening goes
 * through ContentResolver for content Uris and FileInputStream for plain paths. getFilePath
 * combines getFileName and copy to place a copy in a cache directory. Descriptor helpers build on
 * openDescriptor, which returns null for a null Uri. Most failures are logged and turned into
 * false or null instead of thrown.
 */
package vector.ext

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.provider.OpenableColumns
import log.log
import vector.AppState.appContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Uri File
 */

/**inline
 * 通过Uri 获取数据流 兼容 普通路径 文件共享 Content
 */
inline fun Uri.toInputStream(context: Context = appContext): InputStream? {
    // A Uri with no scheme is treated as a file path. Schemes other than file and content give
    // null. A missing file still throws from FileInputStream.
    return when {
        // 空值
        scheme == null -> path?.let { FileInputStream(it) }
        // 普通文件路径 面向传统
        ContentResolver.SCHEME_FILE == scheme -> path?.let { FileInputStream(it) }
        // 文件共享 提供者
        ContentResolver.SCHEME_CONTENT == scheme -> {
            context.contentResolver.openInputStream(this)
        }
        else -> null
    }
}

/**
 * Delegates to the String overload using the file's absolute path.
 */
inline fun Uri.copy(
        file: File,
        context: Context = appContext
) = copy(file.absolutePath, context)

/**
 * 复制到缓存数据
 */
inline fun Uri.getFilePath(
        dir: String? = null,
        context: Context = appContext
): String? {
    // 根据Uri 定义名称
    val cacheFile = dir?.let { File(it) } ?: context.cacheDir

    // Only the last name segment is kept, and "." or ".." is rejected, so the cache path stays
    // inside the target directory. A failed copy gives null.
    return getFileName(context)?.let { File(it).name }
            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }?.let {
        "${cacheFile}${File.separator}$it".takeIf { path ->
            copy(path, context)
        }
    }
}

/**
 * Uri file copy
 * @param destPath 存储地址
 */

fun Uri.copy(destPath: String,
             context: Context = appContext
): Boolean = try {
    // A null stream from the resolver gives false. Any exception is logged and also gives false.
    // An existing destination file is truncated and overwritten.
    context.contentResolver.openInputStream(this)?.let {
        // Stream To File
        val output = FileOutputStream(destPath)
        it.copyTo(output)

        // close
        it.closeQuietly()
        output.closeQuietly()
        true
    } ?: false
} catch (e: Exception) {
    e.log()
    false
}


/**
 * For content Uris, the provider's DISPLAY_NAME column is tried first. If the query fails or finds
 * no row, the name falls back to the last path segment.
 */
inline fun Uri.getFileName(context: Context): String? {

    // 显示
    var name: String? = null

    // 查询
    if (ContentResolver.SCHEME_CONTENT == scheme) try {
        context.applicationContext.contentResolver.query(
                this, arrayOf(OpenableColumns.DISPLAY_NAME),
                null, null, null)?.use {
            if (it.moveToFirst()) {
                name = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            }
        }
    } catch (e: Exception) {
        e.log()
    }

    // 查询失败
    return name ?: path?.let { legalPath ->
        val cut = legalPath.lastIndexOf('/')
        // For example, "/storage/a/b.jpg" gives "b.jpg". A path without '/' is returned whole, and
        // a null path gives null.
        if (cut != -1)
            legalPath.substring(cut + 1)
        else legalPath
    }
}

/**inline
 * 持久化权限
 */
inline fun Uri?.takePersistablePermission() {
    // A null receiver does nothing. Only read permission is persisted.
    this?.let {
        appContext.contentResolver.takePersistableUriPermission(
                it, Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
    }
}

inline fun Uri?.openDescriptor(
        context: Context = appContext,
        mode: String = "r"
): AssetFileDescriptor? {
    return this?.let {
        context.contentResolver.openAssetFileDescriptor(it, mode)
    }
}

/**
 * 兼容Close
 */
inline fun Uri?.closeDescriptor(context: Context = appContext, mode: String = "r") {
    // Opens a fresh descriptor in the given mode and closes it at once. It does not touch a
    // descriptor obtained by an earlier call.
    openDescriptor(context, mode).closeQuietly()
}

/**inline
 * 打开文件
 * @return [true] file exists
 */
inline fun Uri?.isOpenable(context: Context = appContext): Boolean = try {
    // Opens with the default context and mode and closes immediately. Any exception, including a
    // missing file, gives false.
    openDescriptor()?.also { it.close() } != null
} catch (e: Exception) {
    false
}

// 安全获取 Descriptor
fun Uri.safeDescriptor(
        context: Context = appContext,
        mode: String = "r",
        block: (AssetFileDescriptor) -> Unit
) {
    // The block runs only when a descriptor could be opened, and the descriptor is closed after it
    // returns.
    openDescriptor(context, mode)?.also {
        block.invoke(it)
        it.closeQuietly()
    }
}

// Is Uri String
inline val String.isUri: Boolean
    get() = startsWith("content://") || startsWith("file://")


/**
 * Save File To Uri
 */
inline fun Uri.writeFile(
        context: Context, file: File
): Boolean = runCatching {
    // Both streams are closed by use. A null output stream gives false, and any thrown failure is
    // logged and also gives false.
    file.inputStream().use { input ->
        context.contentResolver.openOutputStream(this)?.use {
            input.copyTo(it)
            it.flush()
            true
        } ?: false
    }
}.onFailure(Throwable::log).getOrNull() ?: false
