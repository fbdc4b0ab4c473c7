/*
 * Holds a value fixed at construction, and each execute call wraps that same value in a new
 * CallResult.
 */
package eth.call.model

import app.bindings.Call

class CallValue<T>(private val value: T) : Call<T?>() {
    override suspend fun execute(): CallResult<T?> {
        return CallResult(value)
    }
}
