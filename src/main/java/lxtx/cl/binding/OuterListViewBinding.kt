/*
 * Data binding adapter that configures the scrolling child of an OuterListView: inline mode, the
 * intercept flag, an intercept callback and a first-position listener. These settings are applied
 * only when view.scrollable is an OuterRecyclerView; for any other scrollable, every attribute is
 * ignored.
 */
package lxtx.cl.binding

import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic
import lxtx.cl.view.OuterListView
import lxtx.cl.view.OuterRecyclerView
import vector.ext.ExtHelper

object OuterListViewBinding {
    private const val IS_INLINE_KEY = "android:outListView_isInline"
    private const val IS_INTERCEPT_KEY = "android:outListView_isIntercept"
    private const val ON_INTERCEPT_KEY = "android:outListView_onIntercept"
    private const val ON_FIRST_POSITION_CHANGE_KEY = "android:outListView_onFirstPositionChange"

    @BindingAdapter(IS_INLINE_KEY, IS_INTERCEPT_KEY, ON_INTERCEPT_KEY, ON_FIRST_POSITION_CHANGE_KEY, requireAll = false,)
    @JvmStatic
    fun bindOuterListView(
        view: OuterListView,
        isInline: Boolean? = null,
        isIntercept: Boolean? = null,
        onIntercept: (() -> Boolean)? = null,
        onFirstPositionChange: ((Int) -> Unit)? = null
    ) {
        view.scrollable.let {
            if (it is OuterRecyclerView) {
                // Each value is copied only when bound, so with requireAll = false, unset
                // attributes keep the recycler's existing settings.
                isInline?.let { value -> it.isInline = value }
                isIntercept?.let { value -> it.isIntercept = value }
                onIntercept?.let { value -> it.onIntercept = value }
                onFirstPositionChange?.let { value -> it.onFirstPositionChangeListener = value }
            }
        }
        ExtHelper()
    }
}
