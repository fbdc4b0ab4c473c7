/*
 * Collects subscriptions in a CompositeDisposable: `composite += d` and `d.addTo(composite)` both
 * call add, so disposing or clearing the container disposes them.
 */
package io.reactivex.rxkotlin

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Registers the disposable so clearing this container disposes it.
 */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

/**
 * Returns the same disposable after adding it, so calls can be chained.
 */
fun Disposable.addTo(compositeDisposable: CompositeDisposable) =
    apply { compositeDisposable.add(this) }
