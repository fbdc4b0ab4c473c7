/*
 * Contract for turning a completed request wrapper into a typed value.
 */
package eth.fetch

import eth.data.RequestWrapper
import eth.json.JsonCodec

/**
 * 数据转换
 */
interface Converter {

    @Throws(Throwable::class)
    fun <T> convert(result: RequestWrapper, gson: JsonCodec): T?
}
