/*
 * Two data binding adapters for ExpandTextView: one fills it from text plus an IExpandComment, the
 * other from text with a drawable resource and a click callback. Both set the colour and optional
 * line limit first, then the comment or click handler, and call setContent last, after everything
 * else is in place.
 */
package lxtx.cl.binding

import android.graphics.Color
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic
import lxtx.cl.model.me.IExpandComment
import lxtx.cl.view.ExpandTextView
import vector.callback.OnClickBinding

object ExpandTextViewBinding {
    private const val TEXT_KEY = "android:expandTextView_text"
    private const val EXPAND_COLOR_KEY = "android:expandTextView_expandColor"
    private const val SPANNABLE_STRING_KEY = "android:expandTextView_spannableString"
    private const val EXPAND_MAX_LINE_KEY = "android:expandTextView_expandMaxLine"
    private const val DRAWABLE_KEY = "android:expandTextView_drawable"
    private const val ON_CLICK_KEY = "android:expandTextView_onClick"
    private const val DATA_KEY = "android:expandTextView_data"

    @BindingAdapter(TEXT_KEY, EXPAND_COLOR_KEY, EXPAND_MAX_LINE_KEY, DATA_KEY, requireAll = false)
    @JvmStatic
    fun bindExpandTextViewWithComment(
        view: ExpandTextView,
        text: String?,
        expandColor: Int?,
        expandMaxLine: Int?,
        comment: IExpandComment?
    ) {
        // Falls back to Color.BLACK rather than skipping, so a rebind without a colour replaces
        // any earlier colour with black.
        view.expandColor = expandColor ?: Color.BLACK
        expandMaxLine?.let { view.expandMaxLine = it }
        comment?.let(view::setComment)
        view.setContent(text)
    }

    @BindingAdapter(SPANNABLE_STRING_KEY, EXPAND_COLOR_KEY, EXPAND_MAX_LINE_KEY, DRAWABLE_KEY, ON_CLICK_KEY, requireAll = false,)
    @JvmStatic
    fun bindExpandTextViewWithClick(
        view: ExpandTextView,
        text: String?,
        expandColor: Int?,
        expandMaxLine: Int?,
        drawable: Int?,
        onClick: OnClickBinding? = null
    ) {
        view.expandColor = expandColor ?: Color.BLACK
        expandMaxLine?.let { view.expandMaxLine = it }
        onClick?.let { view.onClickBinding = it }
        // drawable is an Int, possibly null, and is handed to setContent together with the text,
        // unlike the first adapter.
        view.setContent(text, drawable)
    }
}
