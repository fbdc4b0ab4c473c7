// Stand-in for RxLife (com.rxjava.rxlife), which no registry serves. Not the library: only the
// members the app calls. It does the real work: the subscription is disposed when the owner's
// lifecycle reaches the given event (by default ON_DESTROY), or at once if the owner is already
// destroyed.
package com.rxjava.rxlife

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

fun <T> Observable<T>.life(owner: LifecycleOwner, event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY) =
    ObservableLife(this, owner, event)

class ObservableLife<T>(
    private val upstream: Observable<T>,
    private val owner: LifecycleOwner,
    private val event: Lifecycle.Event
) {

    fun subscribe(onNext: Consumer<in T>): Disposable = upstream.subscribe(onNext).also { bind(it) }

    fun subscribe(observer: Observer<in T>) {
        upstream.subscribe(object : Observer<T> {
            override fun onSubscribe(d: Disposable) {
                bind(d)
                observer.onSubscribe(d)
            }

            override fun onNext(t: T & Any) = observer.onNext(t)

            override fun onError(e: Throwable) = observer.onError(e)

            override fun onComplete() = observer.onComplete()
        })
    }

    private fun bind(disposable: Disposable) {
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            disposable.dispose()
            return
        }
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, e: Lifecycle.Event) {
                if (e == event || e == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    disposable.dispose()
                }
            }
        })
    }
}
