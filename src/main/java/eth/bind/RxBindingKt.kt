package eth.bind

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.bindings.Binder
import app.bindings.NetworkObservable
import app.bindings.RxBinder
import eth.data.Progress
import eth.data.live.ListLiveData
import eth.data.live.NLive
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.internal.fuseable.HasUpstreamObservableSource
import io.reactivex.schedulers.Schedulers

/**
 * Only a network source itself or a chain built on one can report progress; any other observable
 * ignores the listener.
 */
fun <T> Observable<T>.setOnProgressListener(listener: (progress: Progress) -> Unit) {
    when {
        this is NetworkObservable<*> -> onProgress = listener
        this is HasUpstreamObservableSource<*> -> {
            // walk up the upstream chain until the network source is found
            var wrapped: ObservableSource<*>? = source()
            // The loop stops at the first network source or at a stage with no upstream, so it
            // ends even when no network source exists.
            while (wrapped !is NetworkObservable<*> && wrapped is HasUpstreamObservableSource<*>)
                wrapped = (wrapped as HasUpstreamObservableSource<*>).source()
            // If no network source is reached, the listener is dropped without notice.
            if (wrapped is NetworkObservable<*>) wrapped.onProgress = listener
        }
    }
}

fun <T : Any> Observable<out T>.bind(live: NLive<T>): RxBinder<T> =
    RxBinder(this, live).refresh()

fun <T : Any> Observable<out List<T>>.bind(
    live: ListLiveData<T>,
    refresh: Boolean
): Binder<List<T>> =
    RxBinder(this, live).setCombineFun { old, new ->
        if (refresh) {
            new
        } else {
            // append the new items to the current ones
            val result = mutableListOf<T>()
            result.addAll(old ?: emptyList())
            if (new != null) result.addAll(new)
            result
        }
    }.refresh()

/** The names callers use for the two binds above, as extensions and as plain functions */
fun <T : Any> Observable<out List<T>>.bindList(live: ListLiveData<T>) = bind(live)

fun <T : Any> Observable<out List<T>>.bindList(live: ListLiveData<T>, refresh: Boolean) = bind(live, refresh)

@JvmName("bindTo")
fun <T : Any> bind(observable: Observable<out T>, live: NLive<T>) = observable.bind(live)

@JvmName("bindListTo")
fun <T : Any> bindList(observable: Observable<out List<T>>, live: ListLiveData<T>, refresh: Boolean) =
    observable.bind(live, refresh)

/** The form without a live: the work runs on io and the result comes on the main thread. */
fun <T> Observable<T>.bind(): LifecycleObservable<T> = LifecycleObservable(applyScheduler(), null)

fun <T> Observable<T>.bindLifecycle(owner: LifecycleOwner?, event: Lifecycle.Event? = null) =
    LifecycleObservable(this, owner, event)

/**
 * The default runs the upstream work on the io scheduler.
 */
fun <T> Observable<T>.applyScheduler(subscribeOn: Scheduler = Schedulers.io()) =
    compose(SchedulerTransformer.apply(subscribeOn))

fun <T : Any> Observable<T>.toLive(): ObservableToLive<T> =
    ObservableToLive(this)
