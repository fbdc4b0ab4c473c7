/*
 * Resends a request when sending throws or the response is unsuccessful, with per-request settings
 * taken from the RETRY_COUNT and RETRY_DELAY headers. Unless both headers parse to non-zero
 * values, the request goes through once unchanged. Otherwise the headers are stripped and each
 * retry sleeps the delay first.
 */
package eth.net

import log.Logger
import okhttp3.Interceptor
import okhttp3.Response

internal class RetryInterceptor : Interceptor {
    /**
     * A count of 3 allows four retries, because this check passes at 3, 2, 1 and 0.
     */
    private fun shouldRetry(response: Response?, retryCount: Int): Boolean {
        return if (response == null) {
            // 发生异常，需要重试
            retryCount >= 0
        } else !response.isSuccessful && retryCount >= 0// 服务相响应状态码错误，并且本次接口请求允许重试
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // 重试次数控制
        var retryCount = 0
        // 重试间隔时间
        var retryDelay: Long = 0
        try {
            // A malformed value leaves the later fields at 0, which disables retrying.
            retryCount = request.headers().get("RETRY_COUNT")?.toInt() ?: 0
            retryDelay = request.headers().get("RETRY_DELAY")?.toLong() ?: 0
        } catch (ignored: Exception) {
        }
        val shouldRetry = retryCount != 0 && retryDelay != 0L
        if (!shouldRetry) {
            return chain.proceed(request)
        }
        // 重试时移除原有自定义重试信息
        request = request.newBuilder().removeHeader("RETRY_COUNT").removeHeader("RETRY_DELAY").build()
        // 发送API请求，并等待响应
        var response: Response? = null
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            Logger.log(e)
        }
        while (shouldRetry(response, retryCount)) {
            try {
                retryCount--
                Thread.sleep(retryDelay)
                response?.close()
                // Clearing the response first makes a resend that throws count as an exception in
                // shouldRetry.
                response = null
                response = chain.proceed(request) // 重发请求
                Logger.log("重试 = $retryCount")
            } catch (e: Exception) {
                Logger.log(e)
            }
        }
        // When every attempt threw, this last send runs outside any try.
        if (response == null) {
            response = chain.proceed(request)
        }
        return response
    }
}
