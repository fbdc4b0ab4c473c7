package eth.annotation.method.type

/** Upload request to the base url plus [value] (read by eth.internal.ServiceMethod) */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Upload(val value: String)
