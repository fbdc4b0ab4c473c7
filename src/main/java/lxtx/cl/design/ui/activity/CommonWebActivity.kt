/*
 * Hosts a web page in an embedded web view and lets that page drive native behaviour. The caller
 * supplies type, webUrl and title as arguments: type picks the nav-bar styling in flowOfNavBar and
 * the nav-bar state in getNavBarState, while flowOfSetup sets up the web view and its "cl"
 * JavaScript bridge. Script in the page calls InteractionWithH5 to share, open other screens, show
 * toasts or close this page. RxBus events either finish the activity or refresh the cookie and
 * reload. The companion flags are shared by every instance, read during creation and nav-bar
 * setup, and reset in onDestroy.
 */
package lxtx.cl.design.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.databinding.ViewDataBinding
import inject.annotation.creator.Creator
import inject.annotation.creator.Arg
import lib.jiguang.model.PlatformType
import lib.jiguang.model.share.ShareType
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityCommonWebBinding
import lxtx.cl.dialog.ShareDialogBuilder
import lxtx.cl.design.ui.activity.bidding.BiddingActivityCreator
import lxtx.cl.design.ui.activity.integration.InviteActivityCreator
import lxtx.cl.design.ui.activity.login.LoginActivityCreator
import lxtx.cl.design.ui.activity.me.BaseVerifyActivity
import lxtx.cl.design.ui.activity.me.CertificationActivityCreator
import lxtx.cl.design.ui.activity.me.VerifiedActivityCreator
import lxtx.cl.design.ui.activity.node.NodeApplyReqActivityCreator
import lxtx.cl.design.ui.activity.post.PostDetailActivityCreator
import lxtx.cl.viewmodel.CommonWebViewModel
import app.config.RxBus
import app.ui.binder.withLoading
import lxtx.cl.prefs.UserPrefs
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.addBackWhiteIcon
import lxtx.cl.util.checkPermissions as checkActivityPermissionsWithMessageId
import lxtx.cl.util.withToast
import vector.AppState
import vector.config.NavBarState
import vector.ext.PathFileFactory
import vector.ext.ToastUtils
import vector.ext.runOnUi
import vector.ext.view.bindView
import vector.util.ResourceHelper
import vector.util.StatusBarHelper
import lib.cl.view.X5WebViewEx

@Creator
class CommonWebActivity : BaseVerifyActivity<CommonWebViewModel>() {

    /**
     * Page types passed as the type argument; flowOfNavBar switches on them, and any value not
     * listed falls to its else branch.
     */
    companion object {
        const val REGISTER_ARGUMENT = 0
        const val SERVICE_AGREEMENT = 1
        const val COOPERATION_AGREEMENT = 2
        const val MINING_RULES = 3
        const val DEFAULT = 4
        const val SPECIAL = 5
        const val FOLLOW_WEIBO = 6
        const val NODE_BANNER = 7
        const val NODE_APPLY_REQUIRE = 8
        const val NODE_APPLY_VOTE = 9
        const val AD = 11
        const val INVITE_TO_TELEGRAM = 10

        /**
         * apiResponse acts only when status equals this exactly and the response type is "camp".
         */
        const val API_STATUS_SUCCESS = "1"
        const val ADI_RESPONSE_TYPE = "camp"

        const val TYPE_VERIFIED_ACTIVITY = "verified"
        const val TYPE_INVITE_ACTIVITY = "invite"

        /**
         * Codes the page passes as the first argument of shareClick; any other value does nothing.
         */
        const val TYPE_SHARE_SHOWDIALOG = 0
        const val TYPE_SHARE_SHARE_QQ = 1
        const val TYPE_SHARE_WECHAT = 2
        const val TYPE_SHARE_WEIBO = 3
        const val TYPE_SHARE_WECHAT_CIRCLE = 4
        const val TYPE_SHARE_COPY_URL = 5
        /**
         * Put in front of the web view's user agent, so the trailing space separates it from the
         * original agent text.
         */
        const val CAI_LU = "cailu "

        // Both flags are reset to true when the page is destroyed
        var fullScreenFlag = true
        /**
         * Being in the companion, these flags are shared across all instances. A false
         * fullScreenFlag makes onCreate call setWebStatus(false), and a false navBarFlag stops the
         * back icon from being added in commonNavBarBg and in the NODE_BANNER branch.
         */
        var navBarFlag = true
    }

