/*
 * Feeds an NLive from an Observable. Refresh cancels any running subscription, sets LOADING on the
 * main thread and records the start time. It then subscribes to the source through schedulers and
 * lifecycle binding. A TaskObserver handles results and, while interval has not yet passed since
 * that start, delays dispatching the value or error until it has. This keeps LOADING visible for
 * at least interval milliseconds.
 */
package app.bindings

import eth.bind.applyScheduler
import eth.bind.bindLifecycle
import eth.bind.setOnProgressListener
import eth.internal.TaskObserver
import eth.data.ApiError
import eth.data.live.NLive
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class RxBinder<T>(
    private val observable: Observable<out T>,
    live: NLive<T>
) : Binder<T>(live) {
    /**
     * Handle for the current request subscription; refresh sets it, doAfterDelay may replace it,
     * and cancel disposes it.
     */
    private var dispose: Disposable? = null

    override fun cancel() {
        if (dispose != null && dispose?.isDisposed == false) {
            dispose?.dispose()
        }
    }

    override fun refresh(): RxBinder<T> {
        // Disposing the previous run first means a delayed result from it sees dispose already
        // disposed and is discarded.
        cancel()
        observable.setOnProgressListener {
            dispatchProgress(it)
        }
        Observable.fromCallable {
            dispatchState(NLive.State.LOADING)
            elapsed = System.currentTimeMillis()
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .flatMap { observable }
            .doOnSubscribe {
                dispose = it
            }
            .applyScheduler()
            .bindLifecycle(owner?.get())
            .subscribeObserver(subscribeObserver())
        return this
    }

    private fun doAfterDelay(delayTimes: Long, block: () -> Unit) {
        var delayDispose: Disposable? = null
        Observable.just(1)
            .delay(delayTimes, TimeUnit.MILLISECONDS)
            .doOnSubscribe { delayDispose = it }
            .applyScheduler()
            .bindLifecycle(owner?.get())
            .subscribe {
                // The delayed block runs only if the request was not cancelled in the meantime.
                // Otherwise only the delay subscription is disposed.
                if (dispose?.isDisposed == false) {
                    dispose?.dispose()
                    dispose = delayDispose
                    block()
                } else {
                    delayDispose?.dispose()
                }
            }
    }

    private fun subscribeObserver(): Observer<T> = object : TaskObserver<T>() {
        override fun onFailure(error: ApiError) {
            val block = {
                interval = 0
                dispatchError(error)
                dispatchState(NLive.State.ERROR)
            }
            // Remaining wait is interval minus the time since elapsed. For example, interval 500
            // with a start 200 ms ago gives a 300 ms delay, while zero or less dispatches at once.
            val currentInterval = interval - System.currentTimeMillis() + elapsed
            if (currentInterval > 0) {
                doAfterDelay(currentInterval, block)
            } else {
                block()
            }
        }

        override fun onSuccess(t: T) {
            val block = {
                interval = 0
                val original = combiner?.invoke(live.value, t) ?: t
                dispatchValue(original, t)
                dispatchState(NLive.State.SUCCESS)
            }
            val currentInterval = interval - System.currentTimeMillis() + elapsed
            if (currentInterval > 0) {
                doAfterDelay(currentInterval, block)
            } else {
                block()
            }
        }
    }
}
