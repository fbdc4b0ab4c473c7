package io.reactivex.rxkotlin

import java.util.concurrent.Callable

/**
 * Adapts a Kotlin lambda to Callable so it can be passed to RxJava or executors.
 */
internal class b_2(private val a: () -> Any?) : Callable<Any?> {
    override fun call(): Any? = a()
}
