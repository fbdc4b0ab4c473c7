/*
 * Data binding adapters for RichView: one assigns the URL click callback, the other the URL
 * colour. The callback is assigned even when null, which clears any earlier handler.
 */
package lxtx.cl.binding

import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic
import lxtx.richeditor.RichView

object RichViewBinding {
    private const val ON_CLICK_URL_KEY = "android:richView_onClickUrl"
    private const val URL_COLOR_KEY = "android:richView_urlColor"

    @BindingAdapter(ON_CLICK_URL_KEY)
    @JvmStatic
    fun bindOnClickUrl(view: RichView, onClickUrl: ((String) -> Unit)? = null) {
        view.onClickUrl = onClickUrl
    }

    @BindingAdapter(URL_COLOR_KEY)
    @JvmStatic
    fun bindUrlColor(view: RichView, color: Int) {
        view.urlColor = color
    }
}
