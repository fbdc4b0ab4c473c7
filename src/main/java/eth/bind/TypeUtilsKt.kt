/*
 * Reflection helpers: one reads the first type argument of a generic type, the other tests for
 * String or a Java primitive.
 */
package eth.bind

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

fun Type.paramUpperBound(): Type {
    var type = this
    if (type is ParameterizedType) {
        val generic = type.actualTypeArguments
        // Only the first argument is read, so List<? extends Foo> yields Foo through the
        // wildcard's first upper bound; a non-parameterized type comes back unchanged.
        type = when (val param = generic[0]) {
            is WildcardType -> param.upperBounds[0]
            else -> param
        }
    }
    return type
}

fun Type.isPrimitive(): Boolean =
    this == String::class.java
            || this == kotlin.Int::class.javaPrimitiveType
            || this == kotlin.Byte::class.javaPrimitiveType
            || this == kotlin.Short::class.javaPrimitiveType
            || this == kotlin.Char::class.javaPrimitiveType
            || this == kotlin.Long::class.javaPrimitiveType
            || this == kotlin.Float::class.javaPrimitiveType
            || this == kotlin.Double::class.javaPrimitiveType
            || this == kotlin.Boolean::class.javaPrimitiveType
