/*
 * Collects per-platform credentials into one SDK PlatformConfig. Each setter writes into that same
 * config and returns the builder, and ShareManager.init reads config.
 */
package lib.jiguang.model

import cn.jiguang.share.android.api.PlatformConfig

class PlatformConfigBuilder {

    val config = PlatformConfig()

    fun setQQ(appId: String, appKey: String) = apply { config.setQQ(appId, appKey) }
    fun setWechat(appId: String, appSecret: String) = apply { config.setWechat(appId, appSecret) }
    fun setSinaWeibo(appKey: String, appSecret: String, redirectUrl: String) = apply { config.setSinaWeibo(appKey, appSecret, redirectUrl) }
}
