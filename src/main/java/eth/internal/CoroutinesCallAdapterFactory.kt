/*
 * Factory that claims only return types whose raw class is Call and returns null for every other
 * type. The adapter's response type is whatever paramUpperBound derives from the return type. Each
 * Task is adapted into a NetworkCall.
 */
package eth.internal

import app.bindings.Call
import app.bindings.NetworkCall
import app.bindings.Task
import eth.bind.paramUpperBound
import java.lang.reflect.Type

/**
 * 用协程实现Call<T>
 */
class CoroutinesCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type): CallAdapter<*, *>? {
        // The comparison uses the erased class, so Call<User> and Call<List<User>> both match.
        if (toRawClass(returnType) != Call::class.java) {
            return null
        }
        val upperBound = returnType.paramUpperBound()
        return CoroutinesCallAdapter(upperBound)
    }


    class CoroutinesCallAdapter(private val type: Type) : CallAdapter<Any, Call<*>> {
        override fun adapt(task: Task<Any>): Call<*> {
            return NetworkCall.create(task)
        }

        override fun responseType(): Type = type
    }
}
