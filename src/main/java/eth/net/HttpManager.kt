package eth.net

import app.bindings.NetworkService
import app.bindings.Task
import eth.data.HttpMethod
import eth.data.Request
import eth.okhttp.BodyTask
import eth.okhttp.GetTask
import eth.okhttp.UploadTask
import okhttp3.OkHttpClient

/**
 * The OkHttp side of eth: one client, with [RetryInterceptor] for @Retry methods, and the
 * [NetworkService] that makes the task for each request.
 */
class HttpManager private constructor() {

    private val httpClient = OkHttpClient.Builder().addInterceptor(RetryInterceptor()).build()

    private val service = object : NetworkService {
        override fun <T> createTask(request: Request): Task<T> = when (request.method) {
            HttpMethod.GET, HttpMethod.DOWNLOAD -> GetTask(httpClient, request)
            HttpMethod.UPLOAD -> UploadTask(httpClient, request)
            else -> BodyTask(httpClient, request)
        }
    }

    fun client(): NetworkService = service

    companion object {
        private val manager by lazy { HttpManager() }

        @JvmStatic
        fun getInstance(): HttpManager = manager
    }
}
