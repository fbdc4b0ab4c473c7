/*
 * Turns a raw JSON response string into a FetchResult, with the errorcode field deciding success.
 * On success the data string is logged, cached and returned as the message.
 */
package lxtx.cl.net.parser

import eth.fetch.BaseConverter
import eth.fetch.FetchResult
import eth.data.Request
import log.Logger
import lxtx.cl.app.R
import app.util.CacheUtils
import org.json.JSONException
import org.json.JSONObject
import vector.util.ResourceHelper

class ErrorCodeParser: BaseConverter() {
    @Throws(JSONException::class)
    override fun parseResponse(`function`: Int?, response: String?, request: Request): FetchResult {
        val result = FetchResult()

        // Null or empty bodies skip JSON parsing and report a localized parse error, while
        // malformed non-empty text throws JSONException.
        if (response.isNullOrEmpty()) {
            result.errorMessage = ResourceHelper.getString(R.string.network_parse_error)
        } else {
            val jsonObject = JSONObject(response)
            val errorCode = jsonObject.optString("errorcode")
            result.errorCode = errorCode

            // Only the string "0" counts as success; a missing errorcode reads as "" and fails.
            if ("0" == errorCode) {
                val data = jsonObject.optString("data")
                Logger.log(data)
                CacheUtils.save(data)
                result.message = data
                result.success = true
            } else {
                result.errorMessage = jsonObject.optString("message")
            }
        }

        return result
    }
}
