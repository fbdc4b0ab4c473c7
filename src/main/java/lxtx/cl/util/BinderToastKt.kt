package lxtx.cl.util

import app.bindings.Binder

/**
 * Binder error withToast
 */
fun <T> Binder<T>.withToast(): Binder<T> {
    // Returns the same binder so calls can be chained; errors are shown as toasts.
    observeError(observer = ToastResultHandler)
    return this
}