    /**
     * linkNodeNotice shows how these are set: type and webUrl go to
     * CommonWebActivityCreator.create, and title is set through its own builder call.
     */
    @Arg
    var type = REGISTER_ARGUMENT

    /**
     * Its host is used both as the cookie domain and as the only host linkNodeNotice will open.
     */
    @Arg
    var webUrl = ""

    /**
     * Shown as the nav-bar title only for the SPECIAL type.
     */
    @Arg(true)
    var title = ""


    private val webView by bindView<X5WebViewEx>(R.id.webView)

    /**
     * The dialog shares a URL, but its WeChat and QQ items and its copy option are hidden.
     */
    private fun showShareDialog(title: String, url: String, des: String) {
        with(ShareDialogBuilder(this)) {
            setUrl(url)
            setDes(des)
            setTitle(title)
            setShareType(ShareType.URL)
            setShowCopy(false)
            weChatItem.visible = false
            qqItem.visible = false
            show()
        }
    }

    private fun commonNavBarBg() {
        if (navBarFlag) {
            navBar.addBackBlackIcon(this)
        }
    }


    /**
     * Registers the bridge under the name "cl", so page script reaches it as that object. Choosing
     * a photo first asks for storage and camera permissions and calls uploadFile(2) only once they
     * are granted. The login cookie is set here only when a user is logged in; later logins are
     * handled by the RxBus reload in flowOfData.
     */
    private fun initWebView() {
        webView.apply {
            userAgentString = CAI_LU + userAgentString
            addJavascriptInterface(InteractionWithH5(), "cl")
            setOnClickChoosePhoto {
                checkActivityPermissionsWithMessageId(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    messageId = R.string.permission_read_write
                ) {
                    uploadFile(2)
                }
            }
        }

        if (viewModel.isLogin()) {
            setCookie()
        }
    }

