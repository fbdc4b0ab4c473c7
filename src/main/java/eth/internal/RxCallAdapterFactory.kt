/*
 * Factory that claims only return types whose raw class is RxJava's Observable and returns null
 * for any other type. The adapter reports the type paramUpperBound derives as its response type.
 * It wraps each Task in a NetworkObservable.
 */
package eth.internal

import app.bindings.NetworkObservable
import app.bindings.Task
import eth.bind.paramUpperBound
import io.reactivex.Observable
import java.lang.reflect.Type

class RxCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type): CallAdapter<*, *>? {
        if (toRawClass(returnType) != Observable::class.java) {
            return null
        }
        val upperBound = returnType.paramUpperBound()
        return RxCallAdapter(upperBound)
    }


    class RxCallAdapter(private val type: Type) : CallAdapter<Any, Observable<*>> {
        override fun adapt(task: Task<Any>): Observable<*> {
            return NetworkObservable.create(task)
        }

        override fun responseType(): Type = type
    }
}
