/*
 * Data binding adapter that pushes text and a line limit into an ExpandCollapseView. With
 * requireAll = false, any subset of the three attributes may be bound, and null values are
 * skipped, so the view keeps its existing text or limit.
 */
package lxtx.cl.binding

import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic
import lxtx.cl.view.ExpandCollapseView

object ExpandCollapseViewBinding {
    private const val TEXT_KEY = "android:expandCollapseView_text"
    private const val EXPAND_COLOR_KEY = "android:expandCollapseView_expandColor"
    private const val EXPAND_MAX_LINES_KEY = "android:expandCollapseView_expandMaxLines"

    @BindingAdapter(TEXT_KEY, EXPAND_COLOR_KEY, EXPAND_MAX_LINES_KEY, requireAll = false)
    @JvmStatic
    fun bindExpandCollapseView(
        view: ExpandCollapseView,
        text: String?,
        expandColor: Int?,
        expandMaxLines: Int?
    ) {
        text?.let(view::setTextContent)
        expandMaxLines?.let(view::setLimitLines)
    }
}
