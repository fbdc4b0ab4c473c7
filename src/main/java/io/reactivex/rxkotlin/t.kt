package io.reactivex.rxkotlin

import io.reactivex.functions.Consumer

/**
 * Adapts a one-argument lambda to RxJava's Consumer.
 */
internal class t(private val a: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) = a(t)
}
