/*
 * Makes files from paths and file names from seeds, and puts text on the clipboard through the
 * application context. A name is the MD5 of the seed's UTF-8 bytes written as 32 lowercase hex
 * characters, two per byte, negative bytes included.
 */
package vector.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import vector.AppState
import java.io.File
import java.security.MessageDigest

/**
 * Files from paths, file names, and the clipboard.
 */
object PathFileFactory {

    fun createFile(path: String): File = File(path)

    /** A file name made from [seed]: its MD5 in hex, so the same seed gives the same name. */
    fun createFileName(seed: String): String =
        MessageDigest.getInstance("MD5").digest(seed.toByteArray()).joinToString("") { "%02x".format(it) }

    /** Puts [text] on the clipboard. */
    fun copyToClipboard(text: CharSequence?) {
        val clipboard = AppState.appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
