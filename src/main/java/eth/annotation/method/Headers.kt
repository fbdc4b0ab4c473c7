package eth.annotation.method

/** Headers added to every call of the method */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Headers(vararg val value: Map)
