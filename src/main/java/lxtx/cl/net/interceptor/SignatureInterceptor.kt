/*
 * Signs every request except downloads. It turns the params into a sorted map of strings, passes
 * that map to SignUtil.sign, and sends the result in a Signature header.
 */
package lxtx.cl.net.interceptor

import eth.interceptor.Interceptor
import eth.json.JsonCodec
import eth.data.HttpMethod
import eth.data.Request
import eth.model.Response
import log.Logger
import app.util.SignUtil
import java.util.TreeMap

/**
 * 接口签名
 */
class SignatureInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        //下载请求不加签名
        return if (request.method == HttpMethod.DOWNLOAD) {
            chain.proceed(request)
        } else {
            val signature = buildSignature(request)
            chain.proceed(
                request.newBuilder()
                    .header("Signature", signature)
                    .build()
            )
        }
    }

    private fun buildSignature(request: Request): String {
        // TreeMap keeps the keys sorted, so the signed input does not depend on the order in which
        // params were added.
        val keyValueMap = TreeMap<String, String?>()
        // A request with no params is signed as an empty string, and the header is still added.
        val params = request.params ?: return ""
        for ((k, v) in params) {
            when(v) {
                is Int, is Float, is Double, is Long, is Byte, is ByteArray, is Char, is String, is Boolean -> {
                    keyValueMap[k] = v.toString()
                }
                else -> try {
                    keyValueMap[k] = JsonCodec.create(pretty = false).toJson(v)
                } catch (e: Exception) {
                    Logger.log(e)
                }
            }
        }
        val sign = SignUtil.sign(keyValueMap)
        keyValueMap.clear()
        return sign
    }
}
