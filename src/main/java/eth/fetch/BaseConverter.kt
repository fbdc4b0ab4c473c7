/*
 * Turns a finished request into a typed result along one of two paths, chosen by the return type's
 * parameter bound. If that type is listed in supportedTypes, the body stream is saved under
 * cacheDir and readCache builds the value. Otherwise the subclass's parseResponse judges the raw
 * response. Its message is then cast directly for primitive types or decoded with the JSON codec.
 * Failures are reported as ApiException carrying a code string.
 */
package eth.fetch

import android.net.Uri
import eth.bind.isPrimitive
import eth.bind.paramUpperBound
import eth.data.ApiException
import eth.data.Request
import eth.data.RequestWrapper
import eth.json.JsonCodec
import log.Logger
import org.json.JSONException
import java.io.File
import java.io.RandomAccessFile
import java.lang.reflect.Type

abstract class BaseConverter : Converter {

    protected open val cacheDir: String? = null
        get() = field

    protected open val supportedTypes: Array<Class<*>> = emptyArray()

    protected open val cacheKey: String? = null
        get() = field

    final override fun <T> convert(result: RequestWrapper, gson: JsonCodec): T? {
        // A request without a return type matches no supported type and ends up returning null
        // from the parse path.
        var type: Type? = null
        result.request.returnType?.let {
            type = it.paramUpperBound()
        }
        if (isSupportedType(type)) {
            val localFile = download(result)
            if (!localFile.success) {
                throw ApiException("-9004", localFile.errorMessage)
            }
            // With the base readCache this yields null unless a subclass overrides it.
            return readCache(localFile.cacheKey, localFile.cachePath, localFile.size)
        }
        var fetchResult: FetchResult?
        try {
            fetchResult = parseResponse(
                result.retryCount,
                result.body?.name,
                result.request
            )
            if (!fetchResult.success) {
                throw ApiException(fetchResult.errorCode ?: "-9001", fetchResult.errorMessage)
            }
            return if (type != null && type!!.isPrimitive()) {
                // 基本数据类
                fetchResult.message as T?
            } else {
                type?.let { gson.fromJson(fetchResult.message, it) }
            }
        } catch (e: Throwable) {
            // An ApiException from the success check is rethrown as is, so its code survives; any
            // other error, such as a JSON failure, is wrapped with code -9001.
            if (e is ApiException) {
                throw e
            }
            Logger.error("数据解析失败\n${e.message}")
            // 数据解析异常
            throw ApiException("-9001", e.message, e)
        }
    }

    private fun isSupportedType(type: Type?): Boolean {
        return supportedTypes.contains(type)
    }

    protected open fun download(result: RequestWrapper): FetchResult {
        val fileResult = FetchResult()
        // Without a cacheDir the result stays unsuccessful with no message, so convert throws
        // -9004 with a null message.
        cacheDir?.let {
            // 创建文件夹
            val rootFile = File(it)
            if (!rootFile.exists() && !rootFile.mkdirs()) {
                fileResult.errorMessage = "文件夹创建失败"
                return fileResult
            }
            // Without a fixed key, the name is the URL's hash plus the last segment's extension,
            // e.g. a path ending in app.apk gives the hash followed by .apk. A URL with no path
            // falls back to the current time in milliseconds.
            var key = cacheKey
            if (key == null) {
                // 自动生成key
                val url = result.request.url
                var extension = ""
                val path = Uri.parse(url).path ?: ""
                if (url != null && path.isNotEmpty()) {
                    if (path.substringAfterLast("/").contains(".")) {
                        // The extension comes from the path, e.g. ".apk"
                        extension = path.substring(path.lastIndexOf("."))
                    }
                    key = "${url.hashCode()}$extension"
                } else {
                    key = "${System.currentTimeMillis()}"
                }
            }
            // Bytes go to a .temp file that is renamed to the key only after the copy loop ends.
            val file = File(rootFile, "${key}.temp")
            if (file.exists()) {
                file.delete()
            }
            try {
                // 开始下载
                result.body?.stream?.use { input ->
                    RandomAccessFile(file, "rw").use { output ->
                        val buffer = ByteArray(256 * 1024)
                        var count: Int
                        while (input.read(buffer).also { count = it } != -1) {
                            output.write(buffer, 0, count)
                        }
                    }
                }
                file.renameTo(File(rootFile, "${key}"))
                fileResult.success = true
                // Size comes from the body's declared size, not from the bytes written, and is 0
                // when absent.
                fileResult.size = result.body?.size ?: 0L
                fileResult.cachePath = it
                fileResult.cacheKey = key
            } catch (e: Throwable) {
                fileResult.errorMessage = "下载失败"
            }
        }
        return fileResult
    }

    /**
     * 解析原始数据
     * @param code 响应码
     * @param message 响应数据
     * @return FetchResult.message 执行成功返回的数据，将由gson转成实体类，如果return type为String，则直接原样返回
     */
    @Throws(JSONException::class)
    abstract fun parseResponse(code: Int?, message: String?, request: Request): FetchResult

    /**
     * Subclasses override this to build the result from the downloaded file; the default yields
     * null.
     */
    protected open fun <T> readCache(
        cacheKey: String?,
        cachePath: String?,
        size: Long
    ): T? {
        return null
    }

}
