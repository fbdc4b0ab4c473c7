/*
 * Executes the source Call and passes its value through only if it is non-null and the predicate
 * accepts it.
 */
package eth.internal.function

import app.bindings.Call
import app.bindings.ObservableSource

/**
 * Operator call for filter operation.
 */
internal class FilterCall<T>(
    private val source: Call<T>,
    private val predicate: (T) -> Boolean
) : Call<T>(), ObservableSource<T> {
    override suspend fun execute(): CallResult<T> {
        val value = source.execute().value
        return if (value != null) {
            // Rejected values and null values both yield an empty CallResult.
            if (predicate(value)) CallResult(value) else CallResult()
        } else {
            CallResult()
        }
    }

    override fun source(): Call<T> = source
}
