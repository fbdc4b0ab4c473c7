/*
 * Declares a request step: an interceptor reads the chain's request and returns the Response from
 * proceeding.
 */
package eth.interceptor

import eth.data.Request
import eth.model.Response

/**
 * 请求拦截接口
 */
interface Interceptor {
    fun intercept(chain: Chain): Response

    interface Chain {
        fun request(): Request
        fun proceed(request: Request): Response
    }
}
