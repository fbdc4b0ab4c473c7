/*
 * Loads a bound URL into a com.tencent.smtt WebView, skipping null, empty or already-shown URLs so
 * rebinding the same value does not reload.
 */
package vector.binding.adapter

import com.tencent.smtt.sdk.WebView

/**
 * Binding adapters of web views.
 */
object WebViewBindingAdapter {

    /** Loads [url] unless it is the page shown. */
    @JvmStatic
    fun setUrl(view: WebView, url: String?) {
        if (!url.isNullOrEmpty() && url != view.url) view.loadUrl(url)
    }
}
