/*
 * apply forwards both values to the lambda and returns its result unchanged; every type is Any, so
 * callers must cast.
 */
package io.reactivex.rxkotlin

import io.reactivex.functions.BiFunction

/**
 * Adapts a two-argument lambda to RxJava's BiFunction, untyped on every argument.
 */
internal class BiFunctionAdapter(private val lambda: (Any, Any) -> Any) : BiFunction<Any, Any, Any> {
    override fun apply(t1: Any, t2: Any): Any = lambda(t1, t2)
}
