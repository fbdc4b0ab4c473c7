/*
 * Each method delegates to Uri extensions or the content resolver; exists reads through the app
 * context, and the rest use the context passed in.
 */
package vector.source.impl

import android.content.Context
import android.net.Uri
import vector.AppState
import vector.ext.copy
import vector.ext.getFileName
import vector.ext.isOpenable
import vector.ext.readString
import vector.ext.toInputStream
import vector.source.ImageSource
import java.io.File
import java.io.InputStream
import java.io.ObjectOutputStream

/**
 * An ImageSource reached through the content resolver by its Uri.
 */
internal class UriSource(val uri: Uri) : ImageSource {

    override fun exists(): Boolean = uri.isOpenable(AppState.appContext)

    /**
     * Any exception while opening or reading becomes null; use closes the stream.
     */
    override fun readText(): String? = runCatching { uri.toInputStream()?.use { it.readString() } }.getOrNull()

    override fun writeObject(any: Any, context: Context) {
        // Uses Java serialization, so any must be Serializable; closing the object stream also
        // closes the resolver's stream, and when no stream opens nothing is written.
        context.contentResolver.openOutputStream(uri)?.let { ObjectOutputStream(it).use { out -> out.writeObject(any) } }
    }

    override fun openStream(context: Context): InputStream? = uri.toInputStream(context)

    /**
     * The argument is ignored; the Uri string is always returned.
     */
    override fun pathFor(path: String?): String? = uri.toString()

    override fun copyTo(file: File, context: Context) {
        uri.copy(file, context)
    }

    override fun getName(context: Context): String? = uri.getFileName(context)

    /** A content Uri has no parent to reach. */
    override fun parent(path: String?): ImageSource? = null

    override fun checkAccess(context: Context): Boolean = uri.isOpenable(context)
}
