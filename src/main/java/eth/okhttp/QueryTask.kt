/*
 * Builds a GET request from request.url, with each entry of request.params appended as a query
 * parameter and request.headers added as headers.
 */
package eth.okhttp

import android.net.Uri
import eth.data.Request
import okhttp3.OkHttpClient

open class QueryTask<T>(
    httpClient: OkHttpClient,
    request: Request
) : OkHttpTask<T>(httpClient, request) {

    /**
     * Values become text through string templating, so a null value becomes the text null. For
     * example, params q=x and n=2 add q=x&n=2 after any query already in the URL.
     */
    private fun addQueryParams(builder: Uri.Builder, map: Map<String, *>?): Uri.Builder {
        map?.let {
            if (map.isNotEmpty()) {
                for (key in map.keys) {
                    builder.appendQueryParameter(key, "${map[key]}")
                }
            }
        }
        return builder
    }

    private fun buildUrl(): String {
        var builder = Uri.parse(request.url).buildUpon()
        builder = addQueryParams(builder, request.params)
        return builder.build().toString()
    }

    override fun buildRequest(): okhttp3.Request {
        var builder = okhttp3.Request
            .Builder()
            .get()
        builder = setUrl(builder, buildUrl())
        builder = addHeaders(builder, request.headers)

        return builder.build()
    }
}