    /**
     * WebView calls these methods on a background thread, not the UI thread. So methods that touch
     * views switch threads first, and methods that start screens use the application context.
     */
    inner class InteractionWithH5 {
        @JavascriptInterface
        fun webFinish() {
            finish()
        }

        @JavascriptInterface
        fun shareClick(type: Int, url: String, title: String, des: String, thumbnail: String) {
            // Dispatch happens on the UI thread because the dialog and the shares work with views.
            runOnUi {
                when (type) {
                    TYPE_SHARE_SHOWDIALOG -> {
                        showShareDialog(title, url, des)
                    }

                    TYPE_SHARE_SHARE_QQ -> viewModel.share(
                        PlatformType.QQ, url, title, des
                    )

                    TYPE_SHARE_WECHAT -> viewModel.share(
                        PlatformType.WeChat, url, title, des
                    )

                    TYPE_SHARE_WEIBO -> viewModel.share(
                        PlatformType.SinaWeibo, url, title, des
                    )

                    TYPE_SHARE_WECHAT_CIRCLE -> viewModel.share(
                        PlatformType.WeChatMoment, url, title, des
                    )

                    TYPE_SHARE_COPY_URL -> {
                        PathFileFactory.copyToClipboard(url)
                        ToastUtils.show(
                            ResourceHelper.getString(R.string.share_copy_success)
                        )
                    }
                }
            }
        }

        @JavascriptInterface
        fun h5Toast(tips: String) {
            ToastUtils.show(tips)
        }

        @JavascriptInterface
        fun joinTheNode() {
            if (viewModel.isLogin()) {
                // A logged-in user goes to the main screen and the others go to login; this page
                // stays open in both cases.
                MainActivityCreator.create().start(AppState.appContext)
            } else {
                LoginActivityCreator.create().start(AppState.appContext)
            }
        }

        @JavascriptInterface
        fun startBidding() {
            if (viewModel.isLogin()) {
                BiddingActivityCreator.create().start(AppState.appContext)
                // This page is finished only after bidding is opened for a logged-in user, and
                // stays open when the user is sent to login instead.
                finish()
            } else {
                LoginActivityCreator.create().start(AppState.appContext)
            }
        }

        @JavascriptInterface
        fun linkNodeNotice(title: String, url: String) {
            // Links on a different host are ignored. If neither URL has a host, both sides are
            // null, they compare equal, and the link opens.
            if (Uri.parse(url).host != Uri.parse(webUrl).host) return
            CommonWebActivityCreator.create(SPECIAL, url)
                .title(title)
                .start(AppState.appContext)
        }

        @JavascriptInterface
        fun loginClick() {
            LoginActivityCreator.create().isToMain(false).start(AppState.appContext)
        }

        @JavascriptInterface
        fun postClick(postId: String, type: Int) {
            // The numeric type from the page is passed on as a string.
            PostDetailActivityCreator.create(postId, type.toString())
                .start(AppState.appContext)
        }

        @JavascriptInterface
        fun apiResponse(status: String, type: String) {
            if (status == API_STATUS_SUCCESS) {
                when (type) {
                    ADI_RESPONSE_TYPE -> {
                        // Other screens can react to this RxBus event code.
                        RxBus.instance.send(96)
                    }
                }
            }
        }

        @JavascriptInterface
        fun startPage(pageName: String) {
            when (pageName) {
                TYPE_VERIFIED_ACTIVITY -> {
                    // The screen opened depends on the stored certification value. When there is
                    // no user info or the value is not listed, nothing happens.
                    when (UserPrefs.getUserInfo()?.isCertification) {
                        3, 0 -> {
                            CertificationActivityCreator.create().start(this@CommonWebActivity)
                        }
                        4 -> {
                            VerifiedActivityCreator.create().start(this@CommonWebActivity)
                        }
                        5 -> {
                            // Asks for a token, shows a loading indicator while waiting, and
                            // reports the result with a toast.
                            viewModel.requestToken().withLoading(this@CommonWebActivity).withToast()
                        }
                    }
                }
                TYPE_INVITE_ACTIVITY -> {
                    InviteActivityCreator.create().start(this@CommonWebActivity)
                }
            }
        }

        @JavascriptInterface
        fun setBackIconVisible(boolean: Boolean) {
            runOnUiThread {
                // GONE removes the back button from the layout, so it takes no space.
                navBar.left.visibility = if (boolean) View.VISIBLE else View.GONE
            }
        }

        @JavascriptInterface
        fun applyTheNode() {
            if (viewModel.isLogin()) {
                if (UserPrefs.getUserInfo()?.isNodeMaster == true) {
                    ToastUtils.show(R.string.node_has_apply)
                } else {
                    NodeApplyReqActivityCreator.create(1).start(AppState.appContext)
                }
            } else {
                LoginActivityCreator.create().start(AppState.appContext)
            }
        }

        @JavascriptInterface
        fun applyCamp() {
            if (viewModel.isLogin()) {
                if (UserPrefs.getUserInfo()?.isNodeMaster == true) {
                    ToastUtils.show(R.string.node_has_apply)
                } else {
                    NodeApplyReqActivityCreator.create(2).start(AppState.appContext)
                }
            } else {
                LoginActivityCreator.create().start(AppState.appContext)
            }

        }


    }

    private fun setCookie() {
        // If webUrl has no host, the cookie is set against an empty host.
        val host = Uri.parse(webUrl).host ?: ""
        webView.setCookie(host, viewModel.getCookie())
    }

    override fun createBinding(): ViewDataBinding {
        return ActivityCommonWebBinding.inflate(layoutInflater).apply {
            this.activity = this@CommonWebActivity
            this.viewModel = this@CommonWebActivity.viewModel
        }
    }


    /**
     * Only the NODE_BANNER type floats the nav bar. Returning null leaves the base class default
     * for every other type.
     */
    override fun getNavBarState(): NavBarState? {
        if (type == NODE_BANNER) return NavBarState.FLOATING
        return null
    }

    private fun resetStatus() {
        // Puts back the web status that onCreate may have turned off, along with both companion
        // flags.
        AppState.appConfig.setWebStatus(true)
        fullScreenFlag = true
        navBarFlag = true
    }

