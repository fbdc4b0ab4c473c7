/*
 * Runs a Task's Request through OkHttp, either queued (doRequest) or blocking on the caller's
 * thread (execute), and turns the outcome into a RequestWrapper or a failure. Subclasses supply
 * buildRequest, usually with the addHeaders and setUrl helpers. The resulting Call is created
 * lazily and shared by doRequest, execute and cancel. Responses flow through handleResponse into
 * handleResult. IOExceptions, and in execute also non-2xx responses, flow through handleFailure
 * into onFailure.
 */
package eth.okhttp

import app.bindings.Task
import eth.data.HttpMethod
import eth.data.Payload
import eth.data.Request
import eth.data.RequestWrapper
import eth.progress.ProgressResponseBody
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException

abstract class OkHttpTask<T>(
    private val httpClient: OkHttpClient,
    request: Request
) : Task<T>(request) {

    /**
     * Built on first use by doRequest, execute or cancel. Since an OkHttp Call runs at most once,
     * a task can be started only once.
     */
    private val okHttpCall: Call by lazy { httpClient.newCall(buildRequest()) }

    final override fun doRequest() {
        // OkHttp calls onResponse for any HTTP status, so on this path error responses also reach
        // handleResponse.
        okHttpCall.enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                handleFailure(call, e)
            }

            override fun onResponse(call: Call, response: Response) {
                handleResponse(call, response)
            }

        })
    }

    final override fun execute() {
        val response = okHttpCall.execute()
        if (response.isSuccessful) {
            handleResponse(okHttpCall, response)
        } else {
            // Closed here because handleFailure never reads it; the status survives only in the
            // exception text.
            response.close()
            handleFailure(okHttpCall, IOException(response.toString()))
        }
    }

    final override fun cancel() {
        okHttpCall.cancel()
    }

    abstract fun buildRequest(): okhttp3.Request

    protected fun addHeaders(builder: okhttp3.Request.Builder, headers: Map<String, Any>?): okhttp3.Request.Builder {
        headers?.let {
            for ((key, value) in it) {
                builder.addHeader(key, value.toString())
            }
        }

        return builder
    }

    protected fun setUrl(builder: okhttp3.Request.Builder, url: String?): okhttp3.Request.Builder {
        url?.let {
            builder.url(it)
        }

        return builder
    }

    private fun handleResponse(call: Call, response: Response) {
        // A canceled call yields no result.
        if (call.isCanceled) return

        val requestWrapper = RequestWrapper(request)

        val payload = Payload()
        requestWrapper.body = payload

        val body: ResponseBody? = response.body()

        if (request.method === HttpMethod.DOWNLOAD) {
            // Left unread so the caller consumes it, reporting progress to onProgress as bytes
            // arrive. Other methods read the whole body into a string, which also closes it.
            payload.stream = body?.let { ProgressResponseBody(it, onProgress).byteStream() }

        } else {
            payload.name = body?.string()
        }

        payload.size = body?.contentLength()

        // The HTTP status code, such as 404, is carried in retryCount.
        requestWrapper.retryCount = response.code()

        handleResult(requestWrapper)
    }

    private fun handleFailure(call: Call, exc: IOException) {
        var exception: Throwable = exc
        // Network-level errors, and errors on a canceled call, are replaced by an empty Throwable,
        // so onFailure sees no message for them. Other IOExceptions pass through unchanged.
        exception = when (exc) {
            is SocketTimeoutException,
            is UnknownHostException,
            is ConnectException,
            is UnknownServiceException,
            is SocketException -> Throwable()
            else -> {
                if (call.isCanceled) Throwable()
                else exception
            }
        }
        onFailure?.invoke(exception)
    }
}
