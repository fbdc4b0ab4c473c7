/*
 * Converts responses into FetchResult and builds DownloadResult objects for downloads.
 * parseResponse requires both a 2xx status in function and a code of 100000 or 10000. On success
 * it may unwrap and decrypt the data before returning it as the message.
 */
package lxtx.cl.net.parser

import eth.fetch.BaseConverter
import eth.fetch.FetchResult
import eth.data.Request
import log.Logger
import lxtx.cl.app.R
import lxtx.cl.model.DownloadResult
import app.util.CryptoUtils
import app.util.StoragePaths
import org.json.JSONException
import org.json.JSONObject
import vector.util.ResourceHelper

/**
 * 实体类转换
 */
class ResponseParser: BaseConverter() {
    override val cacheDir: String? get() = StoragePaths.getDownloadPath()
    override val supportedTypes: Array<Class<*>> = arrayOf(DownloadResult::class.java)
    /**
     * No file is read here: the given name, path and length are wrapped in a new DownloadResult,
     * which is cast to the caller's T.
     */
    override fun <T> readCache(fileName: String?, filePath: String?, contentLength: Long): T? {
        val downloadResult = DownloadResult()
        downloadResult.contentLength = contentLength
        downloadResult.name = fileName
        downloadResult.path = filePath
        return downloadResult as T
    }
    @Throws(JSONException::class)
    override fun parseResponse(`function`: Int?, response: String?, request: Request): FetchResult{
        val result = FetchResult()
        if (response.isNullOrEmpty()) {
            result.errorMessage = ResourceHelper.getString(R.string.network_parse_error)
        } else {
            val json = JSONObject(response)
            // For example, function 204 with code "10000" succeeds, while function 200 with code
            // "0" or function 500 with code "100000" fails.
            var success = `function` in 200..299
            val code = json.optString("code")
            result.errorCode = code
            success = success && (code == "100000" || code == "10000")
            if (success) {
                var data = json.optString("data")
                val encrypt = json.optBoolean("encrypt")
                // When encrypt is true, data is itself a JSON object whose encrypt field holds the
                // text passed to CryptoUtils.decrypt.
                if (encrypt) {
                    data = JSONObject(data).optString("encrypt")
                    data = CryptoUtils.decrypt(data, "DECRYPT_KEY_PLACEHOLDER")
                }
                result.message = data
                result.success = true
            } else {
                Logger.error(response)
                result.errorMessage = json.optString("message")
            }
        }
        return result
    }
}
