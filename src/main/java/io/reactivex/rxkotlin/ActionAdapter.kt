/*
 * RxJava calls run, which invokes the wrapped lambda once per call.
 */
package io.reactivex.rxkotlin

import io.reactivex.functions.Action

/**
 * Adapts a no-argument lambda to RxJava's Action.
 */
internal class ActionAdapter(private val lambda: () -> Unit) : Action {
    override fun run() = lambda()
}
