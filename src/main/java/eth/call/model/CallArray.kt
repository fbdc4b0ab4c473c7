/*
 * Wraps the given vararg values so that each execute call returns them copied into a new list
 * inside a CallResult.
 */
package eth.call.model

import app.bindings.Call

class CallArray<T>(private vararg val array: T) : Call<Any?>() {
    override suspend fun execute(): CallResult<Any?> {
        return CallResult(array.toList())
    }
}
