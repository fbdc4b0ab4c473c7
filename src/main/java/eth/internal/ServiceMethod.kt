/*
 * Builds a Request from a service interface method by reflection. Method annotations set the HTTP
 * method, the URL, headers, customize entries and retry settings. Parameter annotations then add
 * query values, files, headers, path replacements and customize entries from the call's arguments.
 * Method annotations are parsed first, so a parameter-level Url overrides the URL they set and
 * Path edits it. Host and return type are applied last.
 */
package eth.internal

import eth.annotation.method.Customizes
import eth.annotation.method.Headers
import eth.annotation.method.Host
import eth.annotation.method.Retry
import eth.annotation.method.type.Delete
import eth.annotation.method.type.Download
import eth.annotation.method.type.Get
import eth.annotation.method.type.Post
import eth.annotation.method.type.Put
import eth.annotation.method.type.Upload
import eth.annotation.param.Customize
import eth.annotation.param.File
import eth.annotation.param.Header
import eth.annotation.param.Path
import eth.annotation.param.Query
import eth.annotation.param.Url
import eth.interceptor.HostInterceptor
import eth.data.HttpMethod
import eth.data.Request
import java.lang.reflect.Method

/**
 * 解析service接口方法定义构建request
 */
object ServiceMethod {

    fun method(baseUrl: String?, method: Method, params: Array<Any?>?): Request {
        val methodAnnotations = method.annotations
        // 方法注解
        val requestBuilder =
            parseMethodAnnotations(
                Request.Builder(),
                methodAnnotations,
                baseUrl
            )
        val parameterAnnotations = method.parameterAnnotations
        // 参数注解
        parseParamAnnotations(
            requestBuilder, parameterAnnotations, params
        )
        // Host is always set from baseUrl here. A Host annotation only records its value under the
        // HostInterceptor key, which HostInterceptor applies when the chain runs.
        return requestBuilder
            .host(baseUrl)
            .returnType(method.genericReturnType)
            .build()
    }

    private fun parseParamAnnotations(
        requestBuilder: Request.Builder,
        parameterAnnotations: Array<Array<Annotation>?>?,
        params: Array<Any?>?
    ): Request.Builder {
        // When either array is null, the builder keeps only what the method annotations set.
        if (parameterAnnotations == null || params == null) {
            return requestBuilder
        }
        val paramSize = parameterAnnotations.size
        val size = params.size
        // Throws IllegalArgumentException when fewer arguments are passed than there are annotated
        // parameter slots.
        require(size >= paramSize) { "Argument count ($size) doesn't match expected Annotation count ($paramSize" }
        for (i in 0 until size) {
            // Null arguments are skipped, so a parameter given null adds no query key, header,
            // file or path replacement.
            val param = params[i] ?: continue
            val annotations = parameterAnnotations[i] ?: continue
            for (annotation in annotations) {
                // A parameter may carry several annotations, and each is applied in turn;
                // unrecognised annotations are ignored.
                when (annotation) {
                    is Query -> {
                        val key = annotation.value
                        AnnotationValueChecker.checkValue(key, annotation)
                        requestBuilder.param(key, param)
                    }
                    is File -> {
                        val key = annotation.value
                        AnnotationValueChecker.checkValue(key, annotation)
                        requestBuilder.paramFile(key, param)
                    }
                    is Url -> {
                        // Replaces whatever URL the verb annotation built, including its host
                        // prefix.
                        requestBuilder.url(param.toString())
                    }
                    is Header -> {
                        val key = annotation.value
                        AnnotationValueChecker.checkValue(key, annotation)
                        requestBuilder.header(key, param)
                    }
                    is Path -> {
                        val key = annotation.value
                        AnnotationValueChecker.checkValue(key, annotation)
                        // Hands replaceUrl the placeholder text and the argument's string, e.g.
                        // key "id" with argument 42 gives "{id}" and "42".
                        requestBuilder.replaceUrl("{$key}", param.toString())
                    }
                    is Customize -> {
                        val key = annotation.value
                        // Unlike the other keyed annotations, Customize keys are not checked for
                        // emptiness.
                        requestBuilder.customize(key, param)
                    }
                    else -> {
                    }
                }
            }
        }
        return requestBuilder
    }

    /**
     * 检查注解值
     */
    private object AnnotationValueChecker {
        fun checkValue(value: String, annotation: Annotation) {
            require(value.isNotEmpty()) { "${annotation.javaClass.simpleName} Annotation must set value" }
        }
    }

    private fun parseMethodAnnotations(
        requestBuilder: Request.Builder,
        methodAnnotations: Array<Annotation>?,
        baseUrl: String?
    ): Request.Builder {
        // A null annotation array is rejected. An empty array passes and leaves no method or URL
        // set.
        if (methodAnnotations == null) {
            throw IllegalArgumentException("Method must set Annotation")
        }
        // A Host annotation changes host only for verb annotations handled after it in this loop.
        var host = baseUrl
        for (annotation in methodAnnotations) {
            when (annotation) {
                is Get -> {
                    requestBuilder.method(HttpMethod.GET)
                    // Plain string concatenation: host "base/" and value "user" give "base/user".
                    // A null host puts the text "null" in front.
                    requestBuilder.url(host + annotation.value)
                }
                is Post -> {
                    requestBuilder.method(HttpMethod.POST)
                    requestBuilder.url(host + annotation.value)
                }
                is Download -> {
                    requestBuilder.method(HttpMethod.DOWNLOAD)
                    requestBuilder.url(host + annotation.value)
                }
                is Upload -> {
                    requestBuilder.method(HttpMethod.UPLOAD)
                    requestBuilder.url(host + annotation.value)
                }
                is Put -> {
                    requestBuilder.method(HttpMethod.PUT)
                    requestBuilder.url(host + annotation.value)
                }
                is Delete -> {
                    requestBuilder.method(HttpMethod.DELETE)
                    requestBuilder.url(host + annotation.value)
                }
                is Headers -> {
                    // Each entry of the annotation's array becomes one header.
                    annotation.value.forEach {
                        requestBuilder.header(it.key, it.value)
                    }
                }
                is Customizes -> {
                    annotation.value.forEach {
                        requestBuilder.customize(it.key, it.value)
                    }
                }
                is Retry -> {
                    // Retry copies both its count and its delay onto the builder.
                    requestBuilder.count(annotation.count)
                    requestBuilder.delay(annotation.delay)
                }
                is Host -> {
                    host = annotation.value
                    // The value is also stored as a customize entry so HostInterceptor can swap
                    // the request's host when the chain runs.
                    requestBuilder.customize(HostInterceptor.HOST_INTERCEPTOR_KEY, host)
                }
                else -> {}
            }
        }
        return requestBuilder
    }

}
