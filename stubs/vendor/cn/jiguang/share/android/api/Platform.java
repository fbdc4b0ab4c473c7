// Stand-in for JIGUANG JShare (share and third-party sign-in), which no registry serves. Not the SDK:
// only the members the app calls. No platform client is present here, so no platform can authorize
// or share: the app takes its "not available" path.
package cn.jiguang.share.android.api;

public abstract class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_REMOVE_AUTHORIZING = 7;
    public static final int ACTION_SHARE = 9;

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 3;
}
