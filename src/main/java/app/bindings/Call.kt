/*
 * Models a deferred value: subclasses implement the suspending execute, and subscribe launches it
 * on GlobalScope with the given context, then runs block with the result's value as receiver. The
 * operators wrap the current call in map, flatMap, success side-effect or filter calls. The
 * companion builds calls from one value, several items, a callable or nothing, and casts each to
 * the requested type.
 */
package app.bindings

import eth.call.model.CallArray
import eth.call.model.CallEmpty
import eth.call.model.CallCallable
import eth.call.model.CallValue
import eth.internal.function.DoOnSuccessCall
import eth.internal.function.FilterCall
import eth.internal.function.FlatMapCall
import eth.internal.function.MapCall
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class Call<T> {
    internal abstract suspend fun execute(): CallResult<T>

    fun subscribe(context: CoroutineContext = EmptyCoroutineContext, block: T?.() -> Unit) {
        GlobalScope.launch(context) {
            execute().also { block(it.value) }
        }
    }

    data class CallResult<T>(var value: T? = null)

    // Unchecked: only reinterprets the element type
    internal fun <R> cast() = this as Call<R>

    fun <R> map(mapper: (T) -> R): Call<R> = MapCall(this, mapper)

    fun <R> flatMap(mapper: (T) -> Call<R>): Call<R> = FlatMapCall(this, mapper)

    fun doOnSuccess(consumer: (T) -> Unit): Call<T> = DoOnSuccessCall(this, consumer)

    fun filter(predicate: (T) -> Boolean): Call<T> = FilterCall(this, predicate)

    companion object {
        fun <R> just(value: R): Call<R> = CallValue(value).cast()

        /**
         * Passing no items yields the empty call rather than an empty array call.
         */
        fun <R> of(vararg items: R): Call<R> = if (items.isEmpty()) empty() else CallArray(*items).cast()

        fun <R> empty(): Call<R> = CallEmpty.getEmpty().cast()

        fun <R> fromCallable(callable: () -> R): Call<R> = CallCallable(callable).cast()
    }
}
