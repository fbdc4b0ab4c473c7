package eth.interceptor

import eth.model.Response
import j.b_2

class PassThroughInterceptor : Interceptor {
    /**
     * Forwards the request unchanged and returns whatever the rest of the chain produces.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }

    private fun addEntries(builder: b_2.b_3, map: Map<String, Any>?): b_2.b_3 {
        return builder.apply {
            map?.forEach { entry ->
                a("${entry.key} = ${entry.value}")
            }
        }
    }
}
