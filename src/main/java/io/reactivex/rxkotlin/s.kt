package io.reactivex.rxkotlin

import io.reactivex.functions.Action

/**
 * Adapts a no-argument lambda to RxJava's Action.
 */
internal class s(private val a: () -> Unit) : Action {
    override fun run() = a()
}
