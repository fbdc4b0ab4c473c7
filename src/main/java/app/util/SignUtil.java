/*
 * Builds a lowercase-hex HMAC-SHA256 signature over a parameter map. sign flattens the entries
 * into one key-then-value string, hmacSha256 keys a Mac with the fixed SIGN_KEY constant, and
 * toHex renders the resulting digest as two characters per byte.
 */
package app.util;

import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import eth.data.Charset2;
import log.Logger;
import vector.util.Digest;

public class SignUtil {

    private static final String SIGN_KEY = "YOUR_HMAC_SIGN_KEY";

    private static final String HMAC_ALGORITHM = "HmacSHA256";

    /**
     * Masking with 0xFF maps a signed byte to 0..255 so negative bytes don't sign-extend, and
     * single-digit results get a leading zero: byte -1 gives ff and byte 10 gives 0a, so a 32-byte
     * digest becomes 64 characters.
     */
    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                sb.append("0");
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    /**
     * If key setup or hashing throws, the exception message is only logged and the method returns
     * an empty string instead of failing.
     */
    private static String hmacSha256(String data) {
        String res = "";
        try {
            byte[] bytes = SIGN_KEY.getBytes(Charset2.UTF8.getType());
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, HMAC_ALGORITHM);
            Mac mac = Mac.getInstance(HMAC_ALGORITHM);
            mac.init(secretKeySpec);
            byte[] digest = mac.doFinal(data.getBytes(Charset2.UTF8.getType()));
            res = toHex(digest);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
        return res;
    }

    /**
     * 按 key+value 依次拼接
     * 字段值超过50字符时取其散列值的前50位
     * 过滤emoji表情
     */
    public static String sign(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        // The string follows the map's iteration order, so the same entries in a different order
        // sign differently; a null value fails at trim.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String v = TextUtil.delEmoji(entry.getValue().trim());
            if (v.length() > 50) {
                v = Digest.hash(v).substring(0, 50);
            }
            builder.append(entry.getKey()).append(v);
        }
        Logger.debug("签名前字符串：" + builder.toString() + "\n签名后字符串：" + hmacSha256(builder.toString()));
        return hmacSha256(builder.toString());
    }


}
