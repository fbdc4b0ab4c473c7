/*
 * Inherits everything from the share library's WeChat callback activity; adds nothing.
 */
package lxtx.cl.app.debug.wxapi;

import cn.jiguang.share.wechat.WeChatHandleActivity;

public class WXEntryActivity extends WeChatHandleActivity {
}
