package eth.annotation.method.type

/** Delete request to the base url plus [value] (read by eth.internal.ServiceMethod) */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Delete(val value: String)
