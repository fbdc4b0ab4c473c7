package vector.util

import java.security.MessageDigest

/**
 * Digests of texts.
 */
object Digest {
    /** The SHA-256 of the UTF-8 text, as 64 lower-case hex digits. */
    @JvmStatic
    fun hash(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}
