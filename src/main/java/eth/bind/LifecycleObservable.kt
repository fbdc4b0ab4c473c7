package eth.bind

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.rxjava.rxlife.life
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import log.Logger

class LifecycleObservable<T>(
    val source: Observable<T>,
    val owner: LifecycleOwner?,
    val event: Lifecycle.Event? = null
) {

    /**
     * With no owner the subscription is never tied to a lifecycle.
     */
    fun subscribeObserver(observer: Observer<T>) {
        val owner = owner
        if (owner == null) {
            source.subscribe(observer)
        } else {
            // 跟随owner的生命周期自动取消订阅
            val event = event
            // With no event given, the two-argument form is used.
            if (event != null) {
                source.life(owner, event).subscribe(observer)
            } else {
                source.life(owner).subscribe(observer)
            }
        }
    }

    /**
     * Ignores owner and event; errors go to the handler set with [onError].
     */
    fun subscribe(onNext: (T) -> Unit): Disposable = source.subscribe(Consumer { onNext(it) }, onError)

    private var onError: Consumer<in Throwable> = Consumer { Logger.log(it) }

    /** Handles the errors of a later [subscribe]; without it they are only logged. */
    fun onError(consumer: Consumer<in Throwable>) = apply { onError = consumer }

    fun subscribe(onNext: Consumer<in T>): Disposable = source.subscribe(onNext, onError)

}
