/*
 * Data binding adapter that hands a layout-supplied callback, taking a String and a Boolean, to
 * InputPwdEditText.setOnInputListener.
 */
package lxtx.cl.binding

import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic
import lxtx.cl.view.InputPwdEditText

object InputPwdEditTextBinding {
    private const val LISTENER_KEY = "android:inputPwdEditText_listener"

    @BindingAdapter(LISTENER_KEY)
    @JvmStatic
    fun bindInputListener(view: InputPwdEditText, listener: (String, Boolean) -> Unit) {
        view.setOnInputListener(listener)
    }
}