    override fun flowOfData() {
        super.flowOfData()
        // The first RxBus event closes the page. The second pair sets the cookie again before
        // reloading, so the reloaded page sees the current login.
        RxBus.instance.with(this).take(86).subscribe {
            finish()
        }
        RxBus.instance.with(this).take(51, 102).subscribe {
            setCookie()
            webView.reload()
        }
    }

    override fun flowOfNavBar() {
        // The status bar theme is applied before any per-type styling.
        StatusBarHelper.applyStatusBarThemeInverse(this, Color.WHITE)
        when (type) {
            REGISTER_ARGUMENT -> {
                navBar.mid.setMidTitle {
                    setTextRes(R.string.argument_content)
                    boldText = true
                }
                commonNavBarBg()
            }
            SERVICE_AGREEMENT -> {
                navBar.mid.setMidTitle {
                    setTextRes(R.string.platform_agreement)
                    boldText = true
                }
                commonNavBarBg()
            }
            COOPERATION_AGREEMENT -> {
                navBar.mid.setMidTitle {
                    setTextRes(R.string.argument_content)
                    boldText = true
                }
                commonNavBarBg()
            }
            MINING_RULES -> {
                navBar.mid.setMidTitle {
                    setTextRes(R.string.mining_rules)
                    boldText = true
                }
                commonNavBarBg()
                viewModel.dividerShow.value = false
            }
            SPECIAL -> {
                navBar.mid.setMidTitle {
                    setText(this@CommonWebActivity.title)
                    boldText = true
                    // Caps the title width, since this title comes from the caller and may be
                    // long.
                    setMaxWidth(600)
                }
                commonNavBarBg()
            }
            FOLLOW_WEIBO -> {
                navBar.mid.setMidTitle {
                    setTextRes(R.string.task_wall_follow_weibo)
                    boldText = true
                }
                commonNavBarBg()
            }
            NODE_BANNER -> {
                // The nav bar is transparent here and the back icon is white instead of black.
                // whenLayoutComplete is called before the icon is added.
                navBar.backgroundAlpha = 0
                navBar.whenLayoutComplete()
                if (navBarFlag) {
                    navBar.addBackWhiteIcon(this)
                }
            }
            NODE_APPLY_REQUIRE -> {
                navBar.mid.setMidTitle {
                    setTextRes(R.string.node_apply_require)
                    boldText = true
                }
                commonNavBarBg()
            }
            NODE_APPLY_VOTE -> {
                // The nav bar is made transparent, with no title and no back icon added.
                navBar.backgroundAlpha = 0
            }
            INVITE_TO_TELEGRAM -> {
                navBar.mid.setMidTitle {
                    setTextRes(R.string.invite_task_telegram)
                    boldText = true
                }
                // Scheme URIs the web view hands over are started as intents. If no app can handle
                // one, the exception is caught and nothing happens.
                webView.setOnLoadSchemeUri {
                    try {
                        startActivity(it)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
                commonNavBarBg()
            }
            AD -> {
                navBar.mid.setMidTitle {
                    setText("")
                }
                navBar.setBackgroundColor(Color.BLACK)
                // The white back icon here is added even when navBarFlag is false.
                navBar.addBackWhiteIcon(this@CommonWebActivity)

            }
            else -> {
                // DEFAULT and any type not listed get the app name as their title.
                navBar.mid.setMidTitle {
                    setTextRes(R.string.app_name)
                    boldText = true
                }
                commonNavBarBg()
            }

        }
    }

    @SuppressLint("JavascriptInterface")
    override fun flowOfSetup() {
        super.flowOfSetup()
        initWebView()
    }


    override fun onBackPressed() {
        // Back moves through the web view's history first and closes the page only when there is
        // no earlier entry.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The web status must change before super.onCreate runs the setup steps.
        if (!fullScreenFlag) {
            AppState.appConfig.setWebStatus(false)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // The shared flags are reset before the web view is released and before the base class
        // tears down.
        resetStatus()
        webView.release()
        super.onDestroy()
    }


}
