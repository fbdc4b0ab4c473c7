/*
 * Wraps the X5 WebView with fixed settings, a file-chooser hand-off and routing for links that are
 * not http(s). Construction applies the settings, installs the chrome client, the page client and
 * the touch callback client, then sets video parameters, which also installs the client extension.
 * A page's file input stores its callback and runs the photo listener, and uploadFile later
 * answers that callback through FileUploadActivity's companion fields. Touch and scroll events
 * from the X5 core pass through the proxy extension into CallbackClient, which hands them to the
 * view's super_ methods. destroy, which release also reaches, detaches all of this before the base
 * class frees the view.
 */
package lib.cl.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewCallbackClient
import com.tencent.smtt.sdk.WebViewClient
import log.Logger
import vector.view.FileUploadActivity
import vector.view.FileUploadActivityCreator
import kotlin.jvm.JvmOverloads

class X5WebViewEx @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {
    /**
     * Runs once from init, before any page loads, so every page sees these settings.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebViewSetting() {
        val webSetting = settings
        webSetting.javaScriptEnabled = true
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        webSetting.allowFileAccess = true
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        // Zoom support is off, so the built-in zoom controls enabled on the next line have no zoom
        // to drive.
        webSetting.setSupportZoom(false)
        webSetting.builtInZoomControls = true
        // 排版适应屏幕
        webSetting.useWideViewPort = true
        // WebView是否支持多个窗口。
        webSetting.setSupportMultipleWindows(true)
        // 开启application Cache功能
        webSetting.setAppCacheEnabled(true)
        // 开启DOM storage API 功能
        webSetting.domStorageEnabled = true
        // 支持定位
        webSetting.setGeolocationEnabled(true)
        // 设置AppCache最大容量
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE)
        webSetting.setPluginState(WebSettings.PluginState.ON)
        // Set last, so loads bypass the cache even though app cache is turned on above.
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    /** The user agent the pages see. */
    var userAgentString: String
        get() = settings.userAgentString
        set(value) {
            settings.userAgentString = value
        }

    /**
     * While null, onShowFileChooser declines the request and no file callback is kept.
     */
    private var onClickChoosePhoto: (() -> Unit)? = null

    /** The page's file input waiting for a picked file. */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * While null, every URL loads in this view, whatever its scheme.
     */
    private var onLoadSchemeUri: ((Intent) -> Unit)? = null

    /** A page's file input asks for a photo: [block] runs, and [uploadFile] answers it. */
    fun setOnClickChoosePhoto(block: () -> Unit) {
        onClickChoosePhoto = block
    }

    /** Links of other schemes than http(s) go to [block] as a view intent instead of loading here. */
    fun setOnLoadSchemeUri(block: (Intent) -> Unit) {
        onLoadSchemeUri = block
    }

    /** Picks an image for the waiting file input through FileUploadActivity (which starts the pick its companion holds), under [requestCode]. */
    fun uploadFile(requestCode: Int) {
        // Returns quietly when no file input is waiting. Clearing the field first means a second
        // call cannot answer the same input twice.
        val callback = filePathCallback ?: return
        filePathCallback = null
        val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        FileUploadActivity.pendingIntent = pick
        FileUploadActivity.pendingRequestCode = requestCode
        // The page gets a one-element array only when the result is RESULT_OK and carries a URI.
        // Otherwise it gets null.
        FileUploadActivity.resultCallback = { _, resultCode, data ->
            callback.onReceiveValue(data?.data?.takeIf { resultCode == Activity.RESULT_OK }?.let { arrayOf(it) })
        }
        FileUploadActivityCreator.create(null, requestCode).start(context)
    }

