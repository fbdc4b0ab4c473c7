/*
 * Wraps a Task as an RxJava Observable. Each subscription hands the observer a TaskDisposable for
 * the task, connects the task's success and failure callbacks to the observer, then runs the task.
 * Results and errors are dropped once disposed, but progress always goes to onProgress.
 */
package app.bindings

import eth.internal.TaskDisposable
import eth.data.Progress
import io.reactivex.Observable
import io.reactivex.Observer

class NetworkObservable<T> private constructor(private val task: Task<T>) :
    Observable<T>() {
    internal var onProgress: ((Progress) -> Unit)? = null

    companion object {
        fun <T> create(task: Task<T>): NetworkObservable<T> {
            return NetworkObservable(task)
        }
    }

    override fun subscribeActual(observer: Observer<in T>?) {
        val disposable = TaskDisposable(task)
        observer?.onSubscribe(disposable)
        try {
            task.onProgress {
                onProgress?.invoke(it)
            }.onSuccess {
                if (disposable.isDisposed.not()) {
                    observer?.onNext(it!!)
                    observer?.onComplete()
                }
            }.onFailure {
                if (disposable.isDisposed.not()) {
                    observer?.onError(it)
                }
            }.execute()
        } catch (e: Exception) {
            // Exceptions thrown while setting up or starting the task reach onError unless the
            // subscription is already disposed.
            if (disposable.isDisposed.not()) {
                observer?.onError(e)
            }
        }
    }
}
