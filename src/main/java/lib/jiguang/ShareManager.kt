/*
 * Initialises the share SDK with debug mode off and the given platform credentials. Each
 * createProvider call returns a fresh ProviderFacade with no shared state.
 */
package lib.jiguang

import android.content.Context
import cn.jiguang.share.android.api.JShareInterface
import lib.jiguang.model.PlatformConfigBuilder

object ShareManager {
    fun init(context: Context, platformInfo: PlatformConfigBuilder) {
        JShareInterface.setDebugMode(false)
        JShareInterface.init(context.applicationContext, platformInfo.config)
    }

    fun createProvider(): ProviderFacade {
        return ProviderFacade()
    }

}