    /** Gives the pages of [host] each of [cookies] as a cookie. */
    fun setCookie(host: String, cookies: Map<String, String>) {
        // An empty map still enables cookies and flushes, but adds nothing. Each entry becomes one
        // "key=value" string for host, and a repeated key overwrites the earlier value.
        val manager = CookieManager.getInstance()
        manager.setAcceptCookie(true)
        cookies.forEach { (key, value) -> manager.setCookie(host, "$key=$value") }
        // Writes the cookies to storage at once instead of waiting for a later sync.
        manager.flush()
    }

    /**
     * Same as destroy, so the view must not be used afterwards.
     */
    fun release() {
        destroy()
    }

    private val client = object : WebChromeClient() {
        override fun onShowFileChooser(
            view: WebView?, callback: ValueCallback<Array<Uri>>?, params: FileChooserParams?
        ): Boolean {
            // Returning false when no listener is set leaves the callback unused. Setting the
            // field before running block means a block that calls uploadFile right away finds it.
            // A newer request replaces an unanswered one.
            val block = onClickChoosePhoto ?: return false
            filePathCallback = callback
            block()
            // True means the callback will be answered later, through uploadFile.
            return true
        }
    }
    private val webViewClient: WebViewClient = object : WebViewClient() {
        // Every http(s) link loads in this same view and true is returned; other schemes go to
        // the scheme listener when one is set.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // A null url parses to an empty Uri with no scheme, so it counts as another scheme.
            val uri = Uri.parse(url ?: "")
            val schemeListener = onLoadSchemeUri
            // For example, "mailto:a@b" with a listener set becomes an ACTION_VIEW intent and is
            // not loaded here.
            if (schemeListener != null && uri.scheme != "http" && uri.scheme != "https") {
                schemeListener(Intent(Intent.ACTION_VIEW, uri))
                return true
            }
            // URLs containing this host string switch the video screen value from init's default 1
            // to 2 before loading.
            if (url?.contains("bilibili.com") == true) {
                setVideoParams(2)
            }
            view?.loadUrl(url)
            return true
        }
    }

    /**
     * Runs inside destroy before the base class frees the view. It detaches the X5 extensions and
     * the client and disables scripts so nothing calls back into this object. Any exception,
     * including one from a null X5 extension, is only logged, so super.destroy still runs.
     */
    private fun memoryRecovery() {
        try {
            x5WebViewExtension.webChromeClientExtension = null
            x5WebViewExtension.webViewClientExtension = null
            stopLoading()
            removeAllViewsInLayout()
            removeAllViews()
            setWebViewClient(null)
            settings.javaScriptEnabled = false
            clearHistory()
            clearView()
            CookieSyncManager.getInstance().stopSync()
        } catch (e: Exception) {
            Logger.error(e.toString())
        }
    }

    override fun destroy() {
        memoryRecovery()
        super.destroy()
    }


    /**
     * Does nothing when the X5 extension is null. Otherwise, every call also reinstalls
     * webViewClientExtension, so the touch forwarding is attached even on the first call from
     * init.
     */
    private fun setVideoParams(fullScreen: Int = 1) {
        if (x5WebViewExtension != null) {
            x5WebViewExtension.setWebViewClientExtension(webViewClientExtension)
            val bundle = Bundle()
            bundle.putBoolean("standardFullScreen", false)// false表示X5全屏
            bundle.putBoolean("supportLiteWnd", false)//false：关闭小窗
            bundle.putInt("DefaultVideoScreen", fullScreen) // 1表示竖屏，2表示横屏
            x5WebViewExtension.invokeMiscMethod("setVideoParams", bundle)
        }
    }

    /**
     * Forwards each touch and scroll hook of the X5 core to callbackClient. It reads
     * callbackClient only when an event arrives, so that property need not be initialized before
     * this one.
     */
    private var webViewClientExtension: ProxyWebViewClientExtension =
        object : ProxyWebViewClientExtension() {
            override fun dispatchTouchEvent(
                event: MotionEvent?, injectedInView: View?
            ): Boolean {
                return callbackClient.dispatchTouchEvent(event, injectedInView)
            }

            override fun onInterceptTouchEvent(
                event: MotionEvent?, injectedInView: View?
            ): Boolean {
                return callbackClient.onInterceptTouchEvent(event, injectedInView)
            }

            override fun onScrollChanged(
                newX: Int, newY: Int, oldX: Int, oldY: Int, injectedInView: View?
            ) {
                callbackClient.onScrollChanged(newX, newY, oldX, oldY, injectedInView)
            }

            override fun onTouchEvent(event: MotionEvent?, injectedInView: View?): Boolean {
                return callbackClient.onTouchEvent(event, injectedInView)
            }

            override fun overScrollBy(
                deltaX: Int,
                deltaY: Int,
                scrollX: Int,
                scrollY: Int,
                scrollRangeX: Int,
                scrollRangeY: Int,
                maxOverScrollX: Int,
                maxOverScrollY: Int,
                isTouchEvent: Boolean,
                injectedInView: View?
            ): Boolean {
                return callbackClient.overScrollBy(
                    deltaX,
                    deltaY,
                    scrollX,
                    scrollY,
                    scrollRangeX,
                    scrollRangeY,
                    maxOverScrollX,
                    maxOverScrollY,
                    isTouchEvent,
                    injectedInView
                )
            }
        }

    /**
     * One instance is shared by the extension above and setWebViewCallbackClient in init.
     */
    private val callbackClient = CallbackClient()

    /**
     * Kotlin runs property initializers and init in declaration order. This block must stay below
     * client, webViewClient, webViewClientExtension and callbackClient, or it would install them
     * while they are still null.
     */
    init {
        initWebViewSetting()
        webChromeClient = client
        setWebViewClient(webViewClient)
        // The inner view that X5 returns from view is made clickable, separately from this
        // wrapper.
        view.isClickable = true
        setWebViewCallbackClient(callbackClient)
        setVideoParams()
    }

    /**
     * Hands each X5 callback to the matching super_ method, so the inner view keeps the base
     * WebView's touch and scroll handling.
     */
    inner class CallbackClient : WebViewCallbackClient {
        /**
         * Never intercepts, so touch events always reach the page's own views.
         */
        override fun onInterceptTouchEvent(event: MotionEvent?, view: View?): Boolean {
            return false
        }

        override fun dispatchTouchEvent(event: MotionEvent?, view: View?): Boolean {
            return this@X5WebViewEx.super_dispatchTouchEvent(event)
        }

        /**
         * Left empty, so X5's invalidate callback triggers no redraw of its own here.
         */
        override fun invalidate() {
        }

        override fun onScrollChanged(
            newX: Int,
            newY: Int,
            oldX: Int,
            oldY: Int,
            injectedInView: View?
        ) {
            this@X5WebViewEx.super_onScrollChanged(newX, newY, oldX, oldY)
        }

        override fun onTouchEvent(event: MotionEvent?, view: View?): Boolean {
            return this@X5WebViewEx.super_onTouchEvent(event)
        }

        override fun overScrollBy(
            deltaX: Int,
            deltaY: Int,
            scrollX: Int,
            scrollY: Int,
            scrollRangeX: Int,
            scrollRangeY: Int,
            maxOverScrollX: Int,
            maxOverScrollY: Int,
            isTouchEvent: Boolean,
            injectedInView: View?
        ): Boolean {
            return this@X5WebViewEx.super_overScrollBy(
                deltaX,
                deltaY,
                scrollX,
                scrollY,
                scrollRangeX,
                scrollRangeY,
                maxOverScrollX,
                maxOverScrollY,
                isTouchEvent
            )
        }

        override fun computeScroll(view: View?) {
            this@X5WebViewEx.super_computeScroll()
        }

        override fun onOverScrolled(
            scrollX: Int,
            scrollY: Int,
            clampedX: Boolean,
            clampedY: Boolean,
            injectedInView: View?
        ) {
            this@X5WebViewEx.super_onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        }
    }
}
