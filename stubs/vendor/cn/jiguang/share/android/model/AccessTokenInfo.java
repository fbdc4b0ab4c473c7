// Stand-in for JIGUANG JShare (share and third-party sign-in), which no registry serves. Not the SDK:
// only the members the app calls. No platform client is present here, so no platform can authorize
// or share: the app takes its "not available" path.
package cn.jiguang.share.android.model;

public class AccessTokenInfo extends BaseResponseInfo {
    public String token;
    public long expiresIn;
    public String refeshToken;
    public String openid;
}
