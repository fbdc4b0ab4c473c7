package eth.bind

import android.net.Uri

fun String?.cacheKey(): String {
    val path = Uri.parse(this ?: "").path ?: ""
    // A null input or an empty path gets a time-based key, so it is never reused.
    val suffix = if (this == null || path.isEmpty()) System.currentTimeMillis().toString()
    else {
        // The extension is taken from the first dot in the last segment of the path.
        val ext = path.substringAfterLast('/').let { if (it.contains(".")) it.substring(it.indexOf(".")) else "" }
        hashCode().toString() + ext
    }
    return suffix
}
