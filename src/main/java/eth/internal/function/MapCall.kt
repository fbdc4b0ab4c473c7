/*
 * Executes the source Call and, when its value is non-null, transforms it with mapper into a new
 * CallResult.
 */
package eth.internal.function

import app.bindings.Call
import app.bindings.ObservableSource

/**
 * Operator call for map operation.
 */
internal class MapCall<T, R>(
    private val source: Call<T>,
    private val mapper: (T) -> R
) : Call<R>(), ObservableSource<T> {
    override suspend fun execute(): CallResult<R> {
        val value = source.execute().value
        // A null source value yields an empty CallResult without calling mapper.
        return if (value != null) {
            val newValue = mapper(value)
            CallResult(newValue)
        } else {
            CallResult()
        }
    }

    override fun source(): Call<T> = source
}
