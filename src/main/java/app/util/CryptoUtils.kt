package app.util

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The cipher of the transfer request and of encrypted response data: AES (ECB, PKCS5) under the
 * MD5 of the key, Base64 text; [Codec.digest] is the MD5 hex of a text.
 */
object CryptoUtils {

    val codec = Codec()

    fun decrypt(data: String, key: String): String = codec.decrypt(data, key)

    class Codec {
        fun digest(text: String): String =
            md5(text.toByteArray()).joinToString("") { "%02x".format(it) }

        fun encrypt(text: String, key: String): String =
            Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.toByteArray()), Base64.NO_WRAP)

        fun decrypt(data: String, key: String): String =
            String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(data, Base64.NO_WRAP)))

        private fun cipher(mode: Int, key: String) = Cipher.getInstance("AES/ECB/PKCS5Padding").apply {
            init(mode, SecretKeySpec(md5(key.toByteArray()), "AES"))
        }

        private fun md5(bytes: ByteArray) = MessageDigest.getInstance("MD5").digest(bytes)
    }
}
