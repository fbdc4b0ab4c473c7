package eth.annotation.method.type

/** Get request to the base url plus [value] (read by eth.internal.ServiceMethod) */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Get(val value: String)
