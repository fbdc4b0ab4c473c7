/*
 * Lets a request carry its own host: when the request's customize parameters hold
 * HOST_INTERCEPTOR_KEY, the request is rebuilt with that value as host before being passed on.
 */
package eth.interceptor

import eth.model.Response

/**
 *改变请求base url
 */
class HostInterceptor : Interceptor {
    companion object {
        const val HOST_INTERCEPTOR_KEY = "hostInterceptorKey"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val customizeParams = request.customizeParams
        // ServiceMethod stores a Host annotation's value under this key. Requests without it go
        // through unchanged.
        if (customizeParams != null && customizeParams.containsKey(HOST_INTERCEPTOR_KEY)) {
            request = request.newBuilder().host(customizeParams[HOST_INTERCEPTOR_KEY]?.toString())
                .build()
        }
        return chain.proceed(request)
    }
}
