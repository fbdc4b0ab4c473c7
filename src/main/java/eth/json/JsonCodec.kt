package eth.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapterFactory
import java.lang.reflect.Type

/**
 * The JSON codec of eth (on Gson): the converters decode response data with it, the creators
 * encode and decode intent extras, the signature encodes non-primitive params.
 */
class JsonCodec private constructor(private val gson: Gson) {

    fun toJson(value: Any?): String = gson.toJson(value)

    fun <T> fromJson(json: String?, type: Type): T? = gson.fromJson<T>(json, type)

    fun <T> fromJson(json: String?, type: Class<T>): T? = gson.fromJson(json, type)

    companion object {
        private val default by lazy { create() }

        /** The shared default codec */
        @JvmStatic
        fun json(): JsonCodec = default

        @JvmStatic
        @JvmOverloads
        fun create(typeFactories: List<TypeAdapterFactory>? = null, pretty: Boolean = true): JsonCodec {
            val builder = GsonBuilder()
            if (pretty) builder.setPrettyPrinting()
            typeFactories?.forEach { builder.registerTypeAdapterFactory(it) }
            return JsonCodec(builder.create())
        }
    }
}
