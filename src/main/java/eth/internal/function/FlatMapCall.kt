/*
 * Executes the source Call, passes a non-null value to flatMapper, then executes and returns the
 * Call it builds.
 */
package eth.internal.function

import app.bindings.Call
import app.bindings.ObservableSource

/**
 * Operator call for flatMap operation.
 */
internal class FlatMapCall<T, R>(
    private val source: Call<T>,
    private val flatMapper: (T) -> Call<R>
) : Call<R>(), ObservableSource<T> {
    override suspend fun execute(): CallResult<R> {
        val result = source.execute()
        // A null source value returns early, so flatMapper is never called.
        if (result.value == null) return CallResult()
        
        val mapperCall = flatMapper(result.value!!)
        return mapperCall.execute()
    }

    override fun source(): Call<T> = source
}
