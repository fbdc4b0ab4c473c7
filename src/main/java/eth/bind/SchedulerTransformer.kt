/*
 * Builds a reusable transformer that moves an Observable's subscription and disposal onto a chosen
 * scheduler; the private constructor leaves the static factory as the only way to create one.
 */
package eth.bind

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.JvmStatic

internal class SchedulerTransformer<T> private constructor(
    private val subscribeOnScheduler: Scheduler
) : ObservableTransformer<T, T> {
    /**
     * Operators and subscribers after this step receive items on the Android main thread.
     */
    override fun apply(upstream: Observable<T>): ObservableSource<T> =
        upstream.subscribeOn(subscribeOnScheduler)
            .unsubscribeOn(subscribeOnScheduler)
            .observeOn(AndroidSchedulers.mainThread())

    companion object {
        @JvmStatic
        fun <T> apply(subscribeOn: Scheduler): SchedulerTransformer<T> =
            SchedulerTransformer(subscribeOn)
    }
}
