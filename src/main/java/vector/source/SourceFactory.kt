/*
 * Factory functions pick an ImageSource implementation for a path, file or Uri, and toBitMap
 * decodes either implementation into a Bitmap.
 */
package vector.source

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import vector.ext.isUri
import vector.ext.openDescriptor
import vector.source.impl.FileSource
import vector.source.impl.UriSource
import vector.util.AppEnv
import java.io.File

fun fromPath(path: String): ImageSource {
    return if (AppEnv.isScopedStorage()) {
        if (path.isUri) {
            val uri = Uri.parse(path)
            UriSource(uri)
        } else {
            val file = File(path)
            val uri = Uri.fromFile(file)
            if (file.canRead()) {
                FileSource(file)
            } else {
                UriSource(uri)
            }
        }
    } else {
        FileSource(File(path))
    }
}

/**
 * Unlike fromPath, there is no readability check here, and the nullable result is never null in
 * the shown branches.
 */
fun fromFile(file: File): ImageSource? {
    return if (AppEnv.isScopedStorage()) {
        UriSource(Uri.fromFile(file))
    } else {
        FileSource(file)
    }
}

fun fromUri(uri: Uri): ImageSource {
    return UriSource(uri)
}

/**
 * A FileSource is decoded from its absolute path, since pathFor ignores its argument. A UriSource
 * is decoded from the descriptor opened by openDescriptor, which use closes. Other sources or a
 * null descriptor give null.
 */
fun ImageSource.toBitMap(options: BitmapFactory.Options?): Bitmap? {
    return when (this) {
        is FileSource -> BitmapFactory.decodeFile(pathFor(""), options)
        is UriSource -> uri.openDescriptor()?.use {
            BitmapFactory.decodeFileDescriptor(it.fileDescriptor, null, options)
        }
        else -> null
    }
}
