/*
 * Empty subclass of the share library's WeChat callback activity; all behavior inherited.
 */
package lxtx.cl.app.wxapi;

import cn.jiguang.share.wechat.WeChatHandleActivity;

public class WXEntryActivity extends WeChatHandleActivity {
}
