// Stand-in for JIGUANG JShare (share and third-party sign-in), which no registry serves. Not the SDK:
// only the members the app calls. No platform client is present here, so no platform can authorize
// or share: the app takes its "not available" path.
package cn.jiguang.share.android.api;

import android.content.Context;

public class JShareInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, PlatformConfig config) {
    }

    public static boolean isSupportAuthorize(String platform) {
        return false;
    }

    public static boolean isAuthorize(String platform) {
        return false;
    }

    public static boolean isClientValid(String platform) {
        return false;
    }

    /**
     * This and the two methods below call the listener's onError before they return, with a null
     * Platform and code -1, while the SDK calls back later from its own flow and passes the
     * Platform object.
     */
    public static void authorize(String platform, AuthListener listener) {
        listener.onError(null, Platform.ACTION_AUTHORIZING, -1, new UnsupportedOperationException(platform + " is not available"));
    }

    public static void removeAuthorize(String platform, AuthListener listener) {
        listener.onError(null, Platform.ACTION_REMOVE_AUTHORIZING, -1, new UnsupportedOperationException(platform + " is not available"));
    }

    public static void share(String platform, ShareParams params, PlatActionListener listener) {
        listener.onError(null, Platform.ACTION_SHARE, -1, new UnsupportedOperationException(platform + " is not available"));
    }
}
