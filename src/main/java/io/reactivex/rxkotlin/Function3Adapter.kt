/*
 * apply forwards the three values in order to the lambda and returns its result; all types are
 * Any, so callers must cast.
 */
package io.reactivex.rxkotlin

import io.reactivex.functions.Function3

/**
 * Adapts a three-argument lambda to RxJava's Function3, untyped on every argument.
 */
internal class Function3Adapter(private val lambda: (Any, Any, Any) -> Any) : Function3<Any, Any, Any, Any> {
    override fun apply(v1: Any, v2: Any, v3: Any) = lambda(v1, v2, v3)
}
