/*
 * Stores a lambda and runs it on every execute call, not at construction, so anything it throws
 * reaches the caller of execute.
 */
package eth.call.model

import app.bindings.Call

class CallCallable<T>(private val callable: () -> T) : Call<T?>() {
    override suspend fun execute(): CallResult<T?> {
        return CallResult(callable())
    }
}
