/*
 * Describes an HTTP request whose fields only the nested Builder can set. Callers chain Builder
 * setters and call build() to get a Request. newBuilder() copies an existing request's values into
 * a fresh Builder, so a changed copy can be rebuilt. Retry settings go into the headers map under
 * the two companion keys.
 */
package eth.data

import java.lang.reflect.Type

class Request internal constructor() {

    companion object {
        /**
         * Header names that count() and delay() use to store retry settings alongside ordinary
         * headers.
         */
        const val RETRY_COUNT = "RETRY_COUNT"
        const val RETRY_DELAY = "RETRY_DELAY"
    }

    var method: HttpMethod = HttpMethod.GET
        private set

    var url: String? = null
        private set

    var host: String? = null
        private set

    var headers: HashMap<String, Any>? = null
        private set

    var params: HashMap<String, Any>? = null
        private set

    var fileParams: HashMap<String, Any>? = null
        private set

    var customizeParams: HashMap<String, Any>? = null
        private set

    var contentType: ContentType = ContentType.DEFAULT
        private set

    var charset: Charset2? = null
        private set

    var returnType: Type? = null
        private set

    fun newBuilder() = Builder(this)

    class Builder() {

        // Scalars are copied directly, and map entries are merged into this builder's own maps, so
        // edits here do not reach the source request's maps.
        internal constructor(request: Request) : this() {
            this.method = request.method
            this.url = request.url
            this.host = request.host
            this.contentType = request.contentType
            this.charset = request.charset
            request.headers?.let { this.headers.putAll(it) }
            request.params?.let { this.params.putAll(it) }
            request.fileParams?.let { this.fileParams.putAll(it) }
            request.customizeParams?.let { this.customizeParams.putAll(it) }
            this.returnType = request.returnType
        }

        // The maps are created on first access; build() reads all four, so a built Request gets
        // non-null maps, empty when nothing was added.
        private val headers by lazy { HashMap<String, Any>() }
        private val params by lazy { HashMap<String, Any>() }
        private val fileParams by lazy { HashMap<String, Any>() }
        private val customizeParams by lazy { HashMap<String, Any>() }

        private var method = HttpMethod.GET

        private var contentType = ContentType.DEFAULT

        private var charset: Charset2? = null

        private var host: String? = null

        private var url: String? = null

        private var returnType: Type? = null

        fun method(method: HttpMethod) = this.apply {
            this.method = method
        }

        fun url(url: String?) = this.apply {
            this.url = url
        }

        fun param(name: String, value: Any?) = this.apply {
            // A null value is ignored instead of stored, as in header, paramFile and customize.
            value ?: return@apply
            params[name] = value
        }

        fun paramFile(name: String, value: Any?) = this.apply {
            value ?: return@apply
            fileParams[name] = value
        }

        fun host(host: String?) = this.apply {
            // the previous host inside the url is swapped for the new one
            this.host?.let { oldHost ->
                host?.let { replaceUrl(oldHost, it) }
            }
            this.host = host
        }

        fun header(name: String, value: Any?) = this.apply {
            headers.put(name, value ?: return@apply)
        }

        // Every occurrence of key is replaced, not just the first; this does nothing while url is
        // null.
        fun replaceUrl(key: String, url: String) = this.apply {
            this.url = this.url?.replace(key, url)
        }

        fun customize(name: String, value: Any?) = this.apply {
            customizeParams[name] = value ?: return@apply
        }

        fun returnType(returnType: Type) = this.apply {
            this.returnType = returnType
        }

        fun contentType(type: ContentType) = this.apply {
            contentType = type
        }

        fun charset(charset: Charset2) = this.apply {
            this.charset = charset
        }

        // The count is stored as an Int and the delay as a Long, both as header values.
        fun count(count: Int) = this.apply {
            header(RETRY_COUNT, count)
        }

        fun delay(delay: Long) = this.apply {
            header(RETRY_DELAY, delay)
        }

        fun build() = Request().also { request ->
            request.method = method
            request.url = url
            request.host = host
            request.contentType = contentType
            request.charset = charset
            request.headers = headers
            request.params = params
            request.fileParams = fileParams
            request.customizeParams = customizeParams
            request.returnType = returnType
        }
    }
}
