/*
 * Base for a single request whose subclasses implement execute, doRequest and cancel. Callers
 * register progress, success and failure callbacks through chained setters before execution.
 * Subclasses pass the raw response to handleResult, which tries each configured Converter in order
 * with gson. It reports the first non-null result, or the last converter's null or exception as a
 * failure.
 */
package app.bindings

import eth.fetch.Converter
import eth.json.JsonCodec
import eth.data.Progress
import eth.data.Request
import eth.data.RequestWrapper
import java.io.IOException

/**
 * 任务
 */
abstract class Task<T>(protected val request: Request) {
    //配置的解析器
    internal var parsers: List<Converter>? = null

    //配置的json解析器
    internal lateinit var gson: JsonCodec

    //请求失败执行
    protected var onFailure: ((Throwable) -> Unit)? = null

    //请求成功执行
    protected var onSuccess: ((T) -> Unit)? = null

    //进度回调
    protected var onProgress: ((Progress) -> Unit)? = null

    //设置进度监听
    fun onProgress(onProgress: (Progress) -> Unit): Task<T> {
        this.onProgress = onProgress
        return this
    }

    //执行请求成功后监听
    fun onSuccess(onSuccess: (T) -> Unit): Task<T> {
        this.onSuccess = onSuccess
        return this
    }

    //执行请求失败后监听
    fun onFailure(onFailure: (Throwable) -> Unit): Task<T> {
        this.onFailure = onFailure
        return this
    }

    //处理解析返回数据
    @Suppress("UNCHECKED_CAST")
    protected fun handleResult(result: RequestWrapper) {
        // With no converter list, the response body's name becomes the failure message.
        if (parsers == null) {
            onFailure?.invoke(Throwable(result.body?.name))
        } else {
            // An empty list invokes neither callback.
            parsers?.forEachIndexed { index, converter ->
                try {
                    val data = converter.convert<Any>(result, gson)
                    // A null result or an exception from any converter but the last just moves on
                    // to the next, and the first non-null result wins.
                    if (data != null) {
                        onSuccess?.invoke(data as T)
                        return
                    } else if (index == parsers!!.lastIndex) {
                        onFailure?.invoke(Throwable(result.body?.name))
                        return
                    }
                } catch (throwable: Throwable) {
                    if (index == parsers!!.lastIndex) {
                        onFailure?.invoke(throwable)
                        return
                    }
                }
            }

        }
    }

    /**
     * 执行请求
     */
    abstract fun execute()

    /**
     * 执行请求
     */
    @Throws(IOException::class)
    abstract fun doRequest()

    /**
     * 取消请求
     */
    abstract fun cancel()
}
