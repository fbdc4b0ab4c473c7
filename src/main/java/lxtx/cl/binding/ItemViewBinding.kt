/*
 * Registers a click handler on any view that calls the ViewActionHolder's action with the clicked
 * view and the bound data. Both attributes must be bound.
 */
package lxtx.cl.binding

import android.view.View
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic
import lxtx.cl.ui.binding.ViewActionHolder
import vector.ext.view.onClick

object ItemViewBinding {
    private const val SINGLE_CLICK_KEY = "android:itemView_singleClick"
    private const val DATA_KEY = "android:itemView_data"

    @BindingAdapter(SINGLE_CLICK_KEY, DATA_KEY)
    @JvmStatic
    fun <T> setOnSingleClick(view: View, binding: ViewActionHolder<T>, data: T) {
        view.onClick { binding.action(it, data) }
    }
}
