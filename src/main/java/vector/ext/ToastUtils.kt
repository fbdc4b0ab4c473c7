/*
 * Passes texts and string resources to ToastHolder; the top-level toast functions are shortcuts to
 * it.
 */
package vector.ext

import androidx.annotation.StringRes
import vector.AppState

/**
 * Short toasts; the same text shown again reuses the toast on screen.
 */
object ToastUtils {
    fun show(text: String?) {
        ToastHolder.showToast(text)
    }

    fun show(@StringRes res: Int) {
        ToastHolder.showToastFromRes(AppState.appContext, res)
    }
}

fun toast(text: String?) = ToastUtils.show(text)

fun toast(@StringRes res: Int) = ToastUtils.show(res)

/**
 * Renamed because it and toast(String?) would compile to the same JVM method.
 */
@JvmName("toastText")
fun String?.toast() = ToastUtils.show(this)
