/*
 * Interceptor that changes nothing: it hands the chain's current request straight to proceed and
 * returns whatever Response the rest of the chain produces.
 */
package eth.interceptor

import eth.model.Response

class PassThroughInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }

    private fun addEntries(builder: StringBuilder, map: Map<String, Any>?): StringBuilder {
        return builder.apply {
            map?.forEach { entry ->
                appendLine("${entry.key} = ${entry.value}")
            }
        }
    }
}
