/*
 * Runs authorization, authorization removal and sharing through JShareInterface for one platform
 * held in mutable state. Callers first store the platform type, share parameters and callbacks
 * through the chainable setters, then call auth, removeAuth or share. Each action resolves the
 * platform name and asks the SDK whether the action can run; auth and share report through invalid
 * when it cannot. SDK listener results are turned into the stored callbacks, and any callback left
 * unset means that outcome is silently dropped. cancel and error are shared by all actions.
 */
package lib.jiguang.provider

import cn.jiguang.share.android.api.AuthListener
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.PlatActionListener
import cn.jiguang.share.android.api.Platform
import cn.jiguang.share.android.model.AccessTokenInfo
import cn.jiguang.share.android.model.BaseResponseInfo
import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments
import cn.jiguang.share.weibo.SinaWeibo
import log.Logger
import lib.jiguang.R
import lib.jiguang.model.PlatformType
import lib.jiguang.model.auth.AuthInfo
import lib.jiguang.model.share.ShareParams
import vector.util.ResourceHelper

class JiguangProvider : Provider {

    /**
     * Must be set before any action; getPlatformName throws IllegalArgumentException while it is
     * null.
     */
    private var platformType: PlatformType? = null
    /**
     * May stay null, in which case share passes null parameters to the SDK.
     */
    private var shareParams: ShareParams? = null

    /**
     * Receives an AuthInfo built from the SDK's access token data.
     */
    private var authSuccess: ((AuthInfo) -> Unit)? = null
    private var removeAuthSuccess: (() -> Unit)? = null

    private var shareSuccess: (() -> Unit)? = null

    /**
     * Gets the SDK error message, or a localized fallback string when the SDK supplies none.
     */
    private var error: ((String) -> Unit)? = null
    private var cancel: (() -> Unit)? = null
    /**
     * Called when the SDK reports that the platform cannot authorize or that its client is not
     * valid, instead of starting the action.
     */
    private var invalid: (() -> Unit)? = null

    override fun setCancel(action: () -> Unit) = apply { this.cancel = action }

    override fun setInvalid(action: () -> Unit): Provider = apply { invalid = action }

    override fun setPlatformType(type: PlatformType) = apply { platformType = type }

    override fun setShareParams(params: ShareParams) = apply { shareParams = params }

    override fun setRemoveAuthSuccess(action: () -> Unit): Provider = apply { removeAuthSuccess = action }

    override fun setShareSuccess(action: () -> Unit) = apply { shareSuccess = action }

    override fun setError(action: (String) -> Unit) = apply { error = action }

    override fun setAuthSuccess(action: (AuthInfo) -> Unit) = apply { authSuccess = action }

    override fun auth() {

        val name: String = platformType.getPlatformName()
        // For an unsupported platform no listener is registered, and only invalid fires.
        if (JShareInterface.isSupportAuthorize(name)) {

            JShareInterface.authorize(name, object : AuthListener {

                override fun onCancel(platform: Platform?, action: Int) {
                    Logger.debug("授权取消")
                    cancel?.invoke()
                }

                override fun onComplete(platform: Platform?, action: Int, data: BaseResponseInfo?) {
                    Logger.debug("onComplete:$platform,action:$action,data:$data")
                    // action 1 is the authorization action
                    if (action == 1 && data is AccessTokenInfo) {
                        Logger.debug("授权成功")
                        // With no authSuccess set, the AuthInfo is not built at all.
                        authSuccess?.let {
                            it.invoke(AuthInfo().also { at ->
                                at.token = data.token
                                at.expiresIn = data.expiresIn
                                at.refreshToken = data.refeshToken
                                at.openid = data.openid
                                at.originData = data.originData
                            })
                        }
                    }
                }

                override fun onError(platform: Platform?, action: Int, code: Int, error: Throwable?) {
                    // Errors from other action codes are ignored here.
                    if (action == 1) {
                        Logger.debug("授权失败")
                        this@JiguangProvider.error?.let {
                            it.invoke(error?.message ?: ResourceHelper.getString(R.string.auth_error))
                        }
                    }
                }
            })
        } else {
            invalid?.invoke()
        }
    }

    override fun removeAuth() {
        val name = platformType.getPlatformName()
        // If the platform is not authorized, nothing is called, so no callback fires.
        if (JShareInterface.isAuthorize(name)) {
            JShareInterface.removeAuthorize(name, object : AuthListener {

                override fun onCancel(platform: Platform?, action: Int) {
                }

                override fun onComplete(platform: Platform?, action: Int, data: BaseResponseInfo?) {
                }

                // Falls back to the remove_auth_error string when the SDK gives no message.
                override fun onError(platform: Platform?, action: Int, code: Int, error: Throwable?) {
                    this@JiguangProvider.error?.invoke(error?.message ?: ResourceHelper.getString(R.string.remove_auth_error))
                }
            })
        }
    }

    /**
     * Extension on the nullable type, so the nullable platformType field can call it directly. A
     * null receiver throws, and the when covers all four values.
     */
    private fun PlatformType?.getPlatformName(): String {
        if (this != null) {
            return when (this) {
                PlatformType.SinaWeibo -> SinaWeibo.Name
                PlatformType.QQ -> QQ.Name
                PlatformType.WeChat -> Wechat.Name
                PlatformType.WeChatMoment -> WechatMoments.Name
            }
        } else {
            throw IllegalArgumentException("You must setType()")
        }
    }

    override fun share() {
        val name: String = platformType.getPlatformName()
        // isClientValid gates sharing, unlike auth, which checks isSupportAuthorize.
        if (JShareInterface.isClientValid(name)) {

            JShareInterface.share(name, shareParams?.build(), object : PlatActionListener {

                override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>?) {
                    Logger.debug("分享成功")
                    // Fires for whatever action code the SDK reports, unlike auth's completion
                    // handler.
                    shareSuccess?.invoke()
                }

                override fun onCancel(platform: Platform?, action: Int) {
                    Logger.debug("分享取消")
                    cancel?.invoke()
                }

                override fun onError(platform: Platform?, action: Int, code: Int, error: Throwable?) {
                    Logger.debug("分享失败")
                    this@JiguangProvider.error?.let { it.invoke(error?.message ?: ResourceHelper.getString(R.string.share_error)) }
                }
            })
        } else {
            invalid?.invoke()
        }
    }


}
