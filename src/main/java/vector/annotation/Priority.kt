/*
 * Declares an integer-valued annotation for classes, properties, local variables and functions,
 * kept only in source.
 */
package vector.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.LOCAL_VARIABLE,
    AnnotationTarget.FUNCTION
)
annotation class Priority(val value: Int)
