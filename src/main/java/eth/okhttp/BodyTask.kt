package eth.okhttp

import eth.data.Charset2
import eth.data.ContentType
import eth.data.Request
import eth.progress.ProgressRequestBody
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import java.io.File
import java.nio.charset.Charset

/**
 * A request that sends its params in a body: a form by default, JSON for [ContentType.JSON],
 * multipart for [ContentType.FORM] or when it carries files. The verb is the request's method.
 */
open class BodyTask<T>(
    httpClient: OkHttpClient,
    request: Request
) : OkHttpTask<T>(httpClient, request) {

    open fun okhttp3.Request.Builder.method(progressBody: ProgressRequestBody) {
        method(request.method.name, progressBody)
    }

    override fun buildRequest(): okhttp3.Request {
        val builder = setUrl(addHeaders(okhttp3.Request.Builder(), request.headers), request.url)
        builder.method(ProgressRequestBody(buildBody(), onProgress))
        return builder.build()
    }

    private fun buildBody(): RequestBody {
        val charset = (request.charset ?: Charset2.UTF8).type
        val params = request.params.orEmpty()
        val files = request.fileParams.orEmpty()
        return if (files.isNotEmpty() || request.contentType == ContentType.FORM) {
            MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                params.forEach { (key, value) -> addFormDataPart(key, value.toString()) }
                files.forEach { (key, value) ->
                    val file = value as File
                    addFormDataPart(key, file.name, RequestBody.create(MediaType.parse(ContentType.FORM.type), file))
                }
            }.build()
        } else if (request.contentType == ContentType.JSON) {
            RequestBody.create(MediaType.parse("${ContentType.JSON.type}; charset=$charset"), gson.toJson(params))
        } else {
            FormBody.Builder(Charset.forName(charset)).apply {
                params.forEach { (key, value) -> add(key, value.toString()) }
            }.build()
        }
    }
}
