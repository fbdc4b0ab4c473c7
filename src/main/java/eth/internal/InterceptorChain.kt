/*
 * Each chain object holds one position in the interceptor list. Its proceed builds the chain for
 * the next position and hands that to the interceptor at the current position.
 */
package eth.internal

import eth.interceptor.Interceptor
import eth.data.Request
import eth.model.Response

class InterceptorChain(
    private val interceptors: List<Interceptor>,
    private val index: Int,
    private val request: Request
) : Interceptor.Chain {
    override fun request(): Request {
        return request
    }

    override fun proceed(request: Request): Response {
        val next = InterceptorChain(interceptors, index + 1, request)
        if (index < interceptors.size && index >= 0) {
            val interceptor = interceptors[index]
            return interceptor.intercept(next)
        }
        // Past the last interceptor, or at a negative index, the request is just wrapped in a
        // Response. For example, with two interceptors starting at 0, the chain at index 2 ends
        // here.
        return Response(request)
    }
}
