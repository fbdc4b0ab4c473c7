/*
 * Checks SignUtil.sign against an HMAC-SHA256 computed here with a fixed key string. The expected
 * values match only if SignUtil signs with that same key.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vector.util.Digest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** Every request is signed: HMAC-SHA256 over key+value pairs, emoji and surrounding blanks dropped, long values hashed. */
@RunWith(RobolectricTestRunner::class)
class SignUtilTest {

    private fun hmac(text: String): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec("YOUR_HMAC_SIGN_KEY".toByteArray(), "HmacSHA256")) }
        // Lowercase hex, two digits per byte.
        return mac.doFinal(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    @Test
    fun signsTheJoinedPairsInOrder() {
        // Pairs are joined key then value, in map order, with no separator.
        assertEquals(hmac("mobile_phone13800000001timestamp42"),
            SignUtil.sign(linkedMapOf("mobile_phone" to "13800000001", "timestamp" to "42")))
    }

    @Test
    fun emojiAndBlanksAreDroppedAndLongValuesHashed() {
        // A surrogate-pair emoji and the surrounding spaces are removed before signing, so both
        // maps sign alike.
        assertEquals(SignUtil.sign(linkedMapOf("content" to "hello")), SignUtil.sign(linkedMapOf("content" to " hel\uD83D\uDE00lo ")))
        // A 51-character value is replaced by the first 50 characters of its Digest hash before
        // signing.
        val long = "x".repeat(51)
        assertEquals(hmac("content" + Digest.hash(long).substring(0, 50)), SignUtil.sign(linkedMapOf("content" to long)))
    }
}
