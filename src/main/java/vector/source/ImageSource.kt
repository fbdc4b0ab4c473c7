/*
 * Gives common access to a readable source by path or Uri. UriSource implements it through the
 * content resolver; there pathFor ignores its argument and parent is always null.
 */
package vector.source

import android.content.Context
import java.io.File
import java.io.InputStream

/**
 * A picture (or other file) the app reads, wherever it is: a file, or a content Uri.
 */
interface ImageSource {
    fun exists(): Boolean

    fun readText(): String?

    fun writeObject(any: Any, context: Context)

    fun openStream(context: Context): InputStream?

    /** The path of the source (a file path or a Uri string). */
    fun pathFor(path: String?): String?

    fun copyTo(file: File, context: Context)

    fun getName(context: Context): String?

    fun parent(path: String?): ImageSource?

    /** Whether the app may use the source. */
    fun checkAccess(context: Context): Boolean
}
