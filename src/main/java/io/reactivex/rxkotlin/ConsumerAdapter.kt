/*
 * accept passes each value, null included, straight to the wrapped lambda.
 */
package io.reactivex.rxkotlin

import io.reactivex.functions.Consumer

/**
 * Adapts a one-argument lambda to RxJava's Consumer.
 */
internal class ConsumerAdapter(private val lambda: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) = lambda(t)
}
