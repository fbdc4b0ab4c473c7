/*
 * Supports a web screen. It shares a link to a chosen platform, builds a map of cookie values from
 * the stored user, and reports login from the stored token; verification calls come from the base
 * class.
 */
package lxtx.cl.viewmodel

import android.graphics.BitmapFactory
import lib.jiguang.ShareManager
import lib.jiguang.model.PlatformType
import lib.jiguang.model.share.ShareParams as ShareContent
import lib.jiguang.model.share.ShareType
import live.LiveBool
import lxtx.cl.app.R
import lxtx.cl.prefs.UserPrefs
import vector.AppState
import vector.ext.ToastUtils
import vector.ext.runOnUi

class CommonWebViewModel : BaseVerifiedViewModel() {
    /**
     * Starts true, so the divider shows until something sets it false.
     */
    val dividerShow = LiveBool().apply { value = true }

    /**
     * Builds a URL share with the app logo as its image; runOnUi posts each toast to the UI
     * thread.
     */
    fun share(platFormType: PlatformType, link: String, titles: String, content: String) {
        ShareManager.createProvider()
            .setPlatformType(platFormType)
            .setShareParams(ShareContent().apply {
                setShareType(ShareType.URL)
                setUrl(link)
                setTitle(titles)
                setText(content)
                // The logo is decoded from resources on every call.
                setImage(BitmapFactory.decodeResource(AppState.appContext.resources, R.drawable.share_ic_logo))
            })
            .setError {
                runOnUi {
                    ToastUtils.show(R.string.share_fail_not_installed)
                }
            }
            // no app for the platform: the same toast
            .setInvalid { runOnUi { ToastUtils.show(R.string.share_fail_not_installed) } }
            .setShareSuccess {
                runOnUi {
                    ToastUtils.show(R.string.share_success)
                }
            }
            .share()
    }

    fun getCookie() = HashMap<String, String>().apply {
        val user = UserPrefs.getUserInfo()
        // A missing user gives an empty referrer rather than null.
        this["referrer"] = user?.invitationCode ?: ""
        this["token"] = UserPrefs.getUserToken()
        this["cl"] = "exampleapp"
    }

    /**
     * Logged in means only that the stored token is non-empty.
     */
    fun isLogin() = UserPrefs.getUserToken().isNotEmpty()

}
