/*
 * call runs the wrapped lambda on the caller's thread and returns its result, which may be null.
 */
package io.reactivex.rxkotlin

import java.util.concurrent.Callable

/**
 * Adapts a Kotlin lambda to Callable so it can be passed to RxJava or executors.
 */
internal class CallableAdapter(private val lambda: () -> Any?) : Callable<Any?> {
    override fun call(): Any? = lambda()
}
