/*
 * Base Observer that reduces Rx callbacks to onSuccess and onFailure. Each emitted value goes to
 * onSuccess. Any error becomes an ApiError whose code is taken from an ApiException, is "-9003"
 * for a ConnectException, and is "-9001" otherwise.
 */
package eth.internal

import eth.data.ApiError
import eth.data.ApiException
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.net.ConnectException

abstract class TaskObserver<T> : Observer<T> {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(value: T & Any) {
        onSuccess(value)
    }

    override fun onError(e: Throwable) {
        var code: String = "-9001"
        if (e is ApiException) {
            code = e.code
        } else if (e is ConnectException) {
            code = "-9003"
        }
        onFailure(ApiError(code, e.message, e.cause))
    }

    abstract fun onSuccess(value: T)

    abstract fun onFailure(error: ApiError)
}
