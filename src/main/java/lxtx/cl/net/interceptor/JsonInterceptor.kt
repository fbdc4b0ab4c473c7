/*
 * Marks requests as JSON when their custom parameters ask for it. GET and download requests pass
 * through untouched, and every other request gets a new builder that applyJsonType may change
 * before it is sent on.
 */
package lxtx.cl.net.interceptor

import eth.interceptor.Interceptor
import eth.data.ContentType
import eth.data.HttpMethod
import eth.data.Request
import eth.model.Response

/**
 * 拦截请求，如果是json请求则设置json类型
 */
class JsonInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return if (request.method == HttpMethod.DOWNLOAD || request.method == HttpMethod.GET) {
            //下载请求和Get请求不做处理
            chain.proceed(request)
        } else {
            val builder = request.newBuilder()
            chain.proceed(applyJsonType(builder, request).build())
        }
    }

    /**
     * 设置json请求类型
     */
    private fun applyJsonType(builder: Request.Builder, request: Request): Request.Builder {
        request.customizeParams?.let {
            // The flag must be exactly the string "true"; a null map, a missing key or any other
            // value leaves the content type as built.
            if (it[JSON_KEY] == TRUE_VALUE) {//如果传入的是true aka json请求
                builder.contentType(ContentType.JSON)
            }
        }
        return builder
    }

    companion object {
        const val JSON_KEY = "json"
        const val TRUE_VALUE = "true"
    }
}
