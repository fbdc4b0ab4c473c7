/*
 * Wraps RPSDK face verification: initialize sets up the SDK, and both entry points pass a certify
 * id and hand only the string result, not the audit value, to a VerifyCallback.
 */
package face.verify;

import android.content.Context;

import com.alibaba.security.rp.RPSDK;

public class FaceVerifier {

    public static String resultCode = "-1";

    public static void initialize(Context context) {
        RPSDK.initialize(context);
    }

    public static void verifyByNative(Context context, String certifyId, VerifyCallback callback) {
        RPSDK.startVerifyByNative(certifyId, context, (audit, s) -> callback.onResult(s));
    }

    public static void startVerify(Context context, String certifyId, VerifyCallback callback) {
        RPSDK.start(certifyId, context, (audit, s) -> callback.onResult(s));
    }
}
