/*
 * Declares a factory that turns a Request into a typed Task, plus a fluent builder for connect,
 * read and write timeouts.
 */
package app.bindings

import eth.data.Request
import java.util.concurrent.TimeUnit

/**
 * HTTP服务
 */
interface NetworkService {
    fun <T> createTask(request: Request): Task<T>

    interface Builder {
        fun setConnectTimeout(timeout: Long, unit: TimeUnit): Builder
        fun setReadTimeout(timeout: Long, unit: TimeUnit): Builder
        fun setWriteTimeout(timeout: Long, unit: TimeUnit): Builder
        fun build(): NetworkService
    }
}
