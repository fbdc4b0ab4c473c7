/*
 * Runs the source Call, hands any non-null value to the consumer, then returns that same result.
 */
package eth.internal.function

import app.bindings.Call
import app.bindings.ObservableSource

/**
 * Operator call for doOnSuccess operation.
 */
internal class DoOnSuccessCall<T>(
    private val source: Call<T>,
    private val consumer: (T) -> Unit
) : Call<T>(), ObservableSource<T> {
    override suspend fun execute(): CallResult<T> {
        val result = source.execute()
        // A null value skips the consumer entirely.
        result.value?.let { consumer(it) }
        return result
    }

    override fun source(): Call<T> = source
}
