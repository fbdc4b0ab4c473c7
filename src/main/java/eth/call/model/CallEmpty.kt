/*
 * Provides a Call whose execute returns a CallResult built with no arguments.
 */
package eth.call.model

import app.bindings.Call

class CallEmpty : Call<Any>() {
    companion object {
        /**
         * This is created once with the companion, so every getEmpty call returns this same
         * instance.
         */
        private val EMPTY: Call<Any> = CallEmpty()
        fun getEmpty(): Call<Any> {
            return EMPTY
        }
    }

    override suspend fun execute(): CallResult<Any> {
        return CallResult()
    }
}
