// Stand-in for JIGUANG JShare (share and third-party sign-in), which no registry serves. Not the SDK:
// only the members the app calls. No platform client is present here, so no platform can authorize
// or share: the app takes its "not available" path.
package cn.jiguang.share.android.api;

import android.graphics.Bitmap;

public class ShareParams {
    public String title;
    public String text;
    public Bitmap imageData;
    public String url;
    public int shareType;
    private String imageUrl;

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
