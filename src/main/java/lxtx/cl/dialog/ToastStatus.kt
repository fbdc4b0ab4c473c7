package lxtx.cl.dialog

import android.content.Context
import android.view.View
import android.widget.Toast.LENGTH_SHORT
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * Shortcuts on View, Fragment and Context that all end in StatusToast.showText, with defaults of
 * status true (success icon) and LENGTH_SHORT. The resource-id overloads resolve the string and
 * delegate to the text overloads.
 */
fun View.toastWithStatus(text: String, status: Boolean = true, duration: Int = LENGTH_SHORT) {
    // The toast is built on the application context, not the view's own context.
    StatusToast(context.applicationContext)
        .showText(text, status, duration)
}

fun Fragment.toastWithStatus(text: String, status: Boolean = true, duration: Int = LENGTH_SHORT) {
    // A fragment whose context is null shows nothing.
    context?.let { StatusToast(it).showText(text, status, duration) }
}

fun Context.toastWithStatus(text: String, status: Boolean = true, duration: Int = LENGTH_SHORT) {
    StatusToast(applicationContext).showText(text, status, duration)
}

fun Fragment.toastWithStatus(@StringRes id: Int, status: Boolean = true, duration: Int = LENGTH_SHORT) {
    // Fragment.getString throws if the fragment is not attached, unlike the text overload, which
    // skips silently.
    toastWithStatus(getString(id), status, duration)
}

fun Context.toastWithStatus(@StringRes id: Int, status: Boolean = true, duration: Int = LENGTH_SHORT) {
    toastWithStatus(getString(id), status, duration)
}
