// Stand-in for JIGUANG JShare (share and third-party sign-in), which no registry serves. Not the SDK:
// only the members the app calls. No platform client is present here, so no platform can authorize
// or share: the app takes its "not available" path.
package cn.jiguang.share.android.api;

public class PlatformConfig {

    /**
     * The keys given to these setters are dropped here, while the SDK keeps them to set up each
     * platform.
     */
    public PlatformConfig setQQ(String appId, String appKey) {
        return this;
    }

    public PlatformConfig setWechat(String appId, String appSecret) {
        return this;
    }

    public PlatformConfig setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        return this;
    }
}
