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

/** The same as [Binder.withToast], in the form screens call it: withToast(binder). */
@JvmName("withToastOf")
fun <T> withToast(binder: Binder<T>): Binder<T> = binder.withToast()
