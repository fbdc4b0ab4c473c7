// Stand-in for JIGUANG JShare (share and third-party sign-in), which no registry serves. Not the SDK:
// only the members the app calls. No platform client is present here, so no platform can authorize
// or share: the app takes its "not available" path.
package cn.jiguang.share.android.api;

import cn.jiguang.share.android.model.BaseResponseInfo;

public interface AuthListener {
    void onComplete(Platform platform, int action, BaseResponseInfo data);

    void onError(Platform platform, int action, int code, Throwable error);

    void onCancel(Platform platform, int action);
}
