/*
 * Turns a service method's declared return type into a wrapper object. A Factory inspects the
 * return type and, if it recognises it, yields a CallAdapter. That adapter's responseType gives
 * the inner type, and its adapt wraps a Task into the returned object.
 */
package eth.internal

import app.bindings.Task
import java.lang.reflect.Array
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

/**
 * call适配接口
 * @param R  Response原始类型
 * @param T  脱壳类型
 */
interface CallAdapter<R, T> {
    /**
     * 返回R脱壳类型的T
     */
    fun responseType(): Type
    fun adapt(task: Task<R>): T

    abstract class Factory {
        /**
         * 根据响应返回类型获取CallAdapter
         */
        abstract operator fun get(returnType: Type): CallAdapter<*, *>?

        companion object {
            // Reduces any reflected Type to its erased Class so factories can compare return types
            // by class alone, e.g. List<String> gives List.
            fun toRawClass(type: Type): Class<*> {
                return when (type) {
                    is Class<*> -> {
                        type
                    }
                    is ParameterizedType -> {
                        val rawType = type.rawType
                        require(rawType is Class<*>)
                        rawType
                    }
                    is GenericArrayType -> {
                        val componentType = toRawClass(type.genericComponentType)
                        // A zero-length array of the component's raw class is created only to
                        // obtain the array class, e.g. List<String>[] becomes the class of List[].
                        Array.newInstance(componentType, 0).javaClass
                    }
                    is TypeVariable<*> -> {
                        // A type variable's bounds are not examined; it always maps to Object.
                        Any::class.java
                    }
                    is WildcardType -> {
                        // Only the first upper bound is used, so "? extends Number" gives Number
                        // and "? super X" gives Object.
                        val upper = type.upperBounds[0]
                        toRawClass(upper)
                    }
                    else -> {
                        throw IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <$type> is of type ${type::class.java.name}")
                    }
                }
            }
        }
    }
}
