// Stand-in for Alibaba's RPSDK (face verification), which no registry serves. Not the SDK: it has
// only the members the app calls and no camera or face check, so it answers every verification as
// not verified (AUDIT_FAIL, code "2"; the app shows no failure for "-1", a verification not done),
// and the app goes on to ask its server for the result.
package com.alibaba.security.rp;

import android.content.Context;

public class RPSDK {

    public enum AUDIT { AUDIT_PASS, AUDIT_FAIL, AUDIT_NOT, AUDIT_IN_AUDIT, AUDIT_EXCEPTION }

    public interface RPCompletedListener {
        void onAuditResult(AUDIT audit, String code);
    }

    public static void initialize(Context context) {
    }

    public static void start(String token, Context context, RPCompletedListener listener) {
        // The listener runs inside start, before start returns, while the SDK first shows its own
        // verification screens and reports the result later.
        listener.onAuditResult(AUDIT.AUDIT_FAIL, "2");
    }

    public static void startVerifyByNative(String token, Context context, RPCompletedListener listener) {
        start(token, context, listener);
    }
}
